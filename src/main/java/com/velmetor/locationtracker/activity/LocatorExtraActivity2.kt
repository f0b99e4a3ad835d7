/*
 * Second onboarding screen showing native and banner ads. Continue runs the inherited
 * checkProfileStatus and then requests an interstitial. Back runs the default back handling before
 * requesting one.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityLocatorExtra2Binding

class LocatorExtraActivity2 : BaseActivity() {
    val b: ActivityLocatorExtra2Binding by lazy {
        ActivityLocatorExtra2Binding.inflate(
            layoutInflater
        )
    }


    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        b.btnContinue.setOnClickListener {
            // checkProfileStatus comes from BaseActivity, and the interstitial is requested right
            // after it in the same click.
            checkProfileStatus()
            InterAds(activity).interAds(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads are requested on every resume, not only when the screen is created.
        CustomNativeAds(activity).showNative(activity)
        CustomNativeAds(activity).showBanner(activity)
    }
}
