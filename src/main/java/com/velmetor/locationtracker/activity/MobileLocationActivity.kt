/*
 * Lets the user ask to track someone by phone number. The number comes from the launching intent,
 * from typing or from the contact picker. isValid normalises it into phoneNo, and trackApi posts
 * it with the saved token. The server's status picks the outcome: "1" shows a success toast, "6"
 * opens the invite sheet, and other statuses go through checkStatus. Only isValid writes phoneNo,
 * so trackApi must run right after a passing isValid, as the Track button does.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityMobileLocationBinding
import com.velmetor.locationtracker.databinding.DialogMobileTrackBinding
import com.velmetor.locationtracker.request.TrackRequest
import com.velmetor.locationtracker.response.TrackRequestResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a track request to a typed or picked phone number. When the number belongs to no user
 * (status "6"), a sheet offers to invite its owner.
 */
class MobileLocationActivity : BaseActivity() {
    val b: ActivityMobileLocationBinding by lazy {
        ActivityMobileLocationBinding.inflate(layoutInflater)
    }
    var phoneNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Prefills the field with the number the opening screen passed under "NUMBER"; without
        // that extra the field starts empty.
        b.etPhone.setText(intent.getStringExtra("NUMBER"))
        clickEvent()
    }

    private fun clickEvent() {
        b.btnBack.setOnClickListener { onBackPressed() }

        b.btnTrack.setOnClickListener {
            if (isValid()) {
                trackApi()
            }
        }

        b.contactImg.setOnClickListener {
            // The picker is limited to phone rows, so the URI it returns points at a single
            // number, which contactLauncher reads.
            contactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        }
    }

    /**
     * The picked contact's number replaces the field text. A cancelled pick changes nothing.
     */
    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val uri = it.data?.data
            if (it.resultCode == RESULT_OK && uri != null) {
                // Only the NUMBER column is asked for, so it is column 0. A null cursor or an
                // empty one leaves the field as it was.
                contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        b.etPhone.setText(cursor.getString(0))
                    }
                }
            }
        }

    /**
     * Same rules as the Track tab: separators are stripped and 9 to 15 digits are required.
     */
    private fun isValid(): Boolean {
        // Strips plus signs, spaces, underscores, brackets and dashes, so "+1 (555) 010-2030"
        // becomes "15550102030", 11 digits, which passes. Any other character, such as a dot or a
        // letter, stays and fails the digits-only match.
        phoneNo = b.etPhone.text.toString().trim().replace("+", "").replace(" ", "")
            .replace("_", "").replace("(", "").replace(")", "").replace("-", "")
        var message = ""
        when {
            // Emptiness is judged on the raw text. Input made only of separators, like "()", gets
            // past this branch and fails the length check instead, with 0 digits.
            b.etPhone.text.toString().trim().isEmpty() -> message = "Enter Mobile Number"
            phoneNo.length < 9 || phoneNo.length > 15 || !phoneNo.matches("[0-9]+$".toRegex()) ->
                message = getString(R.string.phone_no_9_13_digit)
        }
        // Any message means the input failed: focus goes back to the field and the keyboard is
        // hidden before the warning shows.
        if (message.isNotEmpty()) {
            b.etPhone.requestFocus()
            utils.hideKeyBoardFromView()
            warningToast(message)
        }
        return message.isEmpty()
    }

    private fun trackApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The token is read from prefs each time a request is sent.
            val request = TrackRequest(TrackRequest.Data("1", phoneNo, pref.getString(Const.token).toString(), ""))
            RetrofitClient.getClient.track(request).enqueue(object : Callback<TrackRequestResponse> {
                override fun onFailure(call: Call<TrackRequestResponse>, t: Throwable) {
                    utils.dismissProgress()
                    utils.showToast(t.message.toString())
                }

                override fun onResponse(
                    call: Call<TrackRequestResponse>,
                    response: Response<TrackRequestResponse>
                ) {
                    // Progress is dismissed before any branch. A response that isn't successful
                    // ends here with nothing shown.
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        when (data.status) {
                            "1" -> successToast(data.message)
                            "6" -> inviteDialog(data.message)
                            else -> checkStatus(data.status, data.message)
                        }
                    }
                }
            })
        } else {
            netWorkNotAvailable()
        }
    }

    /**
     * Shows the server's message on a sheet. Invite closes the sheet and hands a plain-text
     * invitation, with the store link built from the package name, to an app that handles
     * ACTION_SEND.
     */
    private fun inviteDialog(message: String) {
        val dialogBinding by lazy { DialogMobileTrackBinding.inflate(layoutInflater) }
        val dialog = BottomSheetDialog(activity, R.style.MyDialog)
        dialog.setContentView(dialogBinding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.tvTStep.text = message

        dialogBinding.btnInvite.setOnClickListener {
            dialog.dismiss()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Install ${getString(R.string.app_name)} so we can see each other's location: https://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(share)
        }

        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
