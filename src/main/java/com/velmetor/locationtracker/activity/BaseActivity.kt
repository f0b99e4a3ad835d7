/*
 * Base screen for the app's activities. It creates the Utils and PreferenceManager helpers in
 * onCreate and exposes stored login and device values. It also offers toasts, server-status
 * handling and the alarm, flash and vibration choices. checkProfileStatus reads prefs, granted
 * permissions and GPS state, then opens the next onboarding screen or Main. Image picking goes
 * from selectImage through askPermission to the subclass's onPermissionGranted, which can call
 * takePhotoFromCamera or choosePhotoFromGallery; those results come back under the same request
 * codes, and getPath, imageName and fileImage carry the upload state between the steps.
 */
package com.velmetor.locationtracker.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.permission.BackgroundLocationPerActivity
import com.velmetor.locationtracker.activity.permission.GpsPermissionActivity
import com.velmetor.locationtracker.activity.permission.LocationPermissionActivity
import com.velmetor.locationtracker.activity.permission.NotificationPerActivity
import com.velmetor.locationtracker.databinding.DialogSignupUserBinding
import com.velmetor.locationtracker.response.FlashModel
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.response.RingtoneModel
import com.velmetor.locationtracker.response.VibrationModel
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import com.velmetor.locationtracker.utils.Utils
import es.dmoral.toasty.Toasty
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Open so each screen extends it; signupDialog, onPermissionGranted and onPermissionDenied are
 * open hooks for those screens to override.
 */
open class BaseActivity : AppCompatActivity() {

    var isClearList: Boolean = true
    var pageNum: Int = 1
    var totalPage = 0
    lateinit var utils: Utils
    lateinit var pref: PreferenceManager
    val contactPermission = arrayOf(Manifest.permission.READ_CONTACTS)

    /**
     * Request codes of the gallery and camera, used both for their permission and their result.
     */
    val gallery = 4
    val camera = 2

    /**
     * Name of the last uploaded media, sent with the profile.
     */
    private var imageName: String = ""
    /**
     * Absolute path of the file the camera writes to.
     */
    private var path: String? = null

    /**
     * Lets lambdas and inner listeners, where this names another object, reach the screen as an
     * Activity.
     */
    val activity: Activity get() = this

    /**
     * The login saved as JSON under "userData", parsed on every read.
     */
    val loginResponse: LoginResponse
        get() = Gson().fromJson(pref.getString(Const.userData), LoginResponse::class.java)

    /**
     * The FCM token as stored in prefs.
     */
    val deviceToken: String get() = pref.getString(Const.deviceToken).toString()

    /**
     * The Android ID, sent to the server as deviceId.
     */
    val androidId: String
        /**
         * The HardwareIds lint check warns on reading ANDROID_ID; the annotation sits on the
         * getter because that is where the read happens.
         */
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * The picked, taken, cropped or downloaded image to upload.
     */
    var fileImage: File? = null

    val todayDate: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /**
     * Flash patterns; the value is the blink interval in milliseconds.
     */
    val flashArray: ArrayList<FlashModel>
        get() = arrayListOf(
            FlashModel("Normal", "500"),
            FlashModel("Slow", "1000"),
            FlashModel("Fast", "200"),
            FlashModel("Strobe", "100"),
        )

    /**
     * Alarm sounds from res/raw.
     */
    val ringToneModelArray: ArrayList<RingtoneModel>
        get() = arrayListOf(
            RingtoneModel("Adam Siren", rawUri(R.raw.adam_siren)),
            RingtoneModel("Danger Alarm", rawUri(R.raw.danger_alarm)),
            RingtoneModel("Hill Siren", rawUri(R.raw.hill_siren)),
            RingtoneModel("VIP Siren", rawUri(R.raw.vip_siren)),
            RingtoneModel("Drums", rawUri(R.raw.drums)),
            RingtoneModel("Electric Guitar", rawUri(R.raw.electri_guitar)),
            RingtoneModel("Light Jazz", rawUri(R.raw.light_jazz_music_with_saxophone)),
            RingtoneModel("Music", rawUri(R.raw.music3)),
            RingtoneModel("Sci-Fi", rawUri(R.raw.scifi)),
            RingtoneModel("Stadium Cheer", rawUri(R.raw.crack_of_bat_hitting_ball_out_of_park_with_stadium_cheer)),
            RingtoneModel("Lamp Chain", rawUri(R.raw.pulling_of_a_lamp_chain)),
            RingtoneModel("Tic Tic", rawUri(R.raw.tic_tic_sound)),
            RingtoneModel("Type Writer", rawUri(R.raw.type_writer)),
        )

