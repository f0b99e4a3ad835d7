/*
 * Gives subclasses shared helpers for toasts, permission checks, status handling and a sign-up
 * sheet. onViewCreated fills the lateinit activity, utils and pref fields, so these helpers work
 * only after that callback has run. onResume sets isClearList back to true each time the fragment
 * resumes.
 */
package com.velmetor.locationtracker.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.SignUpActivity
import com.velmetor.locationtracker.databinding.DialogSignupUserBinding
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import com.velmetor.locationtracker.utils.Utils
import es.dmoral.toasty.Toasty

open class BaseFragment : Fragment() {

    /**
     * Set back to true on each onResume, so a false value lasts only until the next resume.
     */
    var isClearList:Boolean=true
    var pageNum : Int = 1
    var totalPage = 0
    /**
     * Assigned in onViewCreated; as with any Kotlin lateinit, reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var utils: Utils
    lateinit var activity : Activity
    lateinit var pref : PreferenceManager
    val contactPermission = arrayOf(Manifest.permission.READ_CONTACTS)
    val backGroundLocationPermission = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_base, container, false)
    }

    override fun onResume() {
        super.onResume()
        isClearList=true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws IllegalStateException if the fragment is not attached; pref below
        // reads the field set here.
        activity=requireActivity()
        utils= Utils(requireActivity())
        pref= PreferenceManager(activity)
    }

    fun successToast(msg: String) {
        Toasty.success(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun infoToast(msg: String) {
        Toasty.info(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun warningToast(msg: String) {
        Toasty.warning(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun errorToast(msg: String) {
        Toasty.error(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * "0" shows msg through utils.showToast, "2" and "5" pass it to utils.logOut, and any other
     * value, such as "1", does nothing.
     */
    fun checkStatus(status: String, msg: String) {
        when (status) {
            "0" -> utils.showToast(msg)
            "2", "5" -> utils.logOut(activity, msg)
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array skips the loop and returns
     * true.
     */
    fun hasPermissions(context: Activity, permissions: Array<String>): Boolean {
        // check whether every permission has been granted by the user
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context,permission) != PackageManager.PERMISSION_GRANTED)
                return false//if not allowed permission then return false
        }
        return true//if all permissions are granted by user then return true
    }

    open fun signupDialog() {
        // The lazy delegate inflates the layout on first use, which is the setContentView call
        // below.
        val binding by lazy { DialogSignupUserBinding.inflate(layoutInflater) }
        val dialog = BottomSheetDialog(activity, R.style.MyDialog)
        dialog.setContentView(binding.root)
        // Back presses and outside taps do not close the sheet; the decline button dismisses it.
        dialog.setCancelable(false)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Clears the Const temp sign-up fields before starting SignUpActivity; this handler does
        // not dismiss the sheet.
        binding.btnAccept.setOnClickListener {
            Const.tempName = ""
            Const.tempCountryCode = ""
            Const.tempMobileNumber = ""
            Const.tempEmail = ""
            Const.tempPassword = ""
            startActivity(Intent(activity, SignUpActivity::class.java))
        }
        binding.btnDecline.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
