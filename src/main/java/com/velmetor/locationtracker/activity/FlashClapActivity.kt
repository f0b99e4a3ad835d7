/*
 * Shows a list of flash patterns through FlashAdapter and blinks the camera torch with the chosen
 * one. Picking an item stores its name and value in pref, calls stopBlinking to cancel pending
 * callbacks, then torchToggle("on", value) starts a self-rescheduling Runnable on
 * UiThreadHandler.handler whose step is value in milliseconds. Back press and onDestroy both stop
 * the blinking before switching the torch off, so no pending post can turn it back on.
 */
package com.velmetor.locationtracker.activity

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.velmetor.locationtracker.adapter.FlashAdapter
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityMusicClapBinding
import com.velmetor.locationtracker.utils.Const
import com.topjohnwu.superuser.internal.UiThreadHandler
import java.util.ArrayList

class FlashClapActivity : BaseActivity() {
    val b: ActivityMusicClapBinding by lazy { ActivityMusicClapBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before it is set on the RecyclerView.
     */
    lateinit var flashAdapter: FlashAdapter


    /*************LIST OF FLASH*************/
    var list: ArrayList<String> = arrayListOf()

    /**
     * Tracks the last command given to torchToggle.
     */
    private var isFlashlightOn = false


    /**
     * value is parsed with toLong outside any try block, so a non-numeric value throws to the
     * caller; the off path passes "0", which it does not otherwise use.
     */
    private fun torchToggle(command: String, value: String) {
        val cameraManager = applicationContext.getSystemService(CAMERA_SERVICE) as CameraManager?
        val delayMillis: Long = value.toLong()
        var cameraId: String? = null
        if (cameraManager != null) {
            try {
                // Always uses the first camera id reported by the system.
                cameraId = cameraManager.cameraIdList[0]
                if (command == "on") {
                    // The torch goes on, then character i sets it after (i + 1) * delayMillis, off
                    // for '1' or on for '0'. With "11" and value "500", the torch is on from 0 to
                    // 500 ms, off until 1000 ms, then the cycle repeats.
                    val pattern = "11"
                    try {
                        // Define a runnable to execute the blinking
                        val blinkRunnable = object : Runnable {
                            override fun run() {
                                for ((i, state) in pattern.withIndex()) {
                                    // Turn the torch on; the camera may be taken by another app
                                    try {
                                        cameraManager.setTorchMode(cameraId, true)
                                    } catch (e: CameraAccessException) {
                                    }
                                    // Schedule this character's state after its delay
                                    UiThreadHandler.handler.postDelayed({
                                        try {
                                            cameraManager.setTorchMode(cameraId, state == '0')
                                        } catch (e: CameraAccessException) {
                                        }
                                    }, delayMillis * (i + 1))

                                }

                                // Schedule the next iteration of blinking
                                UiThreadHandler.handler.postDelayed(this, delayMillis * pattern.length)
                            }
                        }

                        // Start the blinking pattern after 0 milliseconds
                        UiThreadHandler.handler.postDelayed(blinkRunnable, 0)
                    } catch (e: Exception) {
                    }
                    // Set to true even if setTorchMode failed, since those exceptions are
                    // swallowed inside the Runnable.
                    isFlashlightOn = true
                } else {
                    // Turns off the torch on the same first camera used by the on path.
                    cameraManager.setTorchMode(cameraId!!, false)
                    isFlashlightOn = false
                }
            } catch (e: CameraAccessException) {
                e.message
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Order matters: pending blink posts are removed first, otherwise a queued post could
        // switch the torch on again after it is turned off.
        stopBlinking()
        torchToggle("off", "0")
        onBackPressedDispatcher.onBackPressed()
        InterAds(activity).interAds(activity)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        flashAdapter =
            FlashAdapter(activity, flashArray, object : FlashAdapter.CallBackListener {
                // Each selection replaces any running pattern rather than adding a second one on
                // top of it.
                override fun onClick(name: String, value: String) {
                    pref.setString(Const.flashName, name)
                    pref.setString(Const.flashValue, value)
                    stopBlinking()
                    torchToggle("on", value)
                }
            })
        b.rvCountryCode.adapter = flashAdapter
        b.btnBack.setOnClickListener { onBackPressed() }
        // The layout binding is shared with another screen, so the title is set here.
        b.txtName.text = "FlashLight"
        // The ad container is shown; onResume fills it through CustomNativeAds.
        b.rlAd.visibility = View.VISIBLE

    }

    /**
     * removeCallbacksAndMessages(null) removes every pending callback and message on this handler,
     * not only the blink posts.
     */
    fun stopBlinking() {
        try {
            UiThreadHandler.handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {

        }
    }

    /**
     * Repeats the back-press cleanup so the torch is also stopped when the activity is destroyed
     * without the back button.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopBlinking()
        torchToggle("off", "0")
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
    }
}
