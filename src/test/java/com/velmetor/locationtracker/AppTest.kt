package com.velmetor.locationtracker

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.SplashActivity
import com.velmetor.locationtracker.databinding.ActivityMainBinding
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Runs each test against a fresh API server stand-in on the port that api.host names. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    val app get() = RuntimeEnvironment.getApplication()
    val pref get() = PreferenceManager(app)

    @Before
    fun startServer() {
        server = ApiServer.start(System.getProperty("api.host")!!.substringAfterLast(':').trimEnd('/').toInt())
    }

    /** A new process has not shown the onboarding extras yet. */
    @Before
    fun extrasNotShown() {
        Const.onBoardingScreenShow = false
    }

    @After
    fun stopServer() = server.stop()

    companion object {
        /** Retrofit hands its callbacks to the main thread only on an Android VM, as the host's is. */
        @BeforeClass
        @JvmStatic
        fun androidVm() {
            System.setProperty("java.vm.name", "Dalvik")
        }
    }

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun <T> waitFor(done: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    // ---- the API server, called as another device would

    /** Posts {"data": {...}} to the API route and gives the JSON answer. */
    fun api(route: String, vararg data: Pair<String, Any?>): JsonObject {
        val body = Gson().toJson(mapOf("data" to mapOf(*data))).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty("api.host") + "api/" + route).post(body).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs up through the API; the account still needs its emailed code. */
    fun signUp(email: String, password: String, phone: String, name: String = "Test User", phoneCode: String = "+1",
               country: String = "US") {
        val sent = api("auth/signup", "langType" to "1", "email" to email, "name" to name, "password" to password,
            "phone" to phone, "phone_code" to phoneCode, "county_code_name" to country)
        assertEquals("3", sent["status"].asString)
    }

    /** Verifies the account with its mailed code, optionally placing it; returns the login answer. */
    fun verify(email: String, vararg place: Pair<String, Any?>): JsonObject =
        api("auth/verify", "email" to email, "verificationCode" to server.lastCode(email)!!, *place)

    /** A verified user with this name and number; returns the login answer. */
    fun user(name: String, phone: String, email: String = name.lowercase() + "@example.com", password: String = "secret1",
             phoneCode: String = "+1", country: String = "US", vararg place: Pair<String, Any?>): JsonObject {
        signUp(email, password, phone, name, phoneCode, country)
        return verify(email, *place)
    }

    /** The watcher sets a speed limit for the member. */
    fun setLimit(watcher: JsonObject, member: JsonObject, name: String, speed: String) =
        api("users/setUserParent", "image" to "", "langType" to "1", "name" to name,
            "parentUserId" to member.field("id"), "speed" to speed, "token" to watcher.field("token"))

    /** Stores a login answer as the app's sign-in does, on an onboarded device; returns its token. */
    fun signIn(login: JsonObject): String {
        onboarded()
        pref.setString(Const.userData, login.toString())
        pref.setString(Const.token, login.field("token"))
        pref.setString(Const.id, login.field("id"))
        pref.setString(Const.isAutoSignup, login.field("isAutoSignup"))
        pref.setString(Const.profileStatus, login.field("profileStatus"))
        return login.field("token")
    }

    /** Stored login prefs without a user on the server, as the router reads them; isAutoSignup "1" is a guest. */
    fun signedIn(isAutoSignup: String, profileStatus: String) {
        onboarded()
        pref.setString(Const.token, "token")
        pref.setString(Const.isAutoSignup, isAutoSignup)
        pref.setString(Const.profileStatus, profileStatus)
    }

    /** Prefs of a user who accepted the terms and saw the first run. */
    fun onboarded() {
        pref.setBoolean(Const.privacy, true)
        pref.setBoolean(Const.isFirstTime, true)
    }

    // ---- the device

    /** Opens the app from its launcher: Splash stores the ads model the screens read, and routes; returns where to. */
    fun launch(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return nextActivity()
    }

    fun androidId() = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun gps(on: Boolean) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    fun grantLocation() = grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Location, notification and background location granted, and GPS on. */
    fun readyDevice() {
        grantLocation()
        grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        gps(true)
    }

    /** Ready as [readyDevice] and the onboarding extras seen, so the router goes on to Main. */
    fun readyForMain() {
        readyDevice()
        Const.onBoardingScreenShow = true
    }

    /** The phone's contacts hold these numbers. */
    fun contacts(vararg numbers: String) {
        Contacts.numbers = numbers.toList()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }

    class Contacts : ContentProvider() {
        companion object {
            var numbers = listOf<String>()
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { numbers.forEach { addRow(arrayOf(it)) } }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    // ---- what the app started and showed

    /** The next activity started by the app, once one is. */
    fun nextActivity(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** The next screen of the app started, past the ads' browser pages (intents without a component). */
    fun nextScreen(): Intent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null } }

    /** The next started activity that [match] accepts, passing over others. */
    fun started(match: (Intent) -> Boolean): Intent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(match) }

    /** The next started screen of this class, passing over others. */
    fun started(screen: Class<*>): Intent = started { it.component?.className == screen.name }

    /** The app's screens started since the last look, oldest first; the ads' browser pages are left out. */
    fun startedScreens(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList().reversed()

    /** The text of the latest toast when it is Utils.showToast's own view. */
    fun customToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()

    /** The text of the latest toast, whether made by Toast.makeText or Utils.showToast's own view. */
    fun toast(): String? = customToast() ?: ShadowToast.getTextOfLatestToast()

    /** Opens Main, taps the tab and gives the fragment it shows. */
    inline fun <reified T : Fragment> mainTab(tab: (ActivityMainBinding) -> View): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(main.b).performClick()
        return waitFor { main.supportFragmentManager.findFragmentById(R.id.frameMain) as? T }
    }

    /** The latest shown dialog that holds the view [id]. */
    fun dialogWith(id: Int) = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    /** Taps the positive button of the confirm dialog. */
    fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Scrolls to the end and runs the scroll listeners, as the next drawn frame would (Robolectric draws none). */
    fun scrollToEnd(scroll: ViewGroup) {
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
    }
}

fun JsonObject.field(key: String): String = getAsJsonObject("data")[key].asString
