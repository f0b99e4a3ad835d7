/*
 * Lets a user set a new password for the account named by the login key passed in the launching
 * intent. onCreate reads that key and wires the buttons. Continue runs local validation and, only
 * if it passes, posts the key and new password to the reset endpoint. A status of "1" opens a
 * bottom sheet whose button goes to sign-in and closes this screen. Any other status goes to
 * checkStatus.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityResetPasswordBinding
import com.velmetor.locationtracker.databinding.DialogResetPasswordBinding
import com.velmetor.locationtracker.request.ResetPwdRequest
import com.velmetor.locationtracker.response.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResetPasswordActivity : BaseActivity() {
    companion object{
        /**
         * Intent extra name under which the caller passes the login key that is sent with the
         * reset request.
         */
        const val LOGIN_KEY = "login_key"
    }
    val b: ActivityResetPasswordBinding by lazy {
        ActivityResetPasswordBinding.inflate(layoutInflater)
    }

    var loginKey: String = ""

    private fun clickEvent() {
        b.btnBack.setOnClickListener { openForgetActivity(it) }
        b.btnContinue.setOnClickListener { submitNewPassword(it) }
        b.checkPswdHide.setOnClickListener { toggleNewPasswordVisibility(it) }
        b.checkPsssdHide.setOnClickListener { toggleConfirmPasswordVisibility(it) }
    }

    private fun initView() {
        // A missing extra gives the text "null" here rather than a Kotlin null, because toString
        // is called on the nullable result.
        loginKey = intent.getStringExtra(LOGIN_KEY).toString()

    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown; returns
     * true only when no message was set. Example: a 10-character password with a different
     * confirmation fails the match rule and focuses the new-password field.
     */
    private fun isValid(): Boolean {
        var strMsg = ""
        if (b.etNewPin.text.toString().trim().isEmpty()) {
            strMsg = "Enter New Password"
            b.etNewPin.requestFocus()
        } else if (b.etNewPin.text.toString().length < 8 ||
            b.etNewPin.text.toString().length > 15) {
            // The length bound uses the untrimmed text, so spaces count: "abc" fails, and 8 to 15
            // characters of any kind pass.
            strMsg = "Password must be 8 to 15 character"
            b.etNewPin.requestFocus()
        } else if (b.etConfirmPin.text.toString().trim().isEmpty()) {
            strMsg = "Enter New Confirm Password"
            b.etConfirmPin.requestFocus()
        } else if (b.etNewPin.text.toString() != b.etConfirmPin.text.toString()) {
            strMsg = "New password and confirm password not doesn't match"
            b.etNewPin.requestFocus()
        }

        // Only failures reach the toast; an empty message means every check passed.
        if (strMsg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(strMsg)
        }
        return strMsg.trim().isEmpty()
    }

    private fun openForgetActivity(view: View) {
        val intent = Intent(activity, ForgetActivity::class.java)
        startActivity(intent)
    }

    private fun submitNewPassword(view: View) {
        if (isValid()) {
            b.etNewPin.clearFocus()
            resetPwdAPI()
        }
    }

    private fun toggleNewPasswordVisibility(view: View) {
        // A checked box removes the transformation and shows plain text, while an unchecked box
        // restores the masked form.
        b.etNewPin.transformationMethod =
            if (b.checkPswdHide.isChecked) null else PasswordTransformationMethod()
        // Places the cursor after the last character once the display changes.
        b.etNewPin.setSelection(b.etNewPin.length())
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        b.etConfirmPin.transformationMethod =
            if (b.checkPsssdHide.isChecked) null else PasswordTransformationMethod()
        b.etConfirmPin.setSelection(b.etConfirmPin.length())
    }

    private fun resetDialog() {
        // Local lazy delegate, inflated on first use in setContentView, so each call builds a
        // fresh sheet.
        val dialogBinding: DialogResetPasswordBinding by lazy {
            DialogResetPasswordBinding.inflate(layoutInflater)
        }
        val dialog = BottomSheetDialog(activity, R.style.MyDialog)
        dialog.setContentView(dialogBinding.root)
        val behavior = dialog.behavior
        // Opens the sheet fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.btnLogin.setOnClickListener { openSignInActivity(it, dialog) }
        dialog.show()
    }

    private fun openSignInActivity(view: View, dialog: BottomSheetDialog) {
        val intent = Intent(activity, SignInActivity::class.java)
        startActivity(intent)
        // Finishing removes the reset form from the back stack before sign-in is shown.
        finish()
        dialog.dismiss()
    }

    private fun resetPwdAPI() {
        // Without a connection no request is built and no progress indicator appears.
        if (utils.isNetworkAvailable()){
            utils.showProgress(activity)
            // The first field is sent as the literal "1". The password goes exactly as typed and
            // validated, untrimmed.
            val request = ResetPwdRequest(
                ResetPwdRequest.Data("1",loginKey,b.etNewPin.text.toString())
            )
            val call: Call<CommonResponse> = RetrofitClient.getClient.resetPassword(request)
            call.enqueue(object : Callback<CommonResponse>{
                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    // Progress is dismissed on every response; a non-successful HTTP response then
                    // does nothing further.
                    utils.dismissProgress()
                    if (response.isSuccessful){
                        val pwdResponse = response.body()!!
                        if (pwdResponse.status == "1") {
                            resetDialog()
                        } else {
                            checkStatus(pwdResponse.status, pwdResponse.message)
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    utils.dismissProgress()
                    // Network or conversion failures end here with a generic server message and no
                    // retry.
                    utils.showToast(getString(R.string.serverNotResponding))
                }

            })
        }else{
            netWorkNotAvailable()
        }
    }

    override fun onBackPressed() {
        try {
            // Back simply finishes this screen; super.onBackPressed runs only if finish throws.
            finish()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }
}
