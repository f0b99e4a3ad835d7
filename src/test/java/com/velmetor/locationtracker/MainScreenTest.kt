/*
 * Exercises the main screen under Robolectric: each test signs up either a full-profile user or a
 * guest and stores the session. It then opens MainActivity from the launch router's intent and
 * taps views while advancing the main looper. Ad behaviour comes from the ads model that the
 * splash screen stores. startMain lets a test rewrite that model before the activity is built, so
 * its switches, texts, colours and images drive the assertions. Started activities are drained
 * from one shared queue and split into ad redirects, recognised as custom-tab view intents, and
 * ordinary screens; because of this, each look consumes both kinds.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmetor.locationtracker.activity.AllAcceptRequestActivity
import com.velmetor.locationtracker.activity.ChangePasswordActivity
import com.velmetor.locationtracker.activity.ClapDetectionActivity
import com.velmetor.locationtracker.activity.FAQActivity
import com.velmetor.locationtracker.activity.FeedbackActivity
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.MapSettingActivity
import com.velmetor.locationtracker.activity.ProfileActivity
import com.velmetor.locationtracker.activity.SignUpActivity
import com.velmetor.locationtracker.activity.WebViewActivity
import com.velmetor.locationtracker.adManager.MyApplication
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.UpdateModel
import com.velmetor.locationtracker.fragment.HomeFragment
import com.velmetor.locationtracker.fragment.ParentsFragment
import com.velmetor.locationtracker.fragment.SosFragment
import com.velmetor.locationtracker.fragment.TrackFragment
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

class MainScreenTest : AppTest() {
    /**
     * Stored in the profile by signIn and expected again in the drawer.
     */
    private val email = "ann@example.com"

    /** Uploads a small PNG to the server and gives its URL. */
    private fun photo(): String {
        // Encodes a blank 50 × 30 RGB image as PNG bytes in memory, without touching the file
        // system.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(50, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Sent as the multipart form field "files" under the file name photo.png.
        val part = MultipartBody.Part.createFormData("files", "photo.png", png.toRequestBody())
        // Calls the upload synchronously with a null first argument and returns the first item's
        // URL; a missing body or empty data list fails the test with an exception.
        return RetrofitClient.getClient.mediaUpload(null, part)!!.execute().body()!!.data[0].mediaBaseUrl
    }

    /** A user signed up, verified and with a full profile (or a guest), stored as the app's sign-in stores it. */
    private fun signIn(guest: Boolean) {
        // Both paths yield a login response for the base class's signIn: the guest path from a
        // device sign-up, the other from a full profile update.
        val login = if (guest) {
            api("auth/guestSignup", "langType" to "1", "deviceId" to "device1", "deviceType" to "2")
        } else {
            // The phone code and country match the profile fields sent below; the new user's token
            // authorises that update.
            val token = user("Ann", "9876543210", phoneCode = "+91", country = "IN").field("token")
            // Only the file name after the last slash is sent as the profile image, not the whole
            // URL.
            val image = photo().substringAfterLast('/')
            // The three emergency numbers set here, 108, 112 and 100, are the ones the SOS test
            // expects in its dial intents.
            api("users/setUserProfile", "langType" to "1", "token" to token, "phone_code" to "+91", "county_code_name" to "IN",
                "email" to email, "ambulance" to "108", "emergencyNumber" to "112", "gender" to "female", "image" to image,
                "name" to "Ann", "phone" to "9876543210", "police" to "100", "profileStatus" to "2", "isAddCoin" to "0")
        }
        signIn(login)
    }

    /** Opens the app at Splash (which stores the ads model) as a ready user; [ads] may change the stored model. */
    private fun startMain(guest: Boolean = false, ads: (UpdateModel) -> UpdateModel = { it }): MainActivity {
        signIn(guest)
        readyForMain()
        // launch() returns the intent the app would start; the assertion checks that a ready user
        // is routed to the main screen.
        val intent = launch()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        MyApplication.count_click = -1 // the interstitial counter of a new process
        val application = app as MyApplication
        // The stored model must exist after the launch, or !! fails; [ads] rewrites it before the
        // activity is built, so the activity's first read already sees the change.
        application.setAdResponseData(app, ads(application.getAdResponseData(app)!!))
        // Built from the router's own intent, so any extras or flags it set are kept.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun tap(view: View) {
        view.performClick()
        // One second of simulated time lets the click's posted and delayed work run before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped as its frames would step it. */
    private fun slide(main: MainActivity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        main.b.fullDrawerLayout.computeScroll()
    }

    /**
     * An ad redirect is a view intent carrying the custom-tabs session extra; any other intent
     * counts as a screen.
     */
    private fun isAd(intent: Intent) = intent.action == Intent.ACTION_VIEW && intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)

    /** Every activity started since the last look, the ad redirects left out. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.filterNot(::isAd).toList()

    /** The one screen started since the last look. */
    private fun screen(): String = started().single().component!!.className

    /** The ad redirects opened since the last look. */
    private fun redirects(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.filter(::isAd).toList()

    /**
     * The fragment currently placed in the frameMain container.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.frameMain)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tabsShowTheirScreenAndTitle() {
        val main = startMain()
        // Measured with real text, the shipped model's banner leaves room for the tab content and the tab bar.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rl_banner).visibility)
        // The tab bar's position in window coordinates: bar[1] is its top, so top plus height is
        // its bottom edge, which must not pass the decor view's height.
        val bar = IntArray(2).also { main.b.rlBottombar.getLocationInWindow(it) }
        assertTrue(main.b.frameMain.height > 0 && bar[1] + main.b.rlBottombar.height <= main.window.decorView.height)
        assertTrue(main.shown() is HomeFragment)
        assertEquals("Location Tracker", main.b.text.text.toString())

        // Each tab tap switches the fragment and the title, and shows that tab's layout while
        // hiding the others.
        tap(main.b.rlTrack)
        assertTrue(main.shown() is TrackFragment)
        assertEquals("Track Number", main.b.text.text.toString())
        assertEquals(View.VISIBLE, main.b.llTrack.visibility)
        assertEquals(View.GONE, main.b.llHome.visibility)

        tap(main.b.rlChat)
        assertEquals("Chat Box", main.b.text.text.toString())
        assertEquals(View.VISIBLE, main.b.llChat.visibility)

        tap(main.b.rlSos)
        assertTrue(main.shown() is SosFragment)
        assertEquals("Emergency (SOS)", main.b.text.text.toString())

        tap(main.b.rlParents)
        assertTrue(main.shown() is ParentsFragment)
        // The expected title has two spaces between its words, exactly as asserted.
        assertEquals("Drive  Safety", main.b.text.text.toString())

        tap(main.b.rlHome)
        assertTrue(main.shown() is HomeFragment)
        assertEquals(View.VISIBLE, main.b.llHome.visibility)
    }

    @Test
    fun drawerShowsTheUserAndOpensItsRows() {
        val main = startMain()
        val drawer = main.b.drawerLayout
        // The profile button opens the drawer; slide() then carries its animation to the end.
        tap(main.b.btnProfile)
        slide(main)
        assertTrue(main.b.fullDrawerLayout.isDrawerOpen(GravityCompat.START))
        assertEquals("Ann", drawer.txtUserName.text.toString())
        assertEquals(email, drawer.txtEmail.text.toString())
        // The photo is wide, the placeholder square.
        waitFor { drawer.userImg.drawable?.takeIf { it.intrinsicWidth > it.intrinsicHeight } }

        // The profile row opens the profile screen with the is_profile extra set to true.
        tap(drawer.llProfile)
        val profile = started().single()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertTrue(profile.getBooleanExtra("is_profile", false))
        tap(drawer.llChangePwd)
        assertEquals(ChangePasswordActivity::class.java.name, screen())
        tap(drawer.llFeedback)
        assertEquals(FeedbackActivity::class.java.name, screen())
        tap(drawer.llFAQ)
        assertEquals(FAQActivity::class.java.name, screen())
        // The three page rows share one web screen and differ only in the IS_FROM extra.
        for ((row, page) in listOf(drawer.llAboutUs to "about", drawer.llPrivacyPolicy to "privacy", drawer.llTerms to "terms")) {
            tap(row)
            val web = started().single()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(page, web.getStringExtra("IS_FROM"))
        }
        // Logout and delete each show a confirmation dialog, which is dismissed without confirming
        // so the session stays.
        tap(drawer.llLogout)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        tap(drawer.llDeleteAccount)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        tap(drawer.backImg)
        slide(main)
        assertFalse(main.b.fullDrawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backFromATabReturnsHomeAndFromHomeClosesTheApp() {
        val main = startMain()
        tap(main.b.rlSos)
        // The first back press from a non-home tab returns to Home and keeps the activity alive.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is HomeFragment)
        assertEquals(View.VISIBLE, main.b.llHome.visibility)
        assertFalse(main.isFinishing)

        // From Home, the next back press finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun guestGetsTheSignUpSheetInsteadOfAccountRows() {
        val main = startMain(guest = true)
        val drawer = main.b.drawerLayout
        // For a guest, each account row shows the sign-up bottom sheet instead of starting its
        // screen, and declining closes the sheet.
        for (row in listOf(drawer.llProfile, drawer.llChangePwd, drawer.llFeedback, drawer.llFAQ)) {
            tap(row)
            assertEquals(emptyList<Intent>(), started())
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            assertTrue(sheet.isShowing)
            tap(sheet.findViewById<View>(R.id.btnDecline)!!)
            assertFalse(sheet.isShowing)
        }
        // Accepting the sheet, opened here from the FAQ row, starts the sign-up screen.
        tap(drawer.llFAQ)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept))
        assertEquals(SignUpActivity::class.java.name, screen())
    }

    @Test
    fun homeTilesOpenTheirScreensAndTabs() {
        val main = startMain()
        tap(main.findViewById(R.id.rlClap))
        assertEquals(ClapDetectionActivity::class.java.name, screen())
        tap(main.findViewById(R.id.btnRequest))
        assertEquals(AllAcceptRequestActivity::class.java.name, screen())
        tap(main.findViewById(R.id.cardView2))
        assertEquals(MapSettingActivity::class.java.name, screen())

        // These two tiles switch tabs inside the activity rather than starting screens.
        tap(main.findViewById(R.id.llTrackNumber))
        assertTrue(main.shown() is TrackFragment)
        assertEquals(View.VISIBLE, main.b.llTrack.visibility)
        // Back to Home, so the home tile views exist again for the next tap.
        tap(main.b.rlHome)
        tap(main.findViewById(R.id.cvDriveSafety))
        assertTrue(main.shown() is ParentsFragment)
        assertEquals(View.VISIBLE, main.b.llParents.visibility)
    }

    @Test
    fun sosCardsCallTheProfileNumbersOnceCallPhoneIsGranted() {
        val main = startMain()
        tap(main.b.rlSos)
        // Drains whatever the tab switch started, so later checks see only the card taps.
        started()
        tap(main.findViewById(R.id.cvAmbulance))
        // Without the permission, the tap only asks for CALL_PHONE and starts no call.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(started().none { it.action == Intent.ACTION_CALL })

        grant(Manifest.permission.CALL_PHONE)
        // Each card dials the number stored in the profile by signIn.
        for ((card, number) in listOf(R.id.cvAmbulance to "108", R.id.cvEmergency to "112", R.id.cvPolice to "100")) {
            tap(main.findViewById(card))
            val call = started().single()
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals("tel:$number", call.dataString)
        }
    }

    @Test
    fun adsShowTheModelsTextsColoursAndImagesAndOpenItsPage() {
        // Uploaded before startMain, so the model's image lists point to a file the server holds.
        val image = photo()
        val main = startMain(ads = { it.copy(squareImageList = listOf(image), largeImageList = listOf(image)) })
        val banner = main.findViewById<View>(R.id.rl_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // The texts and colours checked here come from the stored ads model.
        assertEquals("Open", banner.findViewById<TextView>(R.id.ad_call_to_action).text.toString())
        assertEquals("Location Tracker", banner.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("Find your family on the map", banner.findViewById<TextView>(R.id.ad_body).text.toString())
        assertEquals(Color.parseColor("#212121"), banner.findViewById<TextView>(R.id.ad_headline).currentTextColor)
        assertEquals(Color.parseColor("#FFC107"), banner.findViewById<CardView>(R.id.cv_ad_text).cardBackgroundColor.defaultColor)
        waitFor { banner.findViewById<ImageView>(R.id.imgMain).drawable }
        // Clears any redirects opened so far, so the single() below sees only the one from the ad
        // tap.
        redirects()
        tap(banner.findViewById(R.id.cv_native_ad))
        val page = redirects().single()
        assertEquals("https://example.com/", page.dataString)
        assertEquals("com.android.chrome", page.`package`)

        // The SOS tab shows the large native ad, and the Parents tab shows the native placeholder.
        tap(main.b.rlSos)
        val large = main.findViewById<View>(R.id.rlLargeNative)
        assertEquals(View.VISIBLE, large.visibility)
        assertEquals("Find your family on the map", large.findViewById<TextView>(R.id.ad_body).text.toString())
        waitFor { large.findViewById<ImageView>(R.id.img_front).drawable }

        tap(main.b.rlParents)
        val native = main.findViewById<View>(R.id.rl_native_place_holder)
        assertEquals(View.VISIBLE, native.visibility)
        assertEquals("Location Tracker", native.findViewById<TextView>(R.id.ad_headline).text.toString())
        waitFor { native.findViewById<ImageView>(R.id.imgMainNative).drawable }
    }

    @Test
    fun interstitialOpensTheRedirectEveryInterCountTaps() {
        val main = startMain()
        // Six Home taps, each collecting the redirect pages it opened.
        val opened = (1..6).map {
            tap(main.b.rlHome)
            redirects().map { it.dataString }
        }
        val page = listOf("https://example.com/")
        // A redirect is expected on taps 1 and 4 only: one on the first tap after count_click is
        // reset, then one on every third tap.
        assertEquals(listOf(page, emptyList(), emptyList(), page, emptyList(), emptyList()), opened)
    }

    @Test
    fun adsOffShowsNoAdAndNoRedirect() {
        val main = startMain(ads = { it.copy(adsOnOff = false) })
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_banner).visibility)
        tap(main.b.rlSos)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rlLargeNative).visibility)
        tap(main.b.rlParents)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_native_place_holder).visibility)
        tap(main.b.rlHome)
        assertEquals(emptyList<Intent>(), redirects())

        // An interstitial count of 0 opens no page either.
        val application = app as MyApplication
        // The model is changed after the activity exists, so the test expects the tap to read the
        // stored model again.
        application.setAdResponseData(app, application.getAdResponseData(app)!!.copy(adsOnOff = true, interCount = 0))
        tap(main.b.rlHome)
        assertEquals(emptyList<Intent>(), redirects())
    }

    @Test
    fun eachAdFollowsItsOwnSwitch() {
        // Banner, large native and full-screen ads are switched off, while the plain native switch
        // stays on.
        val main = startMain(ads = { it.copy(bannerOnOff = false, largeNative = false, fullScreenOnOff = false) })
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_banner).visibility)
        tap(main.b.rlSos)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rlLargeNative).visibility)
        tap(main.b.rlParents)
        // The Parents tab's native ad still shows, together with its ad card.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rl_native_place_holder).visibility)
        assertNotNull(main.findViewById<View>(R.id.rl_native_place_holder).findViewById<View>(R.id.cv_native_ad))
        tap(main.b.rlHome)
        assertEquals(emptyList<Intent>(), redirects())
    }
}
