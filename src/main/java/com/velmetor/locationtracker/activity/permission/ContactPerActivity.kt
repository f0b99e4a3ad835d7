/*
 * Gates entry to ParentMemberActivity on the permissions held in contactPermission, replacing this
 * screen with it once the hasPermissions check passes. On first create, a non-cancelable
 * disclosure dialog appears unless the stored Const.disclosureDialogShow flag is already true.
 * Next either moves on directly or launches the system permission request. When that request is
 * refused and shouldShow returns false, a second dialog offers the app settings page, and
 * returning from there re-runs the check.
 */
package com.velmetor.locationtracker.activity.permission

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.BaseActivity
import com.velmetor.locationtracker.activity.ParentMemberActivity
import com.velmetor.locationtracker.databinding.ActivityContactPermissionBinding
import com.velmetor.locationtracker.databinding.DialogDisclosureBinding
import com.velmetor.locationtracker.databinding.DialogPermissionBinding
import com.velmetor.locationtracker.utils.Const

class ContactPerActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, when
     * layoutInflater is already available.
     */
    val b: ActivityContactPermissionBinding by lazy {
        ActivityContactPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Assigned by initPermissionDialog; both result launchers call show on it, so that method has
     * to run in onCreate before any request can return.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var disclosureDialog: AlertDialog
    private lateinit var permissionDialogBinding: DialogPermissionBinding
    private lateinit var disclosureDialogBinding: DialogDisclosureBinding

    private fun clickEvent() {
        b.tvNext.setOnClickListener {
            // If the permissions are already granted, the system prompt is skipped. finish removes
            // this screen, so Back from the next screen does not return here.
            if (hasPermissions(this, contactPermission)) {
                startActivity(
                    Intent(
                        activity, ParentMemberActivity::class.java
                    )
                )
                finish()
            } else permissionReqLauncher.launch(contactPermission)
        }

        b.tvBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    private fun disclosureDialogShow() {
        disclosureDialogBinding = DialogDisclosureBinding.inflate(layoutInflater)
        disclosureDialog =
            AlertDialog.Builder(activity, R.style.DialogTheme)
                .create()
        disclosureDialog.setCancelable(false)
        // Color int 0 is fully transparent, so only the inflated layout's own background is drawn.
        disclosureDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        disclosureDialog.setView(disclosureDialogBinding.root)

        disclosureDialogBinding.tvCancelPermission.setOnClickListener {
            disclosureDialog.dismiss()
            // Declining leaves the screen as if Back was pressed, without storing the flag, so the
            // disclosure appears again on the next visit.
            onBackPressed()
        }

        disclosureDialogBinding.tvContinuePermission.setOnClickListener {
            // Only a ticked checkbox records consent, and the stored true keeps onCreate from
            // showing this dialog on later visits.
            if (disclosureDialogBinding.checkbox.isChecked) {
                pref.setBoolean(Const.disclosureDialogShow, true)
                disclosureDialog.dismiss()
            } else {
                utils.showToast("Please accept above Permission")
            }
        }
        // Continue starts in the unticked look, and the checkbox listener swaps the look. Continue
        // stays clickable either way and relies on the isChecked test above.
        disclosureDialogBinding.tvContinuePermission.setBackgroundDrawable(getDrawable(R.drawable.bg_cancel))
        disclosureDialogBinding.tvContinuePermission.setTextColor(activity.getColor(R.color.black))

        disclosureDialogBinding.checkbox.setOnClickListener {
            if (disclosureDialogBinding.checkbox.isChecked) {
                disclosureDialogBinding.tvContinuePermission.setBackgroundDrawable(
                    getDrawable(R.drawable.bg_gradiant_btn)
                )
                disclosureDialogBinding.tvContinuePermission.setTextColor(activity.getColor(R.color.white))
            } else {
                disclosureDialogBinding.tvContinuePermission.setTextColor(activity.getColor(R.color.black))
                disclosureDialogBinding.tvContinuePermission.setBackgroundDrawable(
                    getDrawable(R.drawable.bg_cancel)
                )
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val permissionReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map, from an interrupted request, is handled as not granted.
            if (it.entries.isNotEmpty() && it.entries.all { it.value }) {
                startActivity(Intent(activity, ParentMemberActivity::class.java))
                finish()
            } else {
                // The settings dialog is shown only when shouldShow returns false. Otherwise
                // nothing appears and the user can tap Next to request again.
                if (!shouldShow(this, contactPermission))
                    dialog.show()
            }
        }

    private fun initPermissionDialog() {
        permissionDialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        dialog = AlertDialog.Builder(activity).create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setView(permissionDialogBinding.root)
        // The cancel button is relabelled Back and leaves the screen, while the close icon below
        // only dismisses the dialog and keeps the user here.
        permissionDialogBinding.tvCancelPermission.text = "Back"
        permissionDialogBinding.tvPermissionText.text =
            "You have previously declined Contact permission. You must approve Contact permission in the app settings on your device. Without it you can't use this feature."


        permissionDialogBinding.tvCancelPermission.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        permissionDialogBinding.closeImg.setOnClickListener {
            dialog.dismiss()
        }

        permissionDialogBinding.tvContinuePermission.setOnClickListener {
            // The callback below ignores the returned result and calls hasPermissions directly
            // once the settings page closes.
            settingReqLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.velmetor.locationtracker"))
            )
        }
    }

    var settingReqLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // If the permissions are still missing, the same dialog is shown again, so the user stays
        // here until they grant them or choose Back.
        if (hasPermissions(this, contactPermission)) {
            dialog.dismiss()
            startActivity(Intent(activity, ParentMemberActivity::class.java))
            finish()
        } else dialog.show()
    }


    private fun initView() {
        b.mainImg.setImageResource(R.drawable.ic_contact_per)
        b.title.text = getString(R.string.contact_permission)
        b.subTitle.text = getString(R.string.contact_per_1)
        b.subTitle2.text = getString(R.string.contact_per_2)
        b.tvNext.text = "Allow Access"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // The dialogs are built before clickEvent wires Next, since launcher callbacks call
        // dialog.show. disclosureDialogShow must likewise precede disclosureDialog.show below.
        initPermissionDialog()
        initView()
        clickEvent()
        disclosureDialogShow()
        if (!pref.getBoolean(Const.disclosureDialogShow))
            disclosureDialog.show()
    }
}
