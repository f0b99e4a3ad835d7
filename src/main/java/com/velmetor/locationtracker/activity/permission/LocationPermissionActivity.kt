/*
 * Fills the shared permission screen for location. Fine and coarse are requested together, and the
 * screen moves on only when both are granted. checkProfileStatus checks fine location alone when
 * it decides whether to open this screen.
 */
package com.velmetor.locationtracker.activity.permission

import android.Manifest
import com.velmetor.locationtracker.R

/**
 * Asks for the location permission.
 */
class LocationPermissionActivity : PermissionScreenActivity(
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    "You have previously declined Location permission. You must approve Location permission in the app settings on your device. Without it you can't use this feature."
) {
    override fun initView() {
        b.mainImg.setImageResource(R.drawable.ic_location_per)
        b.title.text = getString(R.string.location_permission)
        b.subTitle.text = getString(R.string.msg_location_permission)
        b.subTitle2.text = "Your location is shared only with the people whose track request you accept."
        b.tvNext.text = "Allow Access"
    }
}
