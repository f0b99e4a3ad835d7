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
 * Asks for location access all the time, so tracking goes on with the app closed, and goes on
 * through checkProfileStatus once it is granted.
 */
class BackgroundLocationPerActivity : BaseActivity() {
    val b: ActivityGpsPermissionBinding by lazy {
        ActivityGpsPermissionBinding.inflate(layoutInflater)
    }

    private val backgroundLocationPermission = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    private lateinit var dialog: AlertDialog
    private lateinit var permissionDialogBinding: DialogPermissionBinding

    private fun clickEvent() {
        b.tvNext.setOnClickListener {
            if (hasPermissions(this, backgroundLocationPermission)) checkProfileStatus()
            else backgroundLocationReqLauncher.launch(backgroundLocationPermission)
        }
    }

    private val backgroundLocationReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.entries.isEmpty() || it.entries.all { it.value }) {
                checkProfileStatus()
            } else {
                // No rationale after a denial means it was permanent, so only settings can grant it.
                if (!shouldShow(this, backgroundLocationPermission))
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
            "You have previously declined Background Location permission. You must choose \"Allow all the time\" for Location in the app settings on your device. Without it you can't use this feature."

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
        if (hasPermissions(this, backgroundLocationPermission)) {
            dialog.dismiss()
            checkProfileStatus()
        } else dialog.show()
    }

    private fun int_() {
        b.mainImg.setImageResource(R.drawable.ic_backround_per)
        b.title.text = "Background Location"
        b.subTitle.text = getString(R.string.background_location_permission_message)
        b.subTitle2.text = getString(R.string.now_choose_allow_all_the_time)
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
