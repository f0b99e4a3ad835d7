/*
 * Drives the location service end to end under Robolectric: a signed-in member taps the main
 * screen's start button, and the started intent is fed to a built LocationService. Simulated GPS
 * fixes are then checked on the server, through a second user's profile lookup, and in the app's
 * preferences. Each test goes from the tap, to waiting for a registered location listener, to
 * simulating fixes. A fix simulated before any listener exists reaches nobody. The fix clock in
 * fixTime belongs to each test instance, so every test counts from its own creation time.
 */
package com.velmetor.locationtracker

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.gson.JsonObject
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.service.core.service.LocationService
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

class LocationServiceTest : AppTest() {
    lateinit var watcher: JsonObject
    lateinit var member: JsonObject
    val locationManager get() = app.getSystemService(LocationManager::class.java)
    /**
     * Advanced by 20 s in every fix() call, so successive fixes carry increasing times; JUnit 4
     * builds a new instance per test, so it restarts for each test.
     */
    var fixTime = System.currentTimeMillis()

    @Before
    fun signInTheMember() {
        // Only the member signs in, so the running service reports the member's position; the
        // watcher is used only to query it from the server.
        launch()
        watcher = user("Walter", "2025550100")
        member = user("Mia", "2025550111")
        signIn(member)
    }

    /** Taps a service button on the main screen and runs the service with the intent it sends. */
    private fun tapServiceButton(main: MainActivity, start: Boolean) =
        (if (start) main.b.startServiceBtn else main.b.stopServiceBtn).performClick().let { shadowOf(app).nextStartedService }

    /**
     * Builds a GPS fix 20 s after the previous one, with the wall-clock time and the
     * elapsed-realtime stamp taken from the same millisecond value; for example, 1 000 ms becomes
     * 1 000 000 000 ns.
     */
    private fun fix(lat: Double, lng: Double, metersPerSecond: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        speed = metersPerSecond
        fixTime += 20_000
        time = fixTime
        elapsedRealtimeNanos = TimeUnit.MILLISECONDS.toNanos(fixTime)
    }

    /** The member as the watcher finds them, with the position the server holds. */
    private fun memberSeenByWatcher() = api("users/getAllUserProfile", "langType" to "1", "limit" to "10", "page" to "1",
        "phoneList" to listOf("2025550111"), "search" to "", "token" to watcher.field("token")).getAsJsonArray("data")[0].asJsonObject

    /**
     * The block yields null until at least one listener is registered on the shadow location
     * manager.
     */
    private fun listening() = waitFor { shadowOf(locationManager).locationUpdateListeners.takeIf { it.isNotEmpty() } }

    @Test
    fun startSendsEachFixAndStopEndsTheUpdates() {
        grantLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val start = tapServiceButton(main, true)
        assertEquals(LocationService.ACTION_START, start.action)
        // Started with flags 0 and start id 1; the stop intent later reuses this controller with
        // start id 2.
        val service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        // Waiting here matters because a fix simulated before registration would not reach the
        // service.
        listening()
        shadowOf(locationManager).simulateLocation(fix(38.9, -77.03, 0f))
        // The position reaches the server asynchronously, so the watcher's lookup is repeated
        // until the latitude matches; the server's values are compared as strings.
        waitFor { memberSeenByWatcher().takeIf { it["latitude"].asString == "38.9" } }
        assertEquals("-77.03", memberSeenByWatcher()["longitude"].asString)
        assertEquals("38.9", pref.getString(Const.latitude))
        assertEquals("-77.03", pref.getString(Const.longitude))

        val stop = tapServiceButton(main, false)
        assertEquals(LocationService.ACTION_STOP, stop.action)
        service.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // After the stop, the test waits until every location listener has been removed.
        waitFor { shadowOf(locationManager).locationUpdateListeners.takeIf { it.isEmpty() } }
    }

    @Test
    fun withoutLocationPermissionNoUpdatesAreAskedOrSent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Robolectric.buildService(LocationService::class.java, tapServiceButton(main, true)).create().startCommand(0, 1)
        // Thirty rounds of idling plus 10 ms sleeps, about 300 ms in all, let any work posted at
        // start run before the listener list is checked.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
        // A fix is still simulated; with no listener, it must leave both the stored preference and
        // the server's latitude empty.
        shadowOf(locationManager).simulateLocation(fix(38.9, -77.03, 30f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", pref.getString(Const.latitude))
        assertEquals("", memberSeenByWatcher()["latitude"].asString)
    }

    @Test
    fun aWatcherGetsTheAlertOnlyWhenTheMemberDrivesOverTheLimit() {
        // The limit is set before the service starts, so it is in place when the first fix
        // arrives.
        setLimit(watcher, member, "Mia", "30")
        grantLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Robolectric.buildService(LocationService::class.java, tapServiceButton(main, true)).create().startCommand(0, 1)
        listening()

        // Read in mph, as the alert text is, 13 m/s is about 29 mph, under the limit of 30, while
        // 20 m/s is about 44.7 mph, shown as 44; only the second fix should alert.
        shadowOf(locationManager).simulateLocation(fix(38.9, -77.03, 13f))
        shadowOf(locationManager).simulateLocation(fix(38.91, -77.03, 20f))
        // The block yields null until the watcher has at least one push; the size check then
        // proves that exactly one was sent.
        val pushes = waitFor { server.takePushes(watcher.field("id")).takeIf { it.isNotEmpty() } }
        assertEquals(1, pushes.size)
        assertTrue(pushes[0], pushes[0].contains("\"model\":\"overSpeedAlert\""))
        assertTrue(pushes[0], pushes[0].contains("driving at 44 mph"))
    }
}