    private fun rawUri(id: Int): Uri = Uri.parse("android.resource://$packageName/$id")

    /**
     * Vibration patterns as "[delay,on,off,...]" in milliseconds, the form ClapDetectionService
     * parses.
     */
    val vibrationArray: ArrayList<VibrationModel>
        get() = arrayListOf(
            VibrationModel("Normal", "[0,1000,1000]"),
            VibrationModel("Heartbeat", "[0,100,100,100,1000]"),
            VibrationModel("Rapid", "[0,200,200]"),
            VibrationModel("Long", "[0,2000,500]"),
        )

    /**
     * utils and pref are lateinit and set only here. Subclasses must call super.onCreate before
     * using them, or before reading getters built on pref such as loginResponse and deviceToken;
     * earlier use throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utils = Utils(this)
        pref = PreferenceManager(this)
    }

    /**
     * Toasty's styled toasts for success, warning and error; network and status messages go
     * through Utils.showToast instead.
     */
    fun successToast(msg: String) {
        Toasty.success(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun warningToast(msg: String) {
        Toasty.warning(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun errorToast(msg: String) {
        Toasty.error(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * String.warningToast() and warningToast(String) would both compile to the JVM method
     * warningToast(String), so JvmName gives the extension its own JVM name. The same holds for
     * errorToast below. In a subclass, msg.warningToast() shows msg.
     */
    @JvmName("warningToastOf")
    fun String.warningToast() = warningToast(this)

    @JvmName("errorToastOf")
    fun String.errorToast() = errorToast(this)

    fun netWorkNotAvailable() {
        utils.showToast(getString(R.string.internetNotAvailable))
    }

    /**
     * Only statuses "0", "2" and "5" act here; any other value, "1" included, does nothing, so
     * callers handle success themselves.
     */
    fun checkStatus(status: String, msg: String) {
        when (status) {
            "0" -> utils.showToast(msg)
            "2", "5" -> utils.logOut(this, msg)
        }
    }

    /**
     * Opens the first screen the user still has to pass, in this order: terms, intro or quick start,
     * profile completion, location, notification and background-location permissions, GPS, the
     * onboarding extras, and finally Main. The current screen is finished.
     */
    fun checkProfileStatus() {
        // The when takes the first branch that holds, so the branch order is the onboarding order.
        // For example, a signed-in guest with isAutoSignup "1" and location not granted skips
        // profile completion and gets LocationPermissionActivity.
        val intent = when {
            !pref.getBoolean(Const.privacy) -> Intent(this, TermsConditionActivity::class.java)
            // isNullOrEmpty treats a missing token and an empty one alike as signed out.
            pref.getString(Const.token).isNullOrEmpty() ->
                if (pref.getBoolean(Const.isFirstTime)) {
                    // After the first run, a user without a token quick-starts as a guest.
                    Intent(this, QuickActivity::class.java)
                } else {
                    // The intro, ending in sign-in, is shown on the first run only.
                    pref.setBoolean(Const.isFirstTime, true)
                    // isFirstTime is set before the intro opens, so any later call without a token
                    // goes to QuickActivity instead.
                    Intent(this, Intro1Activity::class.java)
                }
            // A guest, or a user whose profileStatus is "2", skips this step; anyone else
            // completes the profile, opened with IS_PROFILE false.
            pref.getString(Const.isAutoSignup) != "1" && pref.getString(Const.profileStatus) != "2" ->
                Intent(this, ProfileActivity::class.java).putExtra(ProfileActivity.IS_PROFILE, false)
            !hasPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) ->
                Intent(this, LocationPermissionActivity::class.java)
            // POST_NOTIFICATIONS is a runtime permission only from Android 13, and
            // ACCESS_BACKGROUND_LOCATION only from Android 10, so older devices skip these two
            // steps.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !hasPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS)) ->
                Intent(this, NotificationPerActivity::class.java)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    !hasPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) ->
                Intent(this, BackgroundLocationPerActivity::class.java)
            !utils.isGPSEnabled(this) -> Intent(this, GpsPermissionActivity::class.java)
            // The flag is read from Const, not from pref, so its value does not come from stored
            // preferences.
            !Const.onBoardingScreenShow -> Intent(this, LocatorExtraActivity::class.java)
            else -> Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Main alone is started with NEW_TASK and CLEAR_TASK, which drops the earlier screens from
        // the back stack. Every other target stacks on top, and finish() then removes the current
        // screen so Back does not return to it.
        startActivity(intent)
        finish()
    }

    /**
     * Checks in array order and stops at the first permission not granted; an empty array gives
     * true.
     */
    fun hasPermissions(context: Activity, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false
        }
        return true
    }

    /**
     * True when the system would still show its request for any of the permissions, false after a
     * permanent denial.
     */
    fun shouldShow(context: Activity, permissions: Array<String>): Boolean {
        // An empty array gives false. The system also answers false for a permission that was
        // never requested, so false alone does not separate a first request from a permanent
        // denial.
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission))
                return true
        }
        return false
    }

    /**
     * The sheet opens fully expanded, and setCancelable(false) stops Back and outside taps from
     * closing it. Decline dismisses it; Accept starts SignUpActivity.
     */
    open fun signupDialog() {
        val binding by lazy { DialogSignupUserBinding.inflate(layoutInflater) }
        val dialog = BottomSheetDialog(this, R.style.MyDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.btnAccept.setOnClickListener {
            // The sign-up draft lives in these Const fields, which outlive any one screen. They
            // are cleared first so SignUpActivity opens with an empty form.
            Const.tempName = ""
            Const.tempCountryCode = ""
            Const.tempMobileNumber = ""
            Const.tempEmail = ""
            Const.tempPassword = ""
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        binding.btnDecline.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Offers the camera or the gallery; the choice asks for its permission and then reaches
     * onPermissionGranted with camera or gallery.
     */
    fun selectImage() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.selectPhoto)
            .setItems(arrayOf(getString(R.string.takePhoto), getString(R.string.chooseGallery))) { _, which ->
                if (which == 0) {
                    // which 0 is the first item, Take photo. The gallery needs READ_MEDIA_IMAGES
                    // from Android 13 and READ_EXTERNAL_STORAGE before that.
                    askPermission(arrayOf(Manifest.permission.CAMERA), camera)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    askPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), gallery)
                } else {
                    askPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), gallery)
                }
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * If everything is already granted, onPermissionGranted runs at once with no system prompt.
     * Otherwise the answer arrives later through onRequestPermissionsResult under the same
     * requestCode.
     */
    private fun askPermission(permissions: Array<String>, requestCode: Int) {
        if (hasPermissions(this, permissions)) {
            onPermissionGranted(requestCode)
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as from an interrupted request, counts as denied. One denied
        // permission out of several also denies the whole request.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionGranted(requestCode)
        } else {
            onPermissionDenied(requestCode)
        }
    }

