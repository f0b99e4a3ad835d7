package com.velmetor.locationtracker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * Reads the last known fix of the GPS provider, or of the network provider when GPS has none.
 * latitude and longitude are 0.0 when there is no fix; callers check the location permission
 * before reading them.
 */
class GPSTracker(context: Context) {
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun canGetLocation(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    val latitude: Double get() = lastLocation()?.latitude ?: 0.0

    val longitude: Double get() = lastLocation()?.longitude ?: 0.0

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? =
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
}
