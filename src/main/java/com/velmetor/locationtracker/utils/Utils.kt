/*
 * Collects helpers that screens call through one Utils instance bound to a Context: number and
 * HTML formatting, keyboard hiding, toasts, alerts and a progress dialog, connectivity, GPS and
 * running-service checks, and logout. The only state held is the progress dialog, which
 * showProgress creates or reuses in customProgress and dismissProgress drops, so the two are
 * called in pairs. hideKeyBoardFromView() casts the stored context to AppCompatActivity, so that
 * call needs an instance built from an activity. Logout stops the location service, wipes stored
 * preferences while keeping the last coordinates, and restarts at the splash screen.
 */
package com.velmetor.locationtracker.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.SplashActivity
import com.velmetor.locationtracker.service.core.service.LocationService
import com.preference.PowerPreference
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds the Context that every helper without its own context parameter uses for system services,
 * inflation, dialogs and toasts.
 */
class Utils(val context: Context) {

    /**
     * Null before the first showProgress and after dismissProgress.
     */
    var customProgress: CustomProgress? = null

    /**
     * Appends .00 only when there is no dot at all, so "5" becomes "5.00" while "5.5" stays "5.5"
     * rather than being padded.
     */
    fun addDecimal(number: String): String {
        return if (!number.contains("."))
            "$number.00"
        else number
    }

    /**
     * Pads values up to 9 to two characters, e.g. 7 gives "07" and 12 gives "12".
     */
    fun checkDigit(number: Int): String {
        return if (number <= 9) {
            "0$number"
        } else {
            number.toString()
        }
    }