    /**
     * Does nothing here. A screen using selectImage overrides it and switches on requestCode,
     * starting the camera for camera or the picker for gallery.
     */
    open fun onPermissionGranted(requestCode: Int) {}

    open fun onPermissionDenied(requestCode: Int) {}

    fun choosePhotoFromGallery() {
        // The chosen image's content URI comes back to onActivityResult under the gallery code.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, gallery)
    }

    /**
     * The photo is written to a new file in the app's pictures folder; getPath() gives that file.
     */
    fun takePhotoFromCamera() {
        // Locale.US keeps the digits ASCII in the file name. The stamp has one-second resolution,
        // so two photos in the same second get the same name.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_$stamp.jpg")
        // Stored before the camera starts, because the camera's result carries no path; getPath
        // reads it after the result arrives.
        path = file.absolutePath
        // The authority must match the one the FileProvider is declared with, and the folder must
        // be among its paths; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        // The write grant lets the camera app save into the content URI given as EXTRA_OUTPUT.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, camera)
    }

    fun getPath(): String? = path

    fun beginCrop(uri: Uri) {
        // The cropper is started from this activity, so its result arrives in this activity's
        // onActivityResult.
        CropImage.activity(uri).start(this)
    }

    fun getImageName(): String = imageName

    fun setImageName(name: String) {
        imageName = name
    }
}
