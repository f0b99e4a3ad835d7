/*
 * Covers the path from app start to the main screen: the splash screen offline, the terms screen,
 * the intro slides and the guest quick start. It also covers the onboarding extras and the router
 * that launch() drives. Each router step is set up by changing one thing, such as a stored flag, a
 * permission, GPS or the sign-in state. launch() is then read for the screen the app would open
 * next. The static Const.onBoardingScreenShow is shared process state: creating the first extra
 * screen sets it, and a ready user reaches the main screen only once it is set.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.velmetor.locationtracker.activity.Intro1Activity
import com.velmetor.locationtracker.activity.Intro2Activity
import com.velmetor.locationtracker.activity.Intro3Activity
import com.velmetor.locationtracker.activity.LocatorExtraActivity
import com.velmetor.locationtracker.activity.LocatorExtraActivity2
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.ProfileActivity
import com.velmetor.locationtracker.activity.QuickActivity
import com.velmetor.locationtracker.activity.SignInActivity
import com.velmetor.locationtracker.activity.SplashActivity
import com.velmetor.locationtracker.activity.TermsConditionActivity
import com.velmetor.locationtracker.activity.permission.BackgroundLocationPerActivity
import com.velmetor.locationtracker.activity.permission.GpsPermissionActivity
import com.velmetor.locationtracker.activity.permission.LocationPermissionActivity
import com.velmetor.locationtracker.activity.permission.NotificationPerActivity
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 4, jobs 1–5: the app start offline, terms, intro, quick start as guest, onboarding extras, and the router. */
class OnboardingTest : AppTest() {
    @Test
    fun offlineSplashAsksForTheInternetAndGoesNowhere() {
        // With no active network, the splash shows a toast and starts nothing.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun termsShowTheServersPageAndNeedTheBoxTicked() {
        // The terms screen is built from the intent that launch() returns.
        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, launch()).setup().get()
        val web = shadowOf(terms.findViewById<WebView>(R.id.webView))
        // The block yields null until the WebView has been given data, and that data must contain
        // the terms text.
        assertTrue(waitFor { web.lastLoadDataWithBaseURL }.data.contains("share your location only with the people you accept"))

        // Next without the box ticked shows a toast, stores nothing and starts nothing.
        terms.findViewById<TextView>(R.id.btnNext).performClick()
        assertEquals("Please accept terms and condition", customToast())
        assertFalse(pref.getBoolean(Const.privacy))
        assertNull(shadowOf(app).nextStartedActivity)

