/*
 * A foreground service, started and stopped by intent action. ACTION_START posts the ongoing
 * notification and launches a collection of the location flow on an IO-bound scope. For each fix,
 * that collection saves latitude and longitude to the prefs, then fires two fire-and-forget
 * Retrofit calls: the address-tagged position and the speed in mph. ACTION_STOP, or destruction,
 * cancels that scope, which ends the collection. The Retrofit callbacks only log failures, so
 * server answers never change what the service does.
 */
package com.velmetor.locationtracker.service.core.service

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.request.SendOverSpeedAlertRequest
import com.velmetor.locationtracker.request.SetUserLatlongRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.service.core.notification.LocationNotification
import com.velmetor.locationtracker.service.core.util.LocationProvider
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shares the device's location while started: each fix is stored in the prefs and sent to the
 * server with its address, and the speed goes to the over-speed check.
 */
@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    /**
     * Intent actions read by onStartCommand. The tests check that log-out sends "actionStop".
     */
    companion object {
        const val ACTION_START = "actionStart"
        const val ACTION_STOP = "actionStop"
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Dispatchers.IO lets the
     * blocking geocoder and pref writes run off the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Injected by Hilt during the service's onCreate, before onStartCommand runs, so start() can
     * use it.
     */
    @Inject
    lateinit var notification: LocationNotification

    /**
     * The flow source for start(). Its concrete class comes from a Hilt binding for
     * LocationProvider.
     */
    @Inject
    lateinit var location: LocationProvider

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action matches neither branch, so nothing starts or stops.
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        // Keeps the default start mode of Service.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun start() {
        // The notification must be shown right away for a foreground service. Android requires the
        // id to be non-zero.
        startForeground(2, notification.createNotification())
        // A single PreferenceManager is reused by every fix of this collection.
        val pref = PreferenceManager(applicationContext)
        // catch sits upstream of onEach, so it handles only errors from the location flow. After
        // it catches one, the flow completes and no more fixes arrive.
        location.getLocation(10000L, applicationContext)
            .catch { e -> e.printStackTrace() }
            .onEach { fix ->
                pref.setString(Const.latitude, fix.latitude.toString())
                pref.setString(Const.longitude, fix.longitude.toString())
                // Read on each fix, so a token saved after start() is used by the next fix.
                val token = pref.getString(Const.token).toString()
                // Both calls are enqueued and return at once, so the speed call does not wait for
                // the position call.
                sendLatLong(fix, token)
                sendSpeed(fix, token)
            }
            .launchIn(serviceScope)
    }

    /**
     * Geocodes the fix and posts it with the session token. An empty address is sent when lookup
     * fails.
     */
    private fun sendLatLong(fix: Location, token: String) {
        // The geocoder may find no address, or fail without a network; the fix is sent either way.
        val address = try {
            // Asks for at most one result and takes its first address line. An empty list or a
            // null address line both fall back to "".
            Geocoder(this, Locale.getDefault()).getFromLocation(fix.latitude, fix.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            ""
        }
        val data = SetUserLatlongRequest.Data(address, "1", fix.latitude.toString(), fix.longitude.toString(), token)
        // enqueue runs the call on Retrofit's own threads. The result goes to a callback that
        // ignores success.
        RetrofitClient.getClient.setUserLatlong(SetUserLatlongRequest(data)).enqueue(emptyCallback())
    }

    private fun sendSpeed(fix: Location, token: String) {
        // Location speed is in m/s; the speed limits are set in mph.
        val speed = (fix.speed * 2.23694f).toInt().toString()
        // For example, 10 m/s times 2.23694 gives 22.3694, and toInt truncates that to 22, so "22"
        // is sent.
        val data = SendOverSpeedAlertRequest.Data("1", speed, token)
        RetrofitClient.getClient.sendOverspeedAlert(SendOverSpeedAlertRequest(data)).enqueue(emptyCallback())
    }

    /**
     * A fresh callback for each call. Its onResponse does nothing, so even a server refusal is not
     * acted on.
     */
    private fun emptyCallback() = object : Callback<CommonResponse> {
        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        }

        // Network or parse failures are only printed. No retry is made.
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Removes the notification, then asks the system to stop the service, then cancels the
     * collection so no more fixes are sent.
     */
    private fun stop() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        // Cancelling here stops the flow at once, without waiting for onDestroy.
        serviceScope.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also covers the service being destroyed without ACTION_STOP. Cancelling an already
        // cancelled scope does nothing.
        serviceScope.cancel()
    }
}
