/*
 * Lists vibration patterns and plays the one the user taps in a loop, saving its name and value in
 * pref. A tap parses the value, a bracketed comma list of milliseconds, into list, then cancels
 * any running vibration and starts the new pattern. Back and onDestroy both cancel it, because a
 * repeating pattern keeps going until it is cancelled.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import android.os.Vibrator
import com.velmetor.locationtracker.adapter.VibrationAdapter
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityMusicClapBinding
import com.velmetor.locationtracker.response.VibrationModel
import com.velmetor.locationtracker.utils.Const

class VibrationClapActivity : BaseActivity() {
    lateinit var vibrationAdapter: VibrationAdapter
    val b: ActivityMusicClapBinding by lazy {
        ActivityMusicClapBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Durations of the selected pattern as strings, replaced on each tap.
     */
    var list: ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        val models = ArrayList<VibrationModel>()
        // Fills a new list from vibrationArray to hand to the adapter.
        models.addAll(vibrationArray)
        vibrationAdapter =
            VibrationAdapter(activity, models, object : VibrationAdapter.CallBackListener {
                override fun onClick(name: String, value: String) {
                    pref.setString(
                        Const.vibrationName,
                        name
                    )
                    pref.setString(
                        Const.vibrationValue,
                        value
                    )
                    list.clear()
                    list.addAll(convertStringToArray(value))
                    // Cancelling first stops the previous repeating pattern before the new one
                    // starts.
                    vibrationOFF()
                    vibrationOn()
                }

                override fun onNotify() {
                    vibrationAdapter.notifyDataSetChanged()
                }
            })
        b.rvCountryCode.adapter = vibrationAdapter
        b.btnBack.setOnClickListener { onBackPressed() }
        b.txtName.text = "Vibrate"
    }

    /**
     * Strips every bracket and splits on commas, so "[0,500,200]" becomes "0", "500" and "200".
     */
    private fun convertStringToArray(inputString: String): Array<String> {
        // Remove square brackets and split the string
        val cleanedString = inputString.replace("\\[".toRegex(), "")
            .replace("]".toRegex(), "")
        return cleanedString.split(",").toTypedArray()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        vibrationOFF()
        onBackPressedDispatcher.onBackPressed()
        InterAds(activity).interAds(activity)
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the pattern started with repeat index 0 would keep running after the
        // screen closes.
        vibrationOFF()
    }

    private fun vibrationOFF() {
        val v = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator

        v.cancel()
    }

    private fun vibrationOn() {
        val v = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator?

        val pattern = LongArray(list.size)
        for (i in pattern.indices) {
            pattern[i] = i.toLong()
        }
        for (i in 0 until list.size) {
            pattern[i] = list[i].toLong()
        }
        // Android reads the array as alternating off and on times, so 0,500,200 waits 0 ms,
        // vibrates 500 ms and pauses 200 ms. Repeat index 0 makes it loop from the start until
        // cancel is called.
        v!!.vibrate(pattern, 0)
    }
}
