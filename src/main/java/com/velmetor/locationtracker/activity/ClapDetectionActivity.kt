/*
 * Screen for turning clap detection on and off and for choosing whether a detected clap plays
 * sound, flashes or vibrates. onCreate inflates the view binding. restoreSettings then paints the
 * screen from stored preferences and stores default sound, vibration and flash choices when none
 * exist yet. clickEvent wires the listeners that write changes back. The stored Const.isActive
 * flag is the shared state: the central animation toggles it and starts or stops
 * ClapDetectionService, and while it is true the option cards are dimmed, their switches disabled
 * and their detail screens blocked.
 */
package com.velmetor.locationtracker.activity

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityClapDetactionBinding
import com.velmetor.locationtracker.service.core.service.ClapDetectionService
import com.velmetor.locationtracker.utils.Const

class ClapDetectionActivity : BaseActivity() {
    /**
     * Created on first access and kept for the activity's lifetime, so every later reference to b
     * reaches the same inflated views; onCreate touches it first in setContentView.
     */
    val b: ActivityClapDetactionBinding by lazy {
        ActivityClapDetactionBinding.inflate(layoutInflater)
    }

    /**
     * Mirrors stored preferences onto the views. It writes preferences only when a choice has no
     * stored name, and then index 0 of the matching list becomes the default and that feature is
     * switched on.
     */
    private fun restoreSettings() {
        // Restore service state
        if (pref.getBoolean(Const.isActive)) {
            // Active state: show the deactivate icon and animation, and lock the option cards so
            // settings cannot change while the service runs. The else branch swaps only the
            // animation, leaving icActive, card alpha and switch enablement as the layout defines
            // them.
            b.icActive.setImageResource(R.drawable.ic_de_activate)
            // Pausing before setAnimation and then calling playAnimation restarts the view on the
            // new raw animation; every state flip uses this same three-step sequence.
            b.imgLottie.pauseAnimation()
            b.imgLottie.setAnimation(R.raw.deactive)
            b.imgLottie.playAnimation()

            // Dim the option cards
            b.clapMusic.alpha = 0.4f
            b.clapFlash.alpha = 0.4f
            b.clapVibration.alpha = 0.4f
            b.switchSound.isEnabled = false
            b.switchFlash.isEnabled = false
            b.switchVibration.isEnabled = false
        } else {
            b.imgLottie.pauseAnimation()
            b.imgLottie.setAnimation(R.raw.activate)
            b.imgLottie.playAnimation()

        }

        pref.getString(Const.soundName)
        // An empty stored sound name is treated as no choice yet. The first ringtone's title and
        // its uri, stored as a string, become the default, and sound is enabled.
        if (pref.getString(Const.soundName).toString().isEmpty()) {
            pref.setString(Const.soundName, ringToneModelArray[0].title)
            pref.setString(Const.soundUri, ringToneModelArray[0].ringUri.toString())
            pref.setBoolean(Const.isSound, true)

        }

        // Same first-use rule for vibration: the first pattern's name and value are stored and
        // vibration is enabled.
        if (pref.getString(Const.vibrationName).toString().isEmpty()) {
            pref.setString(Const.vibrationName, vibrationArray[0].name)
            pref.setString(Const.vibrationValue, vibrationArray[0].vibrationValue)
            pref.setBoolean(Const.isVibrate, true)

        }

        // Same first-use rule for flash, taking the name and value of the first entry in
        // flashArray.
        if (pref.getString(Const.flashName).toString().isEmpty()) {
            pref.setString(Const.flashName, flashArray[0].name)
            pref.setString(Const.flashValue, flashArray[0].value)
            pref.setBoolean(Const.isFlash, true)

        }

        // Each of the three blocks below checks its switch and styles its card. Enabled gives the
        // card's own background, white tint and white text. Disabled gives the shared
        // bg_clap_common background, a cleared tint and black text. The click listeners repeat
        // this styling, so a change here must be matched there.
        if (pref.getBoolean(Const.isSound)) {
            b.switchSound.isChecked = true
            b.clapMusic.setBackgroundResource(R.drawable.bg_sound)
            b.soundImg.setColorFilter(ContextCompat.getColor(activity, R.color.white))
            b.txtSound.setTextColor(ContextCompat.getColor(activity, R.color.white))
            b.txtSoundOpen.setTextColor(ContextCompat.getColor(activity, R.color.white))
            b.txtSoundOpen.text = "OPEND"
        } else {
            b.switchSound.isChecked = false
            b.clapMusic.setBackgroundResource(R.drawable.bg_clap_common)
            b.soundImg.clearColorFilter()
            b.txtSound.setTextColor(ContextCompat.getColor(activity, R.color.black))
            b.txtSoundOpen.setTextColor(ContextCompat.getColor(activity, R.color.black))
            b.txtSoundOpen.text = "CLOSED"
        }

        if (pref.getBoolean(Const.isFlash)) {
            b.switchFlash.isChecked = true
            b.clapFlash.setBackgroundResource(R.drawable.bg_flash)
            b.flashImg.setColorFilter(ContextCompat.getColor(activity, R.color.white))
            b.txtFlash.setTextColor(ContextCompat.getColor(activity, R.color.white))
            b.txtFlashOpen.setTextColor(ContextCompat.getColor(activity, R.color.white))
            b.txtFlashOpen.text = "OPEND"
        } else {
            b.switchFlash.isChecked = false
            b.clapFlash.setBackgroundResource(R.drawable.bg_clap_common)
            b.flashImg.clearColorFilter()
            b.txtFlash.setTextColor(ContextCompat.getColor(activity, R.color.black))
            b.txtFlashOpen.setTextColor(ContextCompat.getColor(activity, R.color.black))
            b.txtFlashOpen.text = "CLOSED"
        }

        if (pref.getBoolean(Const.isVibrate)) {
            b.switchVibration.isChecked = true
            b.clapVibration.setBackgroundResource(R.drawable.bg_vibration)
            b.vibrationImg.setColorFilter(ContextCompat.getColor(activity, R.color.white))
            b.txtVibrate.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.white
                )
            )
            b.txtVibrationOpen.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.white
                )
            )
            b.txtVibrationOpen.text = "OPEND"
        } else {
            b.switchVibration.isChecked = false
            b.clapVibration.setBackgroundResource(R.drawable.bg_clap_common)
            b.vibrationImg.clearColorFilter()
            b.txtVibrate.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.black
                )
            )
            b.txtVibrationOpen.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.black
                )
            )
            b.txtVibrationOpen.text = "CLOSED"
        }
    }

    /**
     * Installs every listener on the screen. Each switch handler reads isChecked after the click
     * has already toggled it, so the stored flag and card styling follow the state the user now
     * sees.
     */
    private fun clickEvent() {
        b.switchSound.setOnClickListener {
            if (b.switchSound.isChecked) {
                pref.setBoolean(Const.isSound,true)
                b.clapMusic.setBackgroundResource(R.drawable.bg_sound)
                b.soundImg.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                b.txtSound.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtSoundOpen.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtSoundOpen.text = "OPEND"
            } else {
                pref.setBoolean(Const.isSound,false)
                b.clapMusic.setBackgroundResource(R.drawable.bg_clap_common)
                b.soundImg.clearColorFilter()
                b.txtSound.setTextColor(ContextCompat.getColor(activity, R.color.black))
                b.txtSoundOpen.setTextColor(ContextCompat.getColor(activity, R.color.black))
                b.txtSoundOpen.text = "CLOSED"
            }
        }
        b.switchFlash.setOnClickListener {
            if (b.switchFlash.isChecked) {
                pref.setBoolean(Const.isFlash,true)
                b.clapFlash.setBackgroundResource(R.drawable.bg_flash)
                b.flashImg.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                b.txtFlash.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtFlashOpen.setTextColor(ContextCompat.getColor(activity, R.color.white))
                b.txtFlashOpen.text = "OPEND"
            } else {
                pref.setBoolean(Const.isFlash,false)
                b.clapFlash.setBackgroundResource(R.drawable.bg_clap_common)
                b.flashImg.clearColorFilter()
                b.txtFlash.setTextColor(ContextCompat.getColor(activity, R.color.black))
                b.txtFlashOpen.setTextColor(ContextCompat.getColor(activity, R.color.black))
                b.txtFlashOpen.text = "CLOSED"
            }
        }

        b.switchVibration.setOnClickListener {
            if (b.switchVibration.isChecked) {
                pref.setBoolean(Const.isVibrate,true)
                b.clapVibration.setBackgroundResource(R.drawable.bg_vibration)
                b.vibrationImg.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                b.txtVibrate.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                b.txtVibrationOpen.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                b.txtVibrationOpen.text = "OPEND"
            } else {
                pref.setBoolean(Const.isVibrate,false)
                b.clapVibration.setBackgroundResource(R.drawable.bg_clap_common)
                b.vibrationImg.clearColorFilter()
                b.txtVibrate.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                b.txtVibrationOpen.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                b.txtVibrationOpen.text = "CLOSED"
            }
        }

        // Detail screens open only while detection is inactive; with isActive true the tap does
        // nothing, matching the dimmed card. An interstitial is requested right after the new
        // screen is started.
        b.clapMusic.setOnClickListener {
            if (!pref.getBoolean(Const.isActive)) {
                startActivity(Intent(activity, MusicClapActivity::class.java))
                InterAds(activity).interAds(activity)
            }
        }

        b.clapVibration.setOnClickListener {
            if (!pref.getBoolean(Const.isActive)) {
                startActivity(Intent(activity, VibrationClapActivity::class.java))
                InterAds(activity).interAds(activity)
            }
        }

        b.clapFlash.setOnClickListener {
            if (!pref.getBoolean(Const.isActive)) {
                startActivity(Intent(activity, FlashClapActivity::class.java))
                InterAds(activity).interAds(activity)
            }
        }

        // Central toggle, the only place this screen changes the active flag. Activating without
        // RECORD_AUDIO asks for it with request code 1 and returns before any state changes.
        // Otherwise it saves isActive as true, starts the service and shows the locked state.
        // Deactivating reverses each step, restoring full alpha and enabled switches.
        b.imgLottie.setOnClickListener {
            if (!pref.getBoolean(Const.isActive)) {
                // Detection needs the microphone; once it is granted, onPermissionGranted taps again.
                if (!hasPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO))) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
                    return@setOnClickListener
                }
                // The flag is written before the service starts, so restoreSettings on a later
                // launch shows the running state.
                pref.setBoolean(Const.isActive, true)
                startClapDetectionService()
                b.icActive.setImageResource(R.drawable.ic_de_activate)
                b.imgLottie.pauseAnimation()
                b.imgLottie.setAnimation(R.raw.deactive)
                b.imgLottie.playAnimation()
                b.clapMusic.alpha = 0.4f
                b.clapFlash.alpha = 0.4f
                b.clapVibration.alpha = 0.4f
                b.switchSound.isEnabled = false
                b.switchFlash.isEnabled = false
                b.switchVibration.isEnabled = false
            } else {
                // Flag cleared first, then the service is stopped and the cards unlocked; icActive
                // is reset here because restoreSettings never sets it for the inactive case.
                pref.setBoolean(Const.isActive, false)
                stopClapDetectionService()
                b.icActive.setImageResource(R.drawable.ic_activate)
                b.imgLottie.pauseAnimation()
                b.imgLottie.setAnimation(R.raw.activate)
                b.imgLottie.playAnimation()
                b.clapMusic.alpha = 1f
                b.clapFlash.alpha = 1f
                b.clapVibration.alpha = 1f
                b.switchSound.isEnabled = true
                b.switchFlash.isEnabled = true
                b.switchVibration.isEnabled = true

            }
        }

        b.btnBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Holds the most recent start or stop intent. Each call below builds a fresh intent rather
     * than reusing the stored one.
     */
    private var clapDetectionServiceIntent: Intent? = null

    /**
     * Builds an intent addressed to ClapDetectionService with action actionStart and hands it to
     * startService; how the action is handled is up to ClapDetectionService.
     */
    private fun startClapDetectionService() {
        clapDetectionServiceIntent =
            Intent(this@ClapDetectionActivity, ClapDetectionService::class.java).apply {
                action = "actionStart"
            }
        startService(clapDetectionServiceIntent)
    }

    /**
     * Builds an intent with action actionStop and passes it to stopService, which targets the
     * service named as the intent's component.
     */
    private fun stopClapDetectionService() {
        clapDetectionServiceIntent =
            Intent(this@ClapDetectionActivity, ClapDetectionService::class.java).apply {
                action = "actionStop"
            }
        stopService(clapDetectionServiceIntent)
    }

    /**
     * Chooses where back leads from the foreground task. If that task holds more than one
     * activity, normal back navigation runs and an interstitial follows. If this screen is the
     * task's only activity, MainActivity is started and finishAffinity closes this task's
     * activities, so back lands on the main screen instead of leaving the app.
     */
    override fun onBackPressed() {
        val mngr =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningTasks returns at most ten tasks, most recent first, so index 0 is read as the
        // task holding this screen.
        val task = mngr.getRunningTasks(10)
        if (task[0].numActivities == 1 && task[0].topActivity!!.className == ClapDetectionActivity::class.java.name) {
        }
        if (task[0].numActivities != 1) {
            onBackPressedDispatcher.onBackPressed()
            InterAds(activity).interAds(activity)
        } else {
            startActivity(Intent(activity, MainActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Called by the base activity after a permission is granted. Re-clicking the animation reruns
     * the activation path, which now passes the RECORD_AUDIO check. requestCode is not inspected,
     * so any grant reaching here triggers the click.
     */
    override fun onPermissionGranted(requestCode: Int) {
        b.imgLottie.performClick()
    }

    /**
     * setContentView must come before restoreSettings and clickEvent, which both work on the
     * inflated views. Defaults are stored before any listener is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        restoreSettings()
        clickEvent()
    }

    /**
     * Banner and native ads are requested on every resume, each through a new CustomNativeAds
     * instance.
     */
    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
        CustomNativeAds(activity).showNative(activity)
    }

}
