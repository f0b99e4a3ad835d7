/*
 * Application class that, when created, keeps a static reference to itself, creates the channels
 * of two injected notification objects, and starts Firebase and Firebase Analytics. Its companion
 * offers link-opening helpers: openURL sends a URL to Chrome when Chrome's main activity is
 * explicitly enabled, and otherwise to whatever app handles ACTION_VIEW. Each of these paths turns
 * a launch failure into a toast. It also stores an UpdateModel as JSON in the USER_PREF shared
 * preferences and reads it back with Gson.
 */
package com.velmetor.locationtracker.adManager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.velmetor.locationtracker.customAds.UpdateModel
import com.velmetor.locationtracker.service.core.notification.ClapNotification
import com.velmetor.locationtracker.service.core.notification.LocationNotification
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    companion object {
        /**
         * Exposed to Java as a static field; it stays null until onCreate assigns it.
         */
        @JvmField
        var instance: MyApplication? = null
        var count_click: Int = -1

        /**
         * Only COMPONENT_ENABLED_STATE_ENABLED counts, so the default state (the component as
         * declared in its manifest) yields false and sends openURL down the generic browser path.
         * If Chrome is not installed the lookup throws, and the catch also returns false.
         */
        fun isChromeEnabled(context: Context): Boolean {
            val packageManager = context.packageManager
            return try {
                val componentName =
                    ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
                val settingEnabled = packageManager.getComponentEnabledSetting(componentName)
                settingEnabled == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Pins the Custom Tab to Chrome. A null uri launches nothing, and any failure falls back
         * to an unpinned ACTION_VIEW intent for the same uri.
         */
        fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri?) {
            try {
                // The intent includes the package name to explicitly specify the browser to use.
                customTabsIntent.intent.setPackage("com.android.chrome")
                // Launch the Custom Tab with the provided URI.
                uri?.let {
                    customTabsIntent.launchUrl(context, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        @JvmStatic
        fun openURL(mContext: Context, uri: String?) {
                if (isChromeEnabled(mContext)) {
                    redirectToChrome(mContext, uri)
                } else {
                    redirectToAlternativeBrowser(mContext, uri)
                }
        }

        /**
         * Leaves the choice of app to the system; if nothing can handle the URL, startActivity
         * throws and a toast is shown instead.
         */
        fun redirectToAlternativeBrowser(context: Context, url: String?) {
            val alternativeBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(alternativeBrowserIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "No browser available", Toast.LENGTH_SHORT).show()
            }
        }

        fun redirectToChrome(context: Context, url: String?) {
            val redirectIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            redirectIntent.setPackage("com.android.chrome")
            try {
                context.startActivity(redirectIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "Chrome is not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hilt fills this field and clapNotification during super.onCreate, so onCreate may
     * dereference them with !! only after that call.
     */
    @Inject
    @JvmField
    var notification: LocationNotification? = null

    @Inject
    @JvmField
    var clapNotification: ClapNotification? = null

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Reads the JSON that setAdResponseData stores under the same file and key. A missing entry
     * falls back to an empty string, which, like a stored null, reads as null.
     */
    fun getAdResponseData(activity: Context): UpdateModel? {
        val sharedPreferences = activity.getSharedPreferences("USER_PREF", MODE_PRIVATE)
        val response: String? = sharedPreferences.getString("response_data", "")
        // Malformed JSON makes Gson throw here, since there is no catch.
        return Gson().fromJson(response, UpdateModel::class.java)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        notification!!.createChannel()
        FirebaseApp.initializeApp(this)
        clapNotification!!.createChannel()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Gson writes a null responseData as the text null, which getAdResponseData reads back as
     * null.
     */
    fun setAdResponseData(context: Context, responseData: UpdateModel?) {
        val remember = context.getSharedPreferences("USER_PREF", MODE_PRIVATE)
        val editor = remember.edit()
        // The clear is applied first, so every other key in USER_PREF is wiped and the file ends
        // up holding only response_data.
        editor.clear().apply()
        val conditionString = Gson().toJson(responseData)
        editor.putString("response_data", conditionString)
        editor.apply()
    }


}
