/*
 * Runs the profile, FAQ, feedback, web page and country code screens under Robolectric against the
 * test server that api reaches. Each test first signs up a fresh user and stores the login with
 * signIn. It then reaches a screen either from a drawer row through fromDrawer or directly through
 * open, which also checks that the intent names the expected screen. Loaded data arrives later, so
 * checks on it sit behind waitFor. Saves are confirmed by reading the server's copy back with
 * profileOnServer. Offline takes the active network away for one step only.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.velmetor.locationtracker.activity.CountryCodeActivity
import com.velmetor.locationtracker.activity.FAQActivity
import com.velmetor.locationtracker.activity.FeedbackActivity
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.ProfileActivity
import com.velmetor.locationtracker.activity.SignUpActivity
import com.velmetor.locationtracker.activity.WebViewActivity
import com.velmetor.locationtracker.activity.permission.LocationPermissionActivity
import com.velmetor.locationtracker.adapter.FAQAdapter
import com.velmetor.locationtracker.databinding.DrawerLayoutBinding
import com.velmetor.locationtracker.fragment.TrackFragment
import com.velmetor.locationtracker.utils.Const
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

class ProfileTest : AppTest() {
    private val email = "ann@example.com"

    /** Signs Ann up and verifies her on the server, completes her profile if asked, and stores the login as the app does. */
    private fun signIn(phone: String, complete: Boolean): String {
        onboarded()
        // An empty phone gives an account with no number. Without the completion step the stored
        // login is the sign-up answer, and the completion tests sign in this way so that the
        // launch routes to the profile form.
        var login = user("Ann", phone, phoneCode = "91", country = "")
        val token = login.field("token")
        if (complete) {
            // The completed profile's answer replaces the sign-up answer as the login to store.
            // Gender 1 is shown as Male on the profile screen, and profileStatus 2 is the value
            // read back from prefs after a save.
            login = api("users/setUserProfile", "token" to token, "name" to "Ann", "email" to email, "phone_code" to "91",
                "phone" to phone, "gender" to "1", "emergencyNumber" to "911", "ambulance" to "102", "police" to "100", "profileStatus" to "2")
        }
        // Stores the login in prefs, so screens built afterwards run as this user. The token is
        // returned for reading the server's copy.
        signIn(login)
        return token
    }

    /**
     * Comparing against the server's copy shows that a save reached the server, not only the
     * screen or the in-memory login.
     */
    private fun profileOnServer(token: String) = api("users/getUserProfile", "langType" to "1", "token" to token)["data"].asJsonObject

    private fun fromDrawer(row: (DrawerLayoutBinding) -> View): Intent {
        launch()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting up MainActivity may itself start screens. Clearing the queue here leaves only
        // what the row's click starts, so single() below sees just that.
        shadowOf(app).clearNextStartedActivities()
        row(main.b.drawerLayout).performClick()
        // The one screen the row opens; the ads' redirect page has no component.
        return startedScreens().single()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Robolectric builds cls whatever the intent names, so this check is what proves the app
        // routed to the expected screen.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the main looper draw a frame, so layout and scroll listeners run. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Scrolls the FAQ to its end and runs the scroll listeners, as the next drawn frame would. */
    private fun scrollToEnd(faq: FAQActivity) {
        // A frame is drawn first so the views have their sizes. A view that has not been measured
        // has no scroll range to reach the end of.
        frame()
        scrollToEnd(faq.b.nestedScrollView)
    }

    /** Runs [step] with no network, then brings the network back. */
    private fun <T> offline(step: () -> T): T {
        val network = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be put back. Setting it to null makes the app
        // see no active connection while step runs.
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        return step().also { shadowOf(network).setActiveNetworkInfo(online) }
    }

    private fun pickGender(text: Int) {
        // This reads the latest dialog, so it must come right after the click on the gender field
        // that opens the gender picker.
        ShadowDialog.getLatestDialog().findViewById<TextView>(text).performClick()
    }

    /** Opens the profile and picks the chooser's item: 0 the camera, 1 the gallery. */
    private fun choosePhoto(item: Int, permission: String): ProfileActivity {
        grant(permission)
        val profile = open(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra(ProfileActivity.IS_PROFILE, true))
        // The police number is waited for as the sign that the server's profile has filled the
        // form.
        waitFor { profile.b.etPolice.text.toString().ifEmpty { null } }
        profile.b.clProfile.performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(chooser.listView, item, item.toLong())
        return profile
    }

    /** Hands the crop screen's result back to the profile and waits for the uploaded media's name. */
    private fun cropAndUpload(profile: ProfileActivity): String {
        // Once the photo's result arrives, the profile starts the cropper for a result, and that
        // intent carries what to crop.
        val crop = shadowOf(profile).nextStartedActivityForResult
        // The crop screen is only created. The result it has set by then is handed back to the
        // profile as if it had finished.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        shadowOf(profile).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        return waitFor { profile.getImageName().ifEmpty { null } }
    }

    /**
     * An 8 by 8 bitmap compressed at quality 90 gives a small but decodable JPEG for the cropper
     * and the upload.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun profileFromTheDrawerIsLoadedWithThePhoneLockedAndSavesTheEdits() {
        val token = signIn("9876543210", complete = true)
        val intent = fromDrawer { it.llProfile }
        val profile = open(ProfileActivity::class.java, intent)
        val b = profile.b
        waitFor { b.etPolice.text.toString().ifEmpty { null } }
        assertEquals("Ann", b.etName.text.toString())
        assertEquals("Male", b.etGender.text.toString())
        assertEquals("91", b.countryCodePickerView.selectedCountryCode)
        assertFalse(b.etPhone.isEnabled)
        // The latest dialog is kept, and after the country picker's click consumer is clicked it
        // is still the same one, so the code cannot be changed either.
        val shown = ShadowDialog.getLatestDialog()
        b.countryCodePickerView.findViewById<View>(R.id.rlClickConsumer).performClick()
        assertSame(shown, ShadowDialog.getLatestDialog())

        b.etEmail.setText("ann.new@example.com")
        b.etGender.performClick()
        pickGender(R.id.txtFemale)
        b.etAmbulance.setText("108")
        b.btnDone.performClick()
        // Done finishes the screen after saving. The checks below then read the server, the
        // in-memory login and the prefs.
        waitFor { profile.isFinishing.takeIf { it } }

        val saved = profileOnServer(token)
        assertEquals("ann.new@example.com", saved["email"].asString)
        // Female is stored as gender 2, while the phone stays as signed up.
        assertEquals("2", saved["gender"].asString)
        assertEquals("108", saved["ambulance"].asString)
        assertEquals("9876543210", saved["phone"].asString)
        assertEquals("ann.new@example.com", profile.loginResponse.data.email)
        assertEquals("2", pref.getString(Const.profileStatus))
    }

    @Test
    fun profileCompletionFromTheRouterChecksEachFieldThenRoutesOn() {
        val token = signIn("", complete = false)
        val intent = launch()
        // The default is true, so false here proves that the extra is present and set to false.
        assertFalse(intent.getBooleanExtra(ProfileActivity.IS_PROFILE, true))
        val profile = open(ProfileActivity::class.java, intent)
        val b = profile.b
        waitFor { b.etEmail.text.toString().ifEmpty { null } }
        assertTrue(b.etPhone.isEnabled)

        // Each click on Done shows one toast for the first field that fails. The fields are filled
        // in form order, so each message names the next one in turn; for example, five digits are
        // refused even though a number is present.
        fun done(message: String) {
            b.btnDone.performClick()
            assertEquals(message, toast())
        }
        b.etName.setText("")
        done("Enter Your Name")
        b.etName.setText("Ann Lee")
        b.etEmail.setText("")
        done("Enter Your Email")
        b.etEmail.setText(email)
        done("Enter Phone Number")
        b.etPhone.setText("12345")
        done("Please enter valid phone number")
        b.etPhone.setText("9876543210")
        done("Select Gender")
        b.etGender.performClick()
        pickGender(R.id.txtOther)
        done("Add Emergency Number")
        b.etEmergency.setText("911")
        done("Add Ambulance Number ")
        b.etAmbulance.setText("102")
        done("Add Police Number")
        b.etPolice.setText("100")
        // With every field valid, Done saves the profile and routes on instead of showing a toast.
        b.btnDone.performClick()

        started(LocationPermissionActivity::class.java)
        assertEquals("2", pref.getString(Const.profileStatus))
        val saved = profileOnServer(token)
        assertEquals("Ann Lee", saved["name"].asString)
        // Other is stored as gender 4 and is shown as Other again when the profile is reopened
        // below.
        assertEquals("4", saved["gender"].asString)
        assertEquals("9876543210", saved["phone"].asString)
        val again = open(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra(ProfileActivity.IS_PROFILE, true))
        assertEquals("Other", waitFor { again.b.etGender.text.toString().ifEmpty { null } })
    }

    @Test
    fun aProfileOpenedOfflineTakesAValidPhoneOnceOnline() {
        val token = signIn("", complete = false)
        val intent = launch()
        // Only the opening happens offline, so the form gets no data from the server and every
        // field, the country code included, is set by hand.
        val profile = offline { open(ProfileActivity::class.java, intent) }
        val b = profile.b
        b.etName.setText("Ann")
        b.etEmail.setText(email)
        b.countryCodePickerView.setCountryForPhoneCode(91)
        b.etPhone.setText("9876543210")
        b.etGender.performClick()
        pickGender(R.id.txtMale)
        b.etEmergency.setText("911")
        b.etAmbulance.setText("102")
        b.etPolice.setText("100")
        // The network is back by now, so the save reaches the server.
        b.btnDone.performClick()
        started(LocationPermissionActivity::class.java)
        assertEquals("9876543210", profileOnServer(token)["phone"].asString)
    }

    @Test
    fun profilePhotoFromTheCameraIsCroppedUploadedAndSavedWithTheProfile() {
        val token = signIn("9876543210", complete = true)
        launch()
        val profile = choosePhoto(0, Manifest.permission.CAMERA)
        val camera = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // getPath is the file the camera was asked to write to. The test writes the JPEG there, as
        // a camera would, and then answers RESULT_OK with no data.
        File(profile.getPath()!!).writeBytes(jpeg())
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val mediaName = cropAndUpload(profile)

        profile.b.btnDone.performClick()
        waitFor { profile.isFinishing.takeIf { it } }
        assertTrue(profileOnServer(token)["profileimage"].asString.endsWith("media/$mediaName"))
    }

    @Test
    fun profilePhotoFromTheGalleryIsCopiedFromItsContentUriAndUploaded() {
        signIn("9876543210", complete = true)
        launch()
        val profile = choosePhoto(1, Manifest.permission.READ_MEDIA_IMAGES)
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        val image = jpeg()
        // The shadowed content resolver answers an open of the picked URI with the JPEG bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(image) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The picked image is copied byte for byte into fileImage before cropping.
        assertArrayEquals(image, profile.fileImage!!.readBytes())

        val mediaName = cropAndUpload(profile)
        // The media is fetched back from the server at the api.host property, and its bytes must
        // equal the picked image.
        val served = OkHttpClient().newCall(Request.Builder().url(System.getProperty("api.host") + "media/" + mediaName).build()).execute()
        assertArrayEquals(image, served.use { it.body!!.bytes() })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faqFromTheDrawerShowsEveryQuestionAndKeepsOneAnswerOpen() {
        signIn("9876543210", complete = true)
        val faq = open(FAQActivity::class.java, fromDrawer { it.llFAQ })
        waitFor { faq.faqList.size.takeIf { it == 12 } }
        frame()
        fun row(i: Int) = faq.b.faqRecycle.findViewHolderForAdapterPosition(i) as FAQAdapter.ViewHolder
        assertEquals(View.VISIBLE, row(0).b.txtAns.visibility)
        row(2).b.llArrow.performClick()
        frame()
        // Opening the third answer closes the first, so only one answer is open at a time.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(row(0).b.txtAns.visibility, row(2).b.txtAns.visibility))
        assertEquals("How do I delete my account?", faq.faqList.last().name)
    }

    @Test
    fun faqStopsPagingAtTheLastPageAndShowsTheServersNothingFound() {
        signIn("9876543210", complete = true)
        launch()
        val faq = open(FAQActivity::class.java, Intent(app, FAQActivity::class.java))
        waitFor { faq.faqList.size.takeIf { it == 12 } }
        scrollToEnd(faq)
        // With all twelve questions on the first page, reaching the end asks for nothing more and
        // the page number stays 1.
        assertEquals(1, faq.pageNum)

        // As if the list had shrunk since the first page said two: page 2 is answered "6".
        faq.totalPage = 2
        // Offline, page 2 is not asked for, so the next scroll asks for it again.
        offline { scrollToEnd(faq) }
        assertEquals(1, faq.pageNum)
        scrollToEnd(faq)
        // The server's empty answer for page 2 hides the list and shows the not-found message.
        waitFor { faq.b.txtNotFound.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("No FAQ found", faq.b.txtNotFound.text.toString())
        assertEquals(View.GONE, faq.b.faqRecycle.visibility)
    }

    @Test
    fun feedbackFromTheDrawerNeedsTextIsSentWithItsRatingAndLoadedAgain() {
        signIn("9876543210", complete = true)
        val intent = fromDrawer { it.llFeedback }
        val feedback = open(FeedbackActivity::class.java, intent)
        feedback.b.txtSubmit.performClick()
        assertEquals("Please enter your feedback about app", toast())

        feedback.b.ll4.performClick()
        // The padded text is trimmed before it is sent, as the reloaded text below shows.
        feedback.b.txtFeedback.setText(" Works well ")
        feedback.b.txtSubmit.performClick()
        waitFor { feedback.isFinishing.takeIf { it } }
        assertEquals("Thank you for your feedback", toast())

        // Reopening with the same intent loads the saved feedback: the text, rating 4, the fourth
        // label in blue and the first in black.
        val again = open(FeedbackActivity::class.java, intent)
        waitFor { again.b.txtFeedback.text.toString().ifEmpty { null } }
        assertEquals("Works well", again.b.txtFeedback.text.toString())
        assertEquals(4, again.rating)
        assertEquals(app.getColor(R.color.blue), again.b.rateTxt4.currentTextColor)
        assertEquals(app.getColor(R.color.black), again.b.rateTxt1.currentTextColor)
    }

    @Test
    fun aboutPrivacyAndTermsPagesFromTheDrawerAndSignUp() {
        signIn("9876543210", complete = true)
        fun page(intent: Intent): WebView = open(WebViewActivity::class.java, intent).findViewById(R.id.webView)

        val about = page(fromDrawer { it.llAboutUs })
        // The about page's HTML is loaded as data, so the wait lasts until the screen has loaded
        // some.
        assertTrue(waitFor { shadowOf(about).lastLoadDataWithBaseURL }.data.contains("Location Tracker helps families"))

        val privacy = page(fromDrawer { it.llPrivacyPolicy })
        // The privacy page is loaded from its address rather than as data.
        assertEquals("https://privacy.example/policy.html", shadowOf(privacy).lastLoadedUrl)

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // The terms link on sign-up starts the same web screen, under the terms heading.
        signUp.findViewById<View>(R.id.txtCondition).performClick()
        val terms = open(WebViewActivity::class.java, started(WebViewActivity::class.java))
        assertEquals(app.getString(R.string.terms_amp_conditions1), terms.findViewById<TextView>(R.id.tvHead).text.toString())
        val page = terms.findViewById<WebView>(R.id.webView)
        assertTrue(waitFor { shadowOf(page).lastLoadDataWithBaseURL }.data.contains("agree to share your location"))
    }

    @Test
    fun countryCodesFromTheTrackTabAreFilteredByName() {
        signIn("9876543210", complete = true)
        launch()
        val track = mainTab<TrackFragment> { it.rlTrack }
        track.binding.btnCountryCode.performClick()
        val codes = open(CountryCodeActivity::class.java, started(CountryCodeActivity::class.java))
        val list = codes.b.rvCountryCode
        assertTrue(list.adapter!!.itemCount > 200)

        // The query is trimmed and matched without regard to case, leaving three countries with
        // India second.
        codes.b.etSearch.setText("  ind ")
        frame()
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("India", row.findViewById<TextView>(R.id.tvCountryName).text.toString())
        assertEquals("+91", row.findViewById<TextView>(R.id.tvCountryCode).text.toString())

        codes.b.etSearch.setText("zz")
        // No match hides the list, and an empty query brings the full list back.
        assertEquals(View.GONE, list.visibility)
        codes.b.etSearch.setText("")
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue(list.adapter!!.itemCount > 200)
    }
}
