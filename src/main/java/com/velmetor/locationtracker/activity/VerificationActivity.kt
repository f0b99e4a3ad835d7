/*
 * Lets a user enter an emailed code either to finish sign-up verification or to confirm a
 * password-reset request, depending on the IS_FORGOT extra read in onCreate. The isForgot flag
 * routes both buttons: Verify goes to checkForgotCodeAPI or verifyAPITask, and Resend goes to
 * forgotAPI or resendAPITask. Each call runs only when utils reports a network, shows progress,
 * enqueues a Retrofit request and dismisses progress in both callbacks. A body status of "1"
 * counts as success, and other statuses go to checkStatus. A confirmed reset code leads to
 * ResetPasswordActivity, while a confirmed sign-up code stores the session in pref and calls
 * checkProfileStatus.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityVerificationBinding
import com.velmetor.locationtracker.request.CheckForgotCodeRequest
import com.velmetor.locationtracker.request.ForgotPwdRequest
import com.velmetor.locationtracker.request.ResendVerificationRequest
import com.velmetor.locationtracker.request.VerifyRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.response.ForgetResponse
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.utils.Const
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerificationActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so the views are
     * usable from then on.
     */
    val b: ActivityVerificationBinding by lazy {
        ActivityVerificationBinding.inflate(
            layoutInflater
        )
    }

    lateinit var dialog: BottomSheetDialog
    /**
     * Set once from the intent; false when the extra is absent, so the screen defaults to sign-up
     * verification.
     */
    var isForgot = false
    /**
     * Email sent with every request except forgotAPI, which reads it back from txtMail instead.
     */
    var emailId: String = ""

    companion object {
        /**
         * Intent extra keys that callers use to pass the email and the reset flag.
         */
        const val EMAIL = "email"
        const val IS_FORGOT = "is_forgot"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // Must run before clickEvent so isForgot and emailId are set before any listener can fire.
        initFromIntent()
        clickEvent()
    }

    private fun initFromIntent() {
        isForgot = intent.getBooleanExtra(IS_FORGOT, false)
        emailId = "${intent.getStringExtra(EMAIL)}"
        b.txtMail.setText(emailId)
    }


    private fun clickEvent() {
        // The back arrow opens SignUpActivity, the same target as the system back handling in
        // onBackPressed.
        b.btnBack.setOnClickListener { startActivity(Intent(activity, SignUpActivity::class.java)) }
        b.btnVerify.setOnClickListener { verifyOrCheck() }
        b.txtResend.setOnClickListener { resendOrForgot() }
    }

    private fun verifyOrCheck() {
        if (isForgot) {
            checkForgotCodeAPI()
        } else {
            verifyAPITask()
        }
    }

    private fun checkForgotCodeAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The code is read from otpView at click time, and "1" is sent as a fixed second
            // field.
            val data = CheckForgotCodeRequest.Data(emailId, "1", b.otpView.getOtp())
            val request = CheckForgotCodeRequest(data)
            RetrofitClient.getClient.checkForgotCode(request)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            if (body.status == "1") {
                                // Shows the success panel; in reset mode it stays up until
                                // openResetPassword hides it 3000 ms later.
                                b.llVerify.isVisible = true
                                if (isForgot) {
                                    // The 3000 ms delay keeps the success panel on screen before
                                    // moving to the reset screen.
                                    Handler(Looper.getMainLooper()).postDelayed({ openResetPassword() }, 3000)
                                    if (b.llVerify.isVisible) {
                                    }
                                }
                            } else {
                                // Any status other than "1" is passed with its message to
                                // checkStatus.
                                checkStatus(body.status, body.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(getString(R.string.serverNotResponding))
                    }
                })
        }
    }

    private fun resendAPITask() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // Only the numeric 1 and the email are sent, since no code is needed to request a new
            // one.
            val data = ResendVerificationRequest.Data(1, emailId)
            val request = ResendVerificationRequest(data)
            RetrofitClient.getClient.resendVerification(request)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            when (body.status) {
                                "1","6" -> {
                                    utils.showToast(body.message)
                                }

                                else -> {
                                    checkStatus(body.status, body.message)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(getString(R.string.serverNotResponding))
                    }
                })
        }
    }

    private fun verifyAPITask() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // Fields go by position into VerifyRequest.Data: an empty first value, device id, push
            // token, device type, email, "1", then the stored timezone, latitude and longitude,
            // with the typed code last.
            val data = VerifyRequest.Data(
                "",
                androidId,
                deviceToken,
                Const.deviceType,
                emailId,
                "1",
                pref.getString(Const.timezone).toString(),
                pref.getString(Const.latitude).toString(),
                pref.getString(Const.longitude).toString(),
                b.otpView.getOtp()
            )
            val request = VerifyRequest(data)
            RetrofitClient.getClient.verify(request).enqueue(object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val loginResponse = response.body()!!
                        if (loginResponse.status == "1") {
                            // The whole response is saved as JSON under "userData" alongside the
                            // single fields, so later screens can read either from pref.
                            pref.setString("userData", Gson().toJson(response.body()))
                            pref.setString(Const.isAutoSignup, loginResponse.data.isAutoSignup)
                            pref.setString(Const.token, loginResponse.data.token)
                            pref.setString(Const.id, loginResponse.data.id)
                            pref.setString(Const.profileStatus, loginResponse.data.profileStatus)
                            // Called only after all the pref writes, so it sees the new
                            // profileStatus.
                            checkProfileStatus()
                            // Hides the success panel 3000 ms after the profile check has started.
                            Handler(Looper.getMainLooper()).postDelayed({ b.llVerify.isGone = true }, 3000)
                        } else {
                            checkStatus(loginResponse.status, loginResponse.message)
                        }
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    utils.dismissProgress()
                    utils.showToast(getString(R.string.serverNotResponding))
                }
            })
        }
    }

    private fun resendOrForgot() {
        if (isForgot) {
            forgotAPI()
        } else {
            resendAPITask()
        }
    }

    private fun forgotAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // Sends the email shown in txtMail, which initFromIntent filled from emailId, to
            // request a fresh reset code.
            val data = ForgotPwdRequest.Data("1", Const.deviceType, b.txtMail.text.toString())
            val request = ForgotPwdRequest(data)
            RetrofitClient.getClient.forgotPassword(request).enqueue(object : Callback<ForgetResponse> {
                override fun onResponse(
                    call: Call<ForgetResponse>,
                    response: Response<ForgetResponse>
                ) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val body = response.body()!!
                        if (body.status == "1") {
                            utils.showToast(body.message)
                        } else {
                            checkStatus(body.status, body.message)
                        }
                    }
                }

                override fun onFailure(call: Call<ForgetResponse>, t: Throwable) {
                    utils.dismissProgress()
                    utils.showToast(getString(R.string.serverNotResponding))
                }
            })
        }
    }

    /**
     * Hides the panel before leaving so it is gone if the user comes back; ResetPasswordActivity
     * gets the email under "login_key".
     */
    private fun openResetPassword() {
        b.llVerify.isGone = true
        val intent = Intent(activity, ResetPasswordActivity::class.java)
        intent.putExtra("login_key", emailId)
        startActivity(intent)
    }

    /**
     * Back opens SignUpActivity instead of finishing; the default back handling runs only if
     * starting that activity throws.
     */
    override fun onBackPressed() {
        try {
            val intent = Intent(activity, SignUpActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }
}
