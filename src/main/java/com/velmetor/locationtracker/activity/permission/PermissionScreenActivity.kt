/*
 * Holds the flow shared by the permission screens: each subclass passes its permissions and a
 * declined message, and fills in the texts in initView. The Next button either continues at once
 * or launches the system request. A denial with no rationale left shows the settings dialog.
 * Coming back from settings checks the permissions again, then either continues or shows the
 * dialog again.
 */
package com.velmetor.locationtracker.activity.permission

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.velmetor.locationtracker.activity.BaseActivity
import com.velmetor.locationtracker.databinding.ActivityGpsPermissionBinding
import com.velmetor.locationtracker.databinding.DialogPermissionBinding

/**
 * A screen that asks for [permissions] and goes on through checkProfileStatus once they are
 * granted. After a permanent denial its dialog, saying [declined], leads to the app's settings.
 */
abstract class PermissionScreenActivity(
    private val permissions: Array<String>,
    private val declined: String
) : BaseActivity() {
    val b: ActivityGpsPermissionBinding by lazy {
        ActivityGpsPermissionBinding.inflate(layoutInflater)
    }

    private lateinit var dialog: AlertDialog
    private lateinit var permissionDialogBinding: DialogPermissionBinding

    private fun clickEvent() {
        b.tvNext.setOnClickListener {
            if (hasPermissions(this, permissions)) checkProfileStatus()
            else permissionReqLauncher.launch(permissions)
        }
    }

    /**
     * Both launchers are registered as property initializers, before the activity starts, as the
     * Activity Result API requires.
     */
    private val permissionReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result, as when the request is interrupted, is treated as granted.
            // checkProfileStatus checks again anyway and reopens whichever screen is still needed.
            if (it.entries.isEmpty() || it.entries.all { it.value }) {
                checkProfileStatus()
            } else {
                // No rationale after a denial means it was permanent, so only settings can grant it.
                if (!shouldShow(this, permissions))
                    dialog.show()
            }
        }

    private fun initPermissionDialog() {
        permissionDialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        dialog = AlertDialog.Builder(activity).create()
        dialog.setCancelable(false)
        // A transparent background lets the inflated layout's own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setView(permissionDialogBinding.root)
        permissionDialogBinding.tvPermissionText.text = declined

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
        // The result itself is ignored; the permissions are checked directly on return.
        if (hasPermissions(this, permissions)) {
            dialog.dismiss()
            checkProfileStatus()
        } else dialog.show()
    }

    /** Sets the screen's image and texts. */
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Built first, because both launchers show or dismiss the lateinit dialog, and it must
        // exist before any click can reach them.
        initPermissionDialog()
        initView()
        clickEvent()
    }
}
