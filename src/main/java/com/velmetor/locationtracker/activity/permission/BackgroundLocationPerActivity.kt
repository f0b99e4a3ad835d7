/*
 * Fills the shared permission screen for background location. checkProfileStatus opens it on
 * Android 10 and up once fine location is held. Its settings message asks for "Allow all the
 * time", the choice that grants this permission.
 */
package com.velmetor.locationtracker.activity.permission

import android.Manifest
import com.velmetor.locationtracker.R

/**
 * Asks for location access all the time, so tracking goes on with the app closed.
 */
class BackgroundLocationPerActivity : PermissionScreenActivity(
    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
    "You have previously declined Background Location permission. You must choose \"Allow all the time\" for Location in the app settings on your device. Without it you can't use this feature."
) {
    override fun initView() {
        b.mainImg.setImageResource(R.drawable.ic_backround_per)
        b.title.text = "Background Location"
        b.subTitle.text = getString(R.string.background_location_permission_message)
        b.subTitle2.text = getString(R.string.now_choose_allow_all_the_time)
        b.tvNext.text = "Allow Access"
    }
}
