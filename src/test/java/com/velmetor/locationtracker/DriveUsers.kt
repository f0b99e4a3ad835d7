package com.velmetor.locationtracker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmetor.locationtracker.activity.SplashActivity
import com.velmetor.locationtracker.utils.Const
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Users made through the API server stand-in, and the prefs the app's login stores for one of them. */
abstract class DriveUsers : AppTest() {

    /** The app starts from its launcher, which stores the ads model the screens read. */
    @Before
    fun startTheApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        nextActivity()
    }

    /** The next screen of the app started, past any ad page the interstitial opens. */
    fun nextScreen(): Intent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null } }

    fun api(route: String, vararg data: Pair<String, Any>): JsonObject {
        val body = Gson().toJson(mapOf("data" to mapOf(*data))).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty("api.host") + "api/" + route).post(body).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A verified user with this name and US number; returns the login answer. */
    fun user(name: String, phone: String): JsonObject {
        val email = name.lowercase() + "@example.com"
        api("auth/signup", "langType" to "1", "email" to email, "name" to name, "password" to "secret1",
            "phone" to phone, "phone_code" to "+1", "county_code_name" to "US")
        return api("auth/verify", "email" to email, "verificationCode" to server.lastCode(email)!!)
    }

    fun JsonObject.field(key: String): String = getAsJsonObject("data")[key].asString

    fun signIn(login: JsonObject) {
        pref.setString(Const.userData, login.toString())
        pref.setString(Const.token, login.field("token"))
        pref.setString(Const.id, login.field("id"))
        pref.setString(Const.isAutoSignup, login.field("isAutoSignup"))
        pref.setString(Const.profileStatus, login.field("profileStatus"))
    }

    fun setLimit(watcher: JsonObject, member: JsonObject, name: String, speed: String) =
        api("users/setUserParent", "image" to "", "langType" to "1", "name" to name,
            "parentUserId" to member.field("id"), "speed" to speed, "token" to watcher.field("token"))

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
}
