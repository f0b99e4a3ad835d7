/*
 * Asks the user to turn on device location and calls checkProfileStatus once utils.isGPSEnabled
 * returns true. Next either continues or opens the system location settings.
 */
package com.velmetor.locationtracker.activity.permission

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.BaseActivity
import com.velmetor.locationtracker.databinding.ActivityGpsPermissionBinding

class GpsPermissionActivity : BaseActivity() {
    val b: ActivityGpsPermissionBinding by lazy {
        ActivityGpsPermissionBinding.inflate(layoutInflater)
    }

    private fun clickEvent() {
        b.tvNext.setOnClickListener {
            if (utils.isGPSEnabled(activity))
                checkProfileStatus()
            else
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun initView() {
        b.mainImg.setImageResource(R.drawable.ic_gps_per)
        b.title.text = getString(R.string.let_s_set_up_geolocation)
        b.subTitle.text = "If you're using it, we need your location to provide accurate directions and real-time updates."
        b.subTitle2.text = "If you're using it, we need your location to provide accurate directions and real-time updates"
        b.tvNext.text = getString(R.string.enable_location)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so if location is already on,
        // checkProfileStatus is called without a tap.
        if (utils.isGPSEnabled(activity))
            checkProfileStatus()
    }
}
