package com.velmetor.locationtracker.activity.permission

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.BaseActivity
import com.velmetor.locationtracker.databinding.ActivityGpsPermissionBinding
import com.velmetor.locationtracker.databinding.DialogPermissionBinding

/**
 * Asks for the notification permission (Android 13 and up) and goes on through
 * checkProfileStatus once it is granted.
 */
class NotificationPerActivity : BaseActivity() {
    val b: ActivityGpsPermissionBinding by lazy {
        ActivityGpsPermissionBinding.inflate(layoutInflater)
    }

    private val notificationPermission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    private lateinit var dialog: AlertDialog
    private lateinit var permissionDialogBinding: DialogPermissionBinding

    private fun clickEvent() {
        b.tvNext.setOnClickListener {
            if (hasPermissions(this, notificationPermission)) checkProfileStatus()
            else notificationReqLauncher.launch(notificationPermission)
        }
    }

    private val notificationReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.entries.isEmpty() || it.entries.all { it.value }) {
                checkProfileStatus()
            } else {
                // No rationale after a denial means it was permanent, so only settings can grant it.
                if (!shouldShow(this, notificationPermission))
                    dialog.show()
            }
        }

    private fun initPermissionDialog() {
        permissionDialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        dialog = AlertDialog.Builder(activity).create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setView(permissionDialogBinding.root)
        permissionDialogBinding.tvPermissionText.text =
            "You have previously declined Notification permission. You must approve Notification permission in the app settings on your device. Without it you can't use this feature."

        permissionDialogBinding.tvCancelPermission.setOnClickListener { dialog.dismiss() }
        permissionDialogBinding.closeImg.setOnClickListener { dialog.dismiss() }

        permissionDialogBinding.tvContinuePermission.setOnClickListener {
            settingReqLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            )
        }
    }

    private val settingReqLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (hasPermissions(this, notificationPermission)) {
            dialog.dismiss()
            checkProfileStatus()
        } else dialog.show()
    }

    private fun int_() {
        b.mainImg.setImageResource(R.drawable.ic_notification_per)
        b.title.text = getString(R.string.notification_permission)
        b.subTitle.text = getString(R.string.notifications_are_used_to_deliver_alerts_and_updates_directly_to_your_device_keep_you_informed_and_provide_timely_updates)
        b.subTitle2.text = getString(R.string.certain_features_such_as_bike_speed_alert_sos_alert_require_notification_access_for_optimal_functionality)
        b.tvNext.text = "Allow Access"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initPermissionDialog()
        int_()
        clickEvent()
    }
}