    /**
     * The stored context must be an AppCompatActivity, or the cast throws ClassCastException;
     * nothing happens when no view has focus.
     */
    fun hideKeyBoardFromView() {
        val view = (context as AppCompatActivity).currentFocus
        if (view != null) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

        /**
         * Takes any Activity as the context and, unlike the no-argument version, always calls
         * hideSoftInputFromWindow.
         */
        fun hideKeyBoardFromView(context: Context) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = (context as Activity).currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(context)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun dismissProgress() {
        try {
            if (customProgress != null && customProgress!!.isShowing) {
                customProgress!!.dismiss()
            }
            // Clearing the reference makes the next showProgress build a new dialog instead of
            // reusing this one.
            customProgress = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the layout with no parent and sets its minimum size to the window's visible display
     * frame, the area not covered by system bars or the keyboard, so a dialog using it fills the
     * visible screen; the 1.0f factor keeps the full size.
     */
    fun getScreenSizeDialog(context: Activity, resourceId: Int): View? {
        val rectangle = Rect()
        val window = context.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(resourceId, null)
        view.minimumWidth = (rectangle.width() * 1.0f).toInt()
        view.minimumHeight = (rectangle.height() * 1.0f).toInt()
        return view
    }

    /**
     * Prefixes a CSS style block and wraps the text in body tags unless they are already present,
     * matched case-insensitively; e.g. "Hi" becomes the style block plus "<body>Hi</body>".
     */
    fun getStyledFont(html: String): String {
        val head = "<style type=\"text/css\">@font-face {font-family: CustomFont;src: url(\"file:///android_asset/poppins_regular.ttf\")}body {color: #011502; background-color: #0000000; font-size: 15px}</style>"
        val start = if (!html.lowercase(Locale.ROOT).contains("<body>")) "<body>" else ""
        val end = if (!html.lowercase(Locale.ROOT).contains("</body")) "</body>" else ""
        return head + start + html + end
    }

    /**
     * Same wrapping as getStyledFont, with a style block that also sets the custom font family and
     * justified text.
     */
    fun getStyledFontBlack(html: String): String {
        val head = "<style type=\"text/css\">@font-face {font-family: CustomFont;src: url(\"file:///android_asset/poppins_regular.ttf\")}body {font-family: CustomFont;font-size: poppins_medium;text-align: justify;}body{color: #607698; background-color: #0000000; font-size: 13px}</style>"
        val start = if (!html.lowercase(Locale.ROOT).contains("<body>")) "<body>" else ""
        val end = if (!html.lowercase(Locale.ROOT).contains("</body")) "</body>" else ""
        return head + start + html + end
    }

    /**
     * Checks only the GPS provider; network-based location is not considered.
     */
    fun isGPSEnabled(mContext: Context): Boolean {
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Compares fully qualified class names against every service the ActivityManager lists, with
     * no cap on the count, and returns on the first match.
     */
    fun isMyServiceRunning(serviceClass: Class<*>, mActivity: Activity): Boolean {
        val manager = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * False when the system service is not a ConnectivityManager or no network is active;
     * otherwise the active network's isConnected.
     */
    fun isNetworkAvailable(): Boolean {
        var connected = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectivityManager is ConnectivityManager) {
            val networkInfo = connectivityManager.activeNetworkInfo
            connected =  if(networkInfo != null)
                networkInfo.isConnected
            else
                false
        }
        return connected
    }

    fun isValidEmail(email: String?): Boolean {
        return email != null && Pattern.compile(emailPattern).matcher(email).matches()
    }

    // Minimum 4 characters, no whitespace, at least 1 digit, 1 uppercase letter and 1 special character
    fun isValidPassword(password: String): Boolean {
        // Lookaheads require a digit, an uppercase letter and one of the listed symbols anywhere,
        // with no whitespace, then .{4,} sets the length; "Ab1@" passes and "ab1@" fails.
        val passwordPattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+\$).{4,}\$"
        return Pattern.compile(passwordPattern).matcher(password).matches()
    }

    /**
     * Order matters: the coordinates are read before clearPreferences so they can be written back
     * after both stores are wiped.
     */
    fun logOut(activity: Activity, msg: String?) {
        if (msg != null) {
            showToast(msg)
        }

        // Sends LocationService an intent with action "actionStop" rather than calling
        // stopService, leaving the shutdown to the service's handling of that action.
        val stopIntent = Intent(context, LocationService::class.java)
        stopIntent.action = "actionStop"
        activity.startService(stopIntent)

        val preferenceManager = PreferenceManager(context)
        val latitude = preferenceManager.getString(Const.latitude)
        val longitude = preferenceManager.getString(Const.longitude)

        preferenceManager.clearPreferences()
        PowerPreference.clearAllData()

        // After the wipe, only these flags and the saved coordinates are written back to the
        // preferences.
        preferenceManager.setString(Const.isWelcome, "yes")
        preferenceManager.setString(Const.latitude, "$latitude")
        preferenceManager.setString(Const.longitude, "$longitude")
        preferenceManager.setBoolean(Const.isFirstTime, true)
        preferenceManager.setBoolean(Const.privacy, true)

        // NEW_TASK with CLEAR_TOP, then finish and finishAffinity, removes this activity and those
        // below it in the task, so back navigation cannot return to the logged-in screens.
        val intent = Intent(activity, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finish()
        activity.finishAffinity()
    }

    /**
     * Returns an empty string when the asset can't be opened or read, since the exception is only
     * logged; the buffer is sized from available().
     */
    fun readJsonAsset(name: String, context: Context): String {
        var json = ""
        try {
            val `is` = context.assets.open(name)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return json
    }

    /**
     * Not cancelable, so the Ok button is the only way to close the dialog.
     */
    fun showAlert(msg: String?) {
        MaterialAlertDialogBuilder(context)
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(msg)
                .setPositiveButton("Ok") { di, _ -> di.dismiss() }
                .show()
    }

    /**
     * A dialog that is already showing is dismissed and shown again; the same instance is reused,
     * and errors are logged, not thrown.
     */
    fun showProgress(activity: Activity) {
        try {
            if (customProgress != null && customProgress!!.isShowing) {
                customProgress!!.dismiss()
            }

            if (customProgress == null) {
                customProgress = CustomProgress(context)
            }
            customProgress!!.setCancelable(false)
            customProgress!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The GoogleMap type for the name MapSettingActivity stores under Const.mapSetting; a missing
     * or unknown value gives satellite, as MapSettingActivity shows it.
     */
    fun mapType(name: String?): Int = when (name) {
        "normal" -> GoogleMap.MAP_TYPE_NORMAL
        "hybrid" -> GoogleMap.MAP_TYPE_HYBRID
        "terrain" -> GoogleMap.MAP_TYPE_TERRAIN
        else -> GoogleMap.MAP_TYPE_SATELLITE
    }

    fun showToast(msg: String) {
        // Shows the custom_toast layout through Toast.view, at bottom center with a 70-pixel
        // vertical offset.
        val toast = Toast(context)
        val layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        val txtMessage = layout.findViewById<TextView>(R.id.custom_toast_text)
        txtMessage.text = msg
        toast.view = layout
        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, 70)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added and translucent status cleared so that
     * statusBarColor takes effect.
     */
    fun statusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    companion object {
        private const val emailPattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    }
}
