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
import com.velmetor.locationtracker.databinding.ActivityContactPermissionBinding
import com.velmetor.locationtracker.databinding.DialogPermissionBinding

/**
 * Asks for the location permission and goes on through checkProfileStatus once it is granted.
 */
class LocationPermissionActivity : BaseActivity() {
    val b: ActivityContactPermissionBinding by lazy {
        ActivityContactPermissionBinding.inflate(layoutInflater)
    }

    private val locationPermission = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private lateinit var dialog: AlertDialog
    private lateinit var permissionDialogBinding: DialogPermissionBinding

    private fun clickEvent() {
        b.tvNext.setOnClickListener {
            if (hasPermissions(this, locationPermission)) checkProfileStatus()
            else locationReqLauncher.launch(locationPermission)
        }

        b.tvBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private val locationReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.entries.isEmpty() || it.entries.all { it.value }) {
                checkProfileStatus()
            } else {
                // No rationale after a denial means it was permanent, so only settings can grant it.
                if (!shouldShow(this, locationPermission))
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
            "You have previously declined Location permission. You must approve Location permission in the app settings on your device. Without it you can't use this feature."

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
        if (hasPermissions(this, locationPermission)) {
            dialog.dismiss()
            checkProfileStatus()
        } else dialog.show()
    }

    private fun int_() {
        b.mainImg.setImageResource(R.drawable.ic_location_per)
        b.title.text = getString(R.string.location_permission)
        b.subTitle.text = getString(R.string.msg_location_permission)
        b.subTitle2.text = "Your location is shared only with the people whose track request you accept."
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
