/*
 * Runs tracking between server accounts: sending a track request, answering it from a push, the
 * accepted list with stop and paging, the member and current-location maps, the map-type setting
 * and the phone-location screen. Accounts are Member objects built from the test server's sign-up
 * answer. Request, accept and accepted drive the other side purely through the API, reading the
 * request id out of the push the server queued. DeliverPushes feeds queued pushes to the app's FCM
 * service to produce real notifications. After signIn the screens run as one member, and results
 * are checked on screen, in prefs, in started intents and by asking the server.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmetor.locationtracker.FirebaseNotification.MyGcmListenerService
import com.velmetor.locationtracker.activity.AllAcceptRequestActivity
import com.velmetor.locationtracker.activity.CurrentLocationActivity
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.MapSecondActivity
import com.velmetor.locationtracker.activity.MapSettingActivity
import com.velmetor.locationtracker.activity.MobileLocationActivity
import com.velmetor.locationtracker.activity.SplashActivity
import com.velmetor.locationtracker.fragment.TrackFragment
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class TrackTest : AppTest() {
    /**
     * A signed-up account. id is the key the test server queues its pushes under, and token
     * authenticates API calls made as this member.
     */
    private class Member(val name: String, val phone: String, val login: JsonObject) {
        val id = login.field("id")
        val token = login.field("token")
    }

    /**
     * Two fixed points: pune is stored as my own position where a test needs one, and mumbai is
     * the other member's position given at sign-up.
     */
    private val pune = LatLng(18.5204, 73.8567)
    private val mumbai = LatLng(19.076, 72.8777)

    /** A verified account with an Indian number, standing at [at] when given. */
    private fun member(name: String, phone: String, at: LatLng? = null) = Member(name, phone,
        user(name, phone, phoneCode = "+91", country = "IN", place = arrayOf("latitude" to (at?.latitude?.toString() ?: ""),
            "longitude" to (at?.longitude?.toString() ?: ""))))

    /** The prefs the app's login stores, so the screens run as [m]; then the app starts (its ads model). */
    private fun signIn(m: Member) {
        // Both prefs steps come before launch, so the app starts already signed in as m.
        onboarded()
        signIn(m.login)
        launch()
    }

    /**
     * Asks the server, on behalf of from, to track the member with to's phone number.
     */
    private fun request(from: Member, to: Member) =
        api("users/setTrackRequest", "langType" to "1", "phone" to to.phone, "token" to from.token, "isCoin" to "")

    /** [to] accepts [from]'s request on its own device; returns the request's id. */
    private fun accept(from: Member, to: Member): String {
        request(from, to)
        // The request leaves exactly one push queued for the answerer, so single() fails on none
        // or several. Its model_id is the request's id.
        val push = JsonParser.parseString(server.takePushes(to.id).single()).asJsonObject
        val id = push["messages"].asJsonObject["messageData"].asJsonObject["model_id"].asString
        // Answer 1 accepts the request on the answerer's behalf, without any screen.
        api("users/setTrackRequestAnswer", "langType" to "1", "token" to to.token, "trackRequestId" to id, "answer" to "1")
        return id
    }

    private fun accepted(from: Member, to: Member) {
        accept(from, to)
        // Accepting queues a push for the requester. Draining it here leaves that queue for the
        // pushes each test causes itself.
        server.takePushes(from.id)
    }

    /**
     * Status 1 carries the list. Any other status counts as zero rows, so an empty list reads 0
     * instead of failing on a missing data array.
     */
    private fun acceptedCount(m: Member) =
        api("users/getAllowLocationUserList", "langType" to "1", "limit" to "", "page" to "1", "token" to m.token)
            .let { if (it["status"].asString == "1") it["data"].asJsonArray.size() else 0 }

    /** Hands the pushes the server queued for [m] to the app's FCM service, as FCM would. */
    private fun deliverPushes(m: Member): List<Notification> {
        // The phone can play the notification's sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Each queued payload is handed to the service in a payload extra, as an FCM message would
        // be. The result is every notification posted so far, not only these.
        val service = Robolectric.setupService(MyGcmListenerService::class.java)
        server.takePushes(m.id).forEach { service.handleIntent(Intent().putExtra("payload", it)) }
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /**
     * A content intent may hold several intents, opened as a stack. A notification without one
     * opens nothing and gives an empty list.
     */
    private fun opens(n: Notification): List<Intent> = n.contentIntent?.let { shadowOf(it).savedIntents.toList() } ?: emptyList()

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun googleMap(activity: AppCompatActivity): GoogleMap {
        // getMapAsync may answer later, so the map is waited for until the callback has stored it.
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        return waitFor { map }
    }

    /**
     * Switches to the track tab and returns the MainActivity hosting it.
     */
    private fun trackTab() = mainTab<TrackFragment> { it.rlTrack }.requireActivity() as MainActivity

    private fun track(main: MainActivity, number: String) {
        main.findViewById<EditText>(R.id.etPhone).setText(number)
        main.findViewById<View>(R.id.btnTrack).performClick()
    }

    private fun locationManager() = shadowOf(app.getSystemService(LocationManager::class.java))

    // ---- 25. send a track request

    @Test
    fun trackTabSendsARequestAndShowsTheWaitingSheet() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780")
        signIn(asha)
        val main = trackTab()
        // A number formatted with country code, spaces, parentheses and a dash still reaches the
        // second member, as the push queued under their id shows.
        track(main, "+91 (912) 345-6780")
        // The waiting sheet is the dialog with a close button.
        dialogWith(R.id.ivClose)
        assertEquals("Track request sent to Bilal", toast())
        assertTrue(server.takePushes(bilal.id).single().contains("\"sendTrackRequest\""))
    }

    @Test
    fun invalidNumbersAreRefusedBeforeAnyRequest() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780")
        signIn(asha)
        val main = trackTab()
        val digits = main.getString(R.string.phone_no_9_13_digit)
        // The cases are empty, too short, too long, and a number with a non-digit. The last three
        // share one message.
        for ((number, message) in listOf("" to "Enter Mobile Number", "91234567" to digits,
                "9123456780123456" to digits, "912345#780" to digits)) {
            // Toasts are cleared each round, so toast() reads only this attempt's message.
            ShadowToast.reset()
            track(main, number)
            assertEquals(message, toast())
        }
        // The phone-location screen applies the same two checks.
        val mobile = Robolectric.buildActivity(MobileLocationActivity::class.java, Intent().putExtra("NUMBER", "")).setup().get()
        mobile.b.btnTrack.performClick()
        assertEquals("Enter Mobile Number", toast())
        ShadowToast.reset()
        mobile.b.etPhone.setText("12-34")
        mobile.b.btnTrack.performClick()
        assertEquals(digits, toast())
        // Idling runs anything the clicks queued, so an empty push queue shows that no request was
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.takePushes(bilal.id).isEmpty())
    }

    @Test
    fun aRefusedRequestShowsTheServersMessageAndNoSheet() {
        val asha = member("Asha", "9876543210")
        signIn(asha)
        val main = trackTab()
        track(main, "9876543210")
        // Tracking one's own number is refused by the server, and its message is shown as a toast.
        waitFor { toast()?.takeIf { it == "You can not track your own number" } }
        // No showing dialog has the waiting sheet's close button.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.ivClose) != null })
    }

    // ---- 26. answer a request

    @Test
    fun aRequestPushOpensTheAnswerSheetAndAcceptingTellsTheRequester() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        // The request is sent before signing in, so its push waits in the queue for deliverPushes.
        request(asha, bilal)
        signIn(bilal)
        val notification = deliverPushes(bilal).single()
        assertEquals("Track Request", title(notification))
        val open = opens(notification).single()
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // Handling the push alone stores the sender's name and raises notificationCheck, before
        // any screen is opened.
        assertEquals("Asha", pref.getString(Const.senderName))
        assertTrue(pref.getBoolean(Const.notificationCheck))

        // Location is granted before MainActivity is built, so Accept goes straight to answering.
        grantLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        val sheet = dialogWith(R.id.btnAccept)
        // The sheet is shown with tab position 1 selected.
        assertEquals(1, main.tabPosition)
        assertTrue(sheet.findViewById<TextView>(R.id.txtHead).text.startsWith("Asha want to know your location"))
        sheet.findViewById<View>(R.id.btnAccept).performClick()
        val push = waitFor { server.takePushes(asha.id).singleOrNull() }
        assertTrue(push.contains("\"sendTrackRequestAccept\""))
        waitFor { toast()?.takeIf { it == "Request accepted" } }
        assertFalse(sheet.isShowing)
        // The flag is cleared once the request is answered, and the server now lists one accepted
        // member for the requester.
        assertFalse(pref.getBoolean(Const.notificationCheck))
        assertEquals(1, acceptedCount(asha))
    }

    @Test
    fun acceptWithoutLocationPermissionAsksForSettingsAndDeclineSharesNothing() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        // Same start as above, except that location is never granted.
        request(asha, bilal)
        signIn(bilal)
        deliverPushes(bilal)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        var sheet = dialogWith(R.id.btnAccept)

        sheet.findViewById<View>(R.id.btnAccept).performClick()
        // Accept without permission shows a dialog that explains the need and offers the settings.
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Without Location permission we cant track your location",
            settings.findViewById<TextView>(android.R.id.message)!!.text.toString())
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val intent = started { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:" + app.packageName, intent.dataString)
        assertTrue(sheet.isShowing)
        // Back from the settings, one sheet is on screen.
        main.pause().resume()
        // single() fails if resuming had shown a second sheet.
        sheet = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.btnAccept) != null }

        sheet.findViewById<View>(R.id.btnDecline).performClick()
        waitFor { toast()?.takeIf { it == "Request declined" } }
        assertFalse(sheet.isShowing)
        // Declining sends the requester no push and adds nothing to their accepted list.
        assertTrue(server.takePushes(asha.id).isEmpty())
        assertEquals(0, acceptedCount(asha))
    }

    // ---- 27. request accepted

    @Test
    fun anAcceptedPushOpensTheMembersMapOverMain() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        // The answerer accepts before the requester signs in, leaving the accept push queued for
        // the requester.
        val id = accept(asha, bilal)
        signIn(asha)
        // My own position is stored so the map has a first marker.
        pref.setString(Const.latitude, pune.latitude.toString())
        pref.setString(Const.longitude, pune.longitude.toString())

        val notification = deliverPushes(asha).single()
        assertEquals("Request Accepted", title(notification))
        // The push opens two screens: MainActivity beneath the member's map.
        val (main, map) = opens(notification)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(MapSecondActivity::class.java.name, map.component!!.className)
        // The request id from the push is stored under trackID.
        assertEquals(id, pref.getString(Const.trackID))
        assertEquals("Bilal", map.getStringExtra("NAME"))

        val screen = Robolectric.buildActivity(MapSecondActivity::class.java, map).setup().get()
        // Marker 1 is the member at the position given at sign-up. Marker 0 is my own, as the
        // member map test below shows.
        val member = waitFor { googleMap(screen).markers.getOrNull(1) }
        assertEquals("Bilal", member.title)
        assertEquals(mumbai, member.position)
    }

    @Test
    fun otherPushesOpenTheAppOnlyFromTheBackground() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        signIn(asha)
        // A limit of 40 is set on the member, so the speed of 70 reported next is over it.
        setLimit(asha.login, bilal.login, "Bilal", "40")
        api("users/sendOverspeedAlert", "langType" to "1", "token" to bilal.token, "speed" to "70")
        val inForeground = deliverPushes(asha).single()
        assertEquals("Over Speed Alert", title(inForeground))
        // With the app in the foreground, the alert opens nothing.
        assertTrue(opens(inForeground).isEmpty())

        // Clearing the posted notifications makes the next delivery return only the new ones.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // An empty process list makes the app look as if it runs in the background.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        api("users/sendOverspeedAlert", "langType" to "1", "token" to bilal.token, "speed" to "80")
        // A track request is sent too, so both kinds of push arrive in the background; they are
        // keyed by title below.
        request(bilal, asha)
        val inBackground = deliverPushes(asha).associateBy { title(it) }
        // In the background the alert opens the splash screen, while the request still opens
        // MainActivity.
        assertEquals(SplashActivity::class.java.name, opens(inBackground["Over Speed Alert"]!!).single().component!!.className)
        assertEquals(MainActivity::class.java.name, opens(inBackground["Track Request"]!!).single().component!!.className)
    }

    // ---- 28. accepted requests and stop

    @Test
    fun acceptedListOpensTheMemberMapAndStopRemovesTheRow() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        accepted(asha, bilal)
        signIn(asha)
        val list = Robolectric.buildActivity(AllAcceptRequestActivity::class.java).setup().get()
        val row = waitFor { list.b.rvTrackAcceptMember.findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("Bilal", row.findViewById<TextView>(R.id.txtChatName).text.toString())

        row.performClick()
        val map = started(MapSecondActivity::class.java)
        // The member's position, and number with its code, are passed to the map.
        assertEquals(mumbai.latitude.toString(), map.getStringExtra("Latitude"))
        assertEquals(mumbai.longitude.toString(), map.getStringExtra("Longitude"))
        assertEquals("+919123456780", map.getStringExtra("PHONE_NUM"))

        row.findViewById<View>(R.id.btnDecline).performClick()
        // Stopping asks for confirmation first.
        confirm()
        // With its only row removed, the list shows its empty view.
        waitFor { list.b.tvNotFound.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Tracking stopped", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, list.b.rvTrackAcceptMember.visibility)
        assertEquals(0, acceptedCount(asha))
    }

    @Test
    fun theAnsweringSideCanNeitherStopNorOpenTheMap() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        accepted(asha, bilal)
        signIn(bilal)
        val list = Robolectric.buildActivity(AllAcceptRequestActivity::class.java).setup().get()
        val row = waitFor { list.b.rvTrackAcceptMember.findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("Asha", row.findViewById<TextView>(R.id.txtChatName).text.toString())
        // The answerer sees the requester's row without a stop button.
        assertEquals(View.GONE, row.findViewById<View>(R.id.btnDecline).visibility)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Every started activity is drained until none is left, and none of them is the member
        // map.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .none { it.component?.className == MapSecondActivity::class.java.name })
    }

    @Test
    fun theListLoadsTheNextPageAtItsEndAndStopsAtTheLast() {
        val asha = member("Asha", "9876543210")
        // Twenty-one accepted friends with ten-digit numbers: it = 0 gives 9100000010 and it = 20
        // gives 9100000030.
        repeat(21) { accepted(asha, member("Friend$it", "91000000" + (10 + it))) }
        signIn(asha)
        val list = Robolectric.buildActivity(AllAcceptRequestActivity::class.java).setup().get()
        val rv: RecyclerView = list.b.rvTrackAcceptMember
        // The first page holds at least twenty rows.
        waitFor { rv.adapter!!.itemCount.takeIf { it >= 20 } }
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // Reaching the last row loads the next page, which brings the count to all 21.
        waitFor { rv.adapter!!.itemCount.takeIf { it == 21 } }
        // Scrolling to the end again, then idling, sleeping and idling once more, gives any
        // further page request time to come back. The unchanged count and the visible list show
        // that nothing more was loaded.
        rv.scrollToPosition(20)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(21, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, rv.visibility)
    }

    // ---- 29. member on the map

    @Test
    @Config(shadows = [Streets::class])
    fun memberMapShowsBothMarkersTheAddressTheRouteAndNavigates() {
        // Streets stands in for the geocoder here, so the address lookup returns the one address
        // set below.
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        accepted(asha, bilal)
        signIn(asha)
        // My own position, where the route starts.
        pref.setString(Const.latitude, pune.latitude.toString())
        pref.setString(Const.longitude, pune.longitude.toString())
        val address = Address(Locale.US).apply {
            setAddressLine(0, "Marine Drive")
            setAddressLine(1, "Mumbai")
            latitude = mumbai.latitude
            longitude = mumbai.longitude
        }
        Streets.addresses = listOf(address)
        val list = Robolectric.buildActivity(AllAcceptRequestActivity::class.java).setup().get()
        waitFor { list.b.rvTrackAcceptMember.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val intent = started(MapSecondActivity::class.java)

        val screen = Robolectric.buildActivity(MapSecondActivity::class.java, intent).setup().get()
        val map = googleMap(screen)
        // The route is waited for, and then the two markers are checked in order, mine first.
        val route = waitFor { map.polylines.singleOrNull() }
        assertEquals(listOf("Asha" to pune, "Bilal" to mumbai), map.markers.map { it.title to it.position })
        // The geocoded address lines are joined with a comma after each one, the last included.
        assertEquals("Marine Drive,Mumbai,", screen.b.txtHead.text.toString())
        assertEquals("+919123456780", screen.b.txtNumber.text.toString())
        // The distance text gives the member's name and kilometres with one decimal.
        assertTrue(screen.b.txtReset.text.matches(Regex("Bilal is far from you \\d+\\.\\d km")))
        // The route runs from my position to the member's, within 1e-4 degrees.
        assertEquals(pune.latitude, route.points.first().latitude, 1e-4)
        assertEquals(mumbai.longitude, route.points.last().longitude, 1e-4)

        screen.b.btnNavigation.performClick()
        // Without the maps app installed, navigation only shows a toast.
        assertEquals("Please install map application", toast())
        val maps = PackageInfo().apply {
            packageName = "com.google.android.apps.maps"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.apps.maps"; enabled = false }
        }
        // Installed but disabled gives a different toast.
        shadowOf(app.packageManager).installPackage(maps)
        screen.b.btnNavigation.performClick()
        assertEquals("Please enable maps application", toast())
        maps.applicationInfo!!.enabled = true
        // The package is installed again after enabling, so the package manager reports it
        // enabled.
        shadowOf(app.packageManager).installPackage(maps)
        screen.b.btnNavigation.performClick()
        val navigate = started { it.dataString?.startsWith("google.navigation") == true }
        // Navigation targets the member's coordinates, in the maps app's package.
        assertEquals("google.navigation:q=${mumbai.latitude},${mumbai.longitude}", navigate.dataString)
        assertEquals("com.google.android.apps.maps", navigate.`package`)
    }

    // ---- 30. my current location

    @Test
    fun currentLocationShowsMyMarkerAtTheFix() {
        signIn(member("Asha", "9876543210"))
        grantLocation()
        gps(true)
        // A GPS fix at pune, given once permission is granted and GPS is on.
        locationManager().simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = pune.latitude
            longitude = pune.longitude
        })
        val screen = Robolectric.buildActivity(CurrentLocationActivity::class.java).setup().get()
        val map = googleMap(screen)
        val mine = waitFor { map.markers.firstOrNull() }
        assertEquals("Asha", mine.title)
        assertEquals(pune, mine.position)
        // My marker carries my name, and the camera centres on the fix.
        assertEquals(pune, map.cameraPosition.target)
    }

    @Test
    fun withoutGpsOrPermissionNoMapIsDrawnUntilPermissionIsGranted() {
        signIn(member("Asha", "9876543210"))
        // GPS off shows a dialog offering the location settings.
        gps(false)
        val off = Robolectric.buildActivity(CurrentLocationActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Please Enable GPS Location", shadowOf(dialog).message.toString())
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        started { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        shadowOf(Looper.getMainLooper()).idle()
        // No marker is drawn while GPS is off.
        assertTrue(googleMap(off).markers.isEmpty())

        gps(true)
        val denied = Robolectric.buildActivity(CurrentLocationActivity::class.java).setup().get()
        // With GPS on but no permission, only fine location is requested and no marker is drawn.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(denied).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(googleMap(denied).markers.isEmpty())

        grantLocation()
        // Granting, then answering request code 1 as granted, draws my marker.
        denied.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Asha", waitFor { googleMap(denied).markers.firstOrNull() }.title)
    }

    @Test
    fun withoutAFixTheServersGeolocationPlacesMe() {
        val asha = member("Asha", "9876543210")
        api("users/setUserLatlong", "langType" to "1", "token" to asha.token, "latitude" to mumbai.latitude.toString(),
            "longitude" to mumbai.longitude.toString(), "address" to "Mumbai")
        signIn(asha)
        grantLocation()
        gps(true)
        val screen = Robolectric.buildActivity(CurrentLocationActivity::class.java).setup().get()
        val map = googleMap(screen)
        // Waits until a marker sits at the server's position; the camera is then centred there
        // too.
        waitFor { map.markers.firstOrNull()?.takeIf { it.position == mumbai } }
        assertEquals(mumbai, map.cameraPosition.target)
    }

    // ---- 31. map type

    @Test
    fun eachSwitchStoresItsMapTypeAndTheMapsApplyIt() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780", mumbai)
        signIn(asha)
        grantLocation()
        val setting = Robolectric.buildActivity(MapSettingActivity::class.java).setup().get()
        val switches = listOf(setting.b.switchNormalMap, setting.b.switchHybridMap, setting.b.switchSatelliteMap, setting.b.switchTerrainMap)
        val types = listOf("normal" to GoogleMap.MAP_TYPE_NORMAL, "hybrid" to GoogleMap.MAP_TYPE_HYBRID,
            "satellite" to GoogleMap.MAP_TYPE_SATELLITE, "terrain" to GoogleMap.MAP_TYPE_TERRAIN)
        // Nothing stored: the setting shows satellite and the map draws it.
        assertEquals(listOf(2), switches.indices.filter { switches[it].isChecked })
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap(Robolectric.buildActivity(CurrentLocationActivity::class.java).setup().get()).mapType)
        // Each switch in turn: one already on is first switched off, so the next click turns it
        // on. Then only that switch is on, its name is stored, and a new map draws that type.
        for ((i, type) in types.withIndex()) {
            if (switches[i].isChecked) switches[i].performClick()
            switches[i].performClick()
            assertEquals(type.first, pref.getString(Const.mapSetting))
            assertEquals(listOf(i), switches.indices.filter { switches[it].isChecked })
            val current = Robolectric.buildActivity(CurrentLocationActivity::class.java).setup().get()
            assertEquals(type.second, googleMap(current).mapType)
        }
        pref.setString(Const.latitude, pune.latitude.toString())
        pref.setString(Const.longitude, pune.longitude.toString())
        // The loop ends on terrain, which the member map draws as well.
        val member = Robolectric.buildActivity(MapSecondActivity::class.java, Intent().putExtra("NAME", bilal.name).putExtra("PHONE_NUM", "")
            .putExtra("Latitude", mumbai.latitude.toString()).putExtra("Longitude", mumbai.longitude.toString())).setup().get()
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, googleMap(member).mapType)
    }

    @Test
    fun turningTheChosenSwitchOffKeepsTheStoredTypeShownOnReturn() {
        signIn(member("Asha", "9876543210"))
        val setting = Robolectric.buildActivity(MapSettingActivity::class.java).setup().get()
        // Two clicks turn hybrid on and then off, but turning it off keeps hybrid stored.
        setting.b.switchHybridMap.performClick()
        setting.b.switchHybridMap.performClick()
        assertFalse(setting.b.switchHybridMap.isChecked)
        assertEquals("hybrid", pref.getString(Const.mapSetting))
        val again = Robolectric.buildActivity(MapSettingActivity::class.java).setup().get()
        // Reopened, the setting shows the stored hybrid on and not the default satellite.
        assertTrue(again.b.switchHybridMap.isChecked)
        assertFalse(again.b.switchSatelliteMap.isChecked)
    }

    // ---- 32. phone location

    @Test
    fun phoneLocationOpensFromTheTrackTabAndSendsARequest() {
        val asha = member("Asha", "9876543210")
        val bilal = member("Bilal", "9123456780")
        signIn(asha)
        // The phone-location button opens MobileLocationActivity with an empty number.
        trackTab().findViewById<View>(R.id.btnPhoneLocation).performClick()
        val intent = started(MobileLocationActivity::class.java)
        assertEquals("", intent.getStringExtra("NUMBER"))

        val mobile = Robolectric.buildActivity(MobileLocationActivity::class.java, intent).setup().get()
        mobile.b.etPhone.setText("9123456780")
        mobile.b.btnTrack.performClick()
        waitFor { toast()?.takeIf { it == "Track request sent to Bilal" } }
        // The request reaches the member just as it does from the track tab.
        assertTrue(server.takePushes(bilal.id).single().contains("\"sendTrackRequest\""))
    }

    @Test
    fun aNumberThatIsNoUserOffersAnInvite() {
        signIn(member("Asha", "9876543210"))
        val mobile = Robolectric.buildActivity(MobileLocationActivity::class.java, Intent().putExtra("NUMBER", "")).setup().get()
        // A number that no account has is answered with the invite sheet instead of a request.
        mobile.b.etPhone.setText("9000000001")
        mobile.b.btnTrack.performClick()
        val sheet = dialogWith(R.id.btnInvite)
        assertEquals("This number is not registered with the app. Invite them to join.",
            sheet.findViewById<TextView>(R.id.tvTStep).text.toString())
        sheet.findViewById<View>(R.id.btnInvite).performClick()
        val share = started { it.action == Intent.ACTION_SEND }
        // The shared text carries a link containing this app's package id, and the sheet closes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + app.packageName))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun aPickedContactFillsTheNumber() {
        signIn(member("Asha", "9876543210"))
        // A contact number is set up for the pick below, whose result points at phone row 1.
        contacts("+91 91234 56780")
        val mobile = Robolectric.buildActivity(MobileLocationActivity::class.java, Intent().putExtra("NUMBER", "")).setup().get()
        mobile.b.contactImg.performClick()
        val pick = shadowOf(mobile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(mobile).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")))
        // The number is copied as stored, with its spaces and code kept.
        assertEquals("+91 91234 56780", mobile.b.etPhone.text.toString())
    }

    /** The geocoder: the addresses it knows. */
    @Implements(Geocoder::class)
    class Streets {
        companion object {
            /**
             * Set before a screen looks an address up. It lives in the companion, so every Streets
             * shadow returns the same list, which is empty until a test sets it.
             */
            var addresses: List<Address> = emptyList()
        }

        /**
         * Ignores the coordinates and max, so any reverse lookup answers with the whole list.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = addresses
    }
}
