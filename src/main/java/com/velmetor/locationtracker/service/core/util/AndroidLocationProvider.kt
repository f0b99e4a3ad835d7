/*
 * Streams device location fixes as a Flow backed by the fused location client. Each collection
 * checks permissions and that GPS or network is on, then registers a callback forwarding the
 * newest fix per batch, and removes it when collection ends.
 */
package com.velmetor.locationtracker.service.core.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.velmetor.locationtracker.service.core.extension.checkLocationPermissions
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class AndroidLocationProvider(
    private val context: Context,
    private val manager: LocationManager,
    private val client: FusedLocationProviderClient
): LocationProvider{

    /**
     * True only when both GPS and network providers are off; either one alone counts as enabled.
     */
    private fun locationDisabled(): Boolean {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER).not() && manager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        ).not()
    }
    @SuppressLint("MissingPermission")
    override fun getLocation(interval: Long,context :Context): Flow<Location> {
        return callbackFlow {
            // Throwing inside callbackFlow fails the flow, so the collector gets LocationException
            // before any updates are requested.
            if (!checkLocationPermissions(context)) {
                throw LocationProvider.LocationException("Missing location permissions")
            }
            if(locationDisabled()){
                throw LocationProvider.LocationException("Location is disabled")
            }
            val listener = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // Only the last location of a batch is emitted, and an empty batch emits
                    // nothing; send suspends, so it is launched in the flow's scope.
                    result.locations.lastOrNull()?.let { location ->
                        launch { send(location) }
                    }
                }
            }
            // Both fine and coarse must be granted; if either is missing, no updates are
            // requested.
            if ((ContextCompat.checkSelfPermission(
                    context,
                    ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    context,
                    ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                return@callbackFlow
            } else {
                // Callbacks run on the main looper.
                client.requestLocationUpdates(
                    LocationRequest.Builder(interval).build(),
                    listener,
                    Looper.getMainLooper()
                )

                // Keeps the flow open until the collector cancels, then removes the listener.
                awaitClose { client.removeLocationUpdates(listener) }
            }
        }
    }
}
