/*
 * Fills the shared permission screen for posting notifications. checkProfileStatus reaches it only
 * on Android 13 and up, after fine location is granted. So this screen never requests
 * POST_NOTIFICATIONS on older versions, where it doesn't exist.
 */
package com.velmetor.locationtracker.activity.permission

import android.Manifest
import com.velmetor.locationtracker.R

/**
 * Asks for the notification permission (Android 13 and up).
 */
class NotificationPerActivity : PermissionScreenActivity(
    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
    "You have previously declined Notification permission. You must approve Notification permission in the app settings on your device. Without it you can't use this feature."
) {
    override fun initView() {
        b.mainImg.setImageResource(R.drawable.ic_notification_per)
        b.title.text = getString(R.string.notification_permission)
        b.subTitle.text = getString(R.string.notifications_are_used_to_deliver_alerts_and_updates_directly_to_your_device_keep_you_informed_and_provide_timely_updates)
        b.subTitle2.text = getString(R.string.certain_features_such_as_bike_speed_alert_sos_alert_require_notification_access_for_optimal_functionality)
        b.tvNext.text = "Allow Access"
    }
}