        val box = terms.findViewById<CheckBox>(R.id.checkbox)
        // Both labels toggle the box: the condition text ticks it, the agree text unticks it, and
        // a second tap on agree ticks it again.
        terms.findViewById<TextView>(R.id.txtCondition).performClick()
        assertTrue(box.isChecked)
        terms.findViewById<TextView>(R.id.txtAgree).performClick()
        assertFalse(box.isChecked)
        terms.findViewById<TextView>(R.id.txtAgree).performClick()
        terms.findViewById<TextView>(R.id.btnNext).performClick()
        assertTrue(pref.getBoolean(Const.privacy))
        assertEquals(Intro1Activity::class.java.name, nextActivity().component!!.className)
    }

    @Test
    fun introSlidesEndInSignIn() {
        // Each slide's next image starts the following slide, and the last slide starts sign-in.
        for ((screen, next) in listOf(
            Intro1Activity::class.java to Intro2Activity::class.java,
            Intro2Activity::class.java to Intro3Activity::class.java,
            Intro3Activity::class.java to SignInActivity::class.java,
        )) {
            Robolectric.buildActivity(screen).setup().get().findViewById<View>(R.id.nextImg).performClick()
            assertEquals(next.name, nextActivity().component!!.className)
        }
    }

    @Test
    fun quickStartPagesThroughAndSignsInAsGuest() {
        onboarded()
        androidId()
        val quick = Robolectric.buildActivity(QuickActivity::class.java, launch()).setup().get()
        val title = quick.findViewById<TextView>(R.id.lblTitle)
        val next = quick.findViewById<TextView>(R.id.nextImg)
        assertEquals(app.getString(R.string.tut_t1_1), title.text.toString())
        next.performClick()
        assertEquals(app.getString(R.string.tut_t2_1), title.text.toString())
        next.performClick()
        assertEquals(app.getString(R.string.tut_t3_1), title.text.toString())
        // Back on the third page steps back to the second page instead of leaving the screen.
        quick.onBackPressed()
        assertEquals(app.getString(R.string.tut_t2_1), title.text.toString())
        assertFalse(quick.isFinishing)
        next.performClick()
        // The third page's subtitle and the button label Done mark the last page.
        assertEquals(app.getString(R.string.tut_st3), quick.findViewById<TextView>(R.id.lblSubTitle).text.toString())
        assertEquals("Done", next.text.toString())

        // Done signs up as a guest; the block yields null until a screen has started, and that
        // screen must be only the location permission screen.
        next.performClick()
        assertEquals(listOf(LocationPermissionActivity::class.java.name), waitFor { startedScreens().ifEmpty { null } }.map { it.component!!.className })
        assertEquals("1", pref.getString(Const.isAutoSignup))
        // The stored id and the activity's login response must come from the same guest sign-up.
        assertEquals(pref.getString(Const.id), quick.loginResponse.data.id)
    }

    @Test
    fun onboardingExtrasAreMarkedShownAndContinueToMain() {
        signedIn("0", "2")
        readyDevice()
        val extra = Robolectric.buildActivity(LocatorExtraActivity::class.java, launch()).setup().get()
        // Creating the first extra screen already marks the extras as shown.
        assertTrue(Const.onBoardingScreenShow)
        extra.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(listOf(LocatorExtraActivity2::class.java.name), startedScreens().map { it.component!!.className })

        // The second extra screen is built without an intent and continues to the main screen.
        Robolectric.buildActivity(LocatorExtraActivity2::class.java).setup().get()
            .findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(listOf(MainActivity::class.java.name), startedScreens().map { it.component!!.className })
    }

    @Test
    fun routerSendsUsersWithoutATokenToIntroOrQuickStartAndIncompleteProfilesToProfile() {
        // Terms are accepted, but there is no token yet.
        pref.setBoolean(Const.privacy, true)
        // The first launch goes to the intro and sets the first-time flag, so the second launch
        // goes to quick start.
        assertEquals(Intro1Activity::class.java.name, launch().component!!.className)
        assertTrue(pref.getBoolean(Const.isFirstTime))
        assertEquals(QuickActivity::class.java.name, launch().component!!.className)

        signedIn("0", "1")
        val profile = launch()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The default of true makes this check prove that the extra is present and set to false.
        assertFalse(profile.getBooleanExtra(ProfileActivity.IS_PROFILE, true))
    }

    @Test
    fun routerWalksSignedInUsersThroughPermissionsGpsAndExtrasToMain() {
        signedIn("1", "1")
        // With no permissions granted, the location permission screen comes first for both sign-in
        // states, even though GPS is off.
        gps(false)
        assertEquals(LocationPermissionActivity::class.java.name, launch().component!!.className)
        signedIn("0", "2")
        assertEquals(LocationPermissionActivity::class.java.name, launch().component!!.className)
        grantLocation()
        // Each grant moves the router one screen further: notifications, then background location,
        // then GPS.
        assertEquals(NotificationPerActivity::class.java.name, launch().component!!.className)
        grant(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(BackgroundLocationPerActivity::class.java.name, launch().component!!.className)
        grant(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertEquals(GpsPermissionActivity::class.java.name, launch().component!!.className)
        gps(true)
        assertEquals(LocatorExtraActivity::class.java.name, launch().component!!.className)
        // Set by hand, as creating LocatorExtraActivity would set it.
        Const.onBoardingScreenShow = true
        val main = launch()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Masking with the flag checks the clear-task bit alone, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
