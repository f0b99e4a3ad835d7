/*
 * Onboarding screen that shows native and banner ads and sends Continue to LocatorExtraActivity2.
 * onCreate sets the shared Const.onBoardingScreenShow flag. Leaving by Back or by Continue both
 * request an interstitial through InterAds.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityLocatorExtraBinding
import com.velmetor.locationtracker.utils.Const

class LocatorExtraActivity : BaseActivity() {
    val b: ActivityLocatorExtraBinding by lazy { ActivityLocatorExtraBinding.inflate(layoutInflater) }

    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Set on every creation of this screen, before any button is pressed.
        Const.onBoardingScreenShow = true

        b.btnContinue.setOnClickListener {
            startActivity(Intent(activity, LocatorExtraActivity2::class.java))
            InterAds(activity).interAds(activity)
        }

    }

    override fun onResume() {
        super.onResume()
        // Both ads are requested again on each resume, including on return from
        // LocatorExtraActivity2.
        CustomNativeAds(activity).showNative(activity)
        CustomNativeAds(activity).showBanner(activity)
    }
}
