/*
 * Checks the permission screens in the router's order: each screen's next button asks the system
 * for its permissions. grantedOrThroughSettings walks one screen through three cases: a grant, a
 * denial the system would still ask about, and a lasting denial recovered through the app's
 * settings page. answer() delivers the system's reply by reading the pending request intent and
 * returning the platform's names and results extras, so the screen's own result handling runs.
 * Every test starts signed in with no permissions and GPS off; screens later in the order have the
 * earlier permissions granted first.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.velmetor.locationtracker.activity.LocatorExtraActivity
import com.velmetor.locationtracker.activity.ParentMemberActivity
import com.velmetor.locationtracker.activity.permission.BackgroundLocationPerActivity
import com.velmetor.locationtracker.activity.permission.ContactPerActivity
import com.velmetor.locationtracker.activity.permission.GpsPermissionActivity
import com.velmetor.locationtracker.activity.permission.LocationPermissionActivity
import com.velmetor.locationtracker.activity.permission.NotificationPerActivity
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 4, job 6: the permission screens, each continuing once granted or through the app's settings. */
class PermissionScreensTest : AppTest() {
    /**
     * Fine and coarse location are asked for and granted together.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun signedInWithoutPermissions() {
        signedIn("0", "2")
        gps(false)
    }

    @Test
    fun locationScreenContinuesOnceGrantedOrThroughSettings() =
        grantedOrThroughSettings(LocationPermissionActivity::class.java, location, NotificationPerActivity::class.java)

    @Test
    fun notificationScreenContinuesOnceGrantedOrThroughSettings() {
        // Location is granted first, so that once notifications are granted the next screen is
        // background location.
        grant(*location)
        grantedOrThroughSettings(
            NotificationPerActivity::class.java, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            BackgroundLocationPerActivity::class.java,
        )
    }

    @Test
    fun backgroundLocationScreenContinuesOnceGrantedOrThroughSettings() {
        grant(*location, Manifest.permission.POST_NOTIFICATIONS)
        grantedOrThroughSettings(
            BackgroundLocationPerActivity::class.java, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            GpsPermissionActivity::class.java,
        )
    }

    @Test
    fun contactScreenShowsTheDisclosureFirstThenAsksForContacts() {
        // Creating the contact screen shows the disclosure dialog first.
        Robolectric.buildActivity(ContactPerActivity::class.java).setup()
        val disclosure = ShadowDialog.getLatestDialog()
        disclosure.findViewById<View>(R.id.tvContinuePermission).performClick()
        // Continue without ticking the box shows a toast and keeps the dialog open.
        assertEquals("Please accept above Permission", customToast())
        assertTrue(disclosure.isShowing)
        disclosure.findViewById<View>(R.id.checkbox).performClick()
        disclosure.findViewById<View>(R.id.tvContinuePermission).performClick()
        assertFalse(disclosure.isShowing)
        // Accepting stores that the disclosure has been shown.
        assertTrue(pref.getBoolean(Const.disclosureDialogShow))

        grantedOrThroughSettings(
            ContactPerActivity::class.java, arrayOf(Manifest.permission.READ_CONTACTS), ParentMemberActivity::class.java,
        )
    }

    @Test
    fun gpsScreenOpensTheLocationSettingsAndContinuesOnceGpsIsOn() {
        readyDevice()
        gps(false)
        val controller = Robolectric.buildActivity(GpsPermissionActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(
            "If you're using it, we need your location to provide accurate directions and real-time updates.",
            screen.findViewById<TextView>(R.id.subTitle).text.toString(),
        )
        // Creating the screen starts nothing by itself.
        assertNull(shadowOf(app).nextStartedActivity)
        screen.findViewById<View>(R.id.tvNext).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextActivity().action)

        gps(true)
        // The screen checks GPS again when it resumes, and only then continues.
        controller.pause().resume()
        assertEquals(LocatorExtraActivity::class.java.name, nextActivity().component!!.className)
    }

    /**
     * Granted from the system's request, the screen goes on to [next]. Denied while the system would
     * still ask, nothing more shows; denied for good, the settings dialog opens the app's settings,
     * comes back until the permission is granted there, and then goes on to [next].
     */
    private fun grantedOrThroughSettings(screen: Class<out Activity>, permissions: Array<String>, next: Class<*>) {
        // The first instance is granted straight away and goes on to the next screen.
        val first = Robolectric.buildActivity(screen).setup().get()
        first.findViewById<View>(R.id.tvNext).performClick()
        answer(first, true)
        assertEquals(next.name, nextActivity().component!!.className)

        // Later instances start with the permissions denied.
        shadowOf(app).denyPermissions(*permissions)
        val second = Robolectric.buildActivity(screen).setup().get()
        // Kept so that an identity check can prove no new dialog appears after this denial.
        val dialogBefore = ShadowDialog.getLatestDialog()
        // A rationale of true means the system would still ask, so the denial is not final.
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        second.findViewById<View>(R.id.tvNext).performClick()
        answer(second, false)
        assertTrue(ShadowDialog.getLatestDialog() === dialogBefore)

        // A rationale of false after a denial counts as denied for good, which opens the settings
        // dialog.
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, false) }
        second.findViewById<View>(R.id.tvNext).performClick()
        answer(second, false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvContinuePermission).performClick()
        val settings = nextActivity()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // Returning from settings while still denied keeps the dialog and starts nothing; both
        // returns use the same cancelled code, so the screen goes by the permission state, not the
        // result code.
        shadowOf(second).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        grant(*permissions)
        shadowOf(second).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertFalse(dialog.isShowing)
        assertEquals(next.name, nextActivity().component!!.className)
    }

    /** Answers the screen's pending permission request as the system's dialog would. */
    private fun answer(screen: Activity, granted: Boolean) {
        // The request is read as the activity started for result; the same intent is also drained
        // from the started queue, so later nextActivity() calls see only the screen's own starts.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(app).nextStartedActivity
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granted before the result is delivered, so the permission state agrees with the result
        // the screen receives.
        if (granted) grant(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Delivered as RESULT_OK with the platform's names and results extras, every name given
        // the same result.
        shadowOf(screen).receiveResult(
            request, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }),
        )
    }
}
