/*
 * Lets a user ask for a password reset by sending the email or phone they typed to the server.
 * onCreate inflates the binding, reads the IS_BLANK extra and wires the buttons. Continue rejects
 * a blank field before forgotAPI posts a ForgotPwdRequest through RetrofitClient. A status of "1"
 * opens VerificationActivity with the trimmed input. Any other status goes to checkStatus, and a
 * call failure shows a server toast.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityForgetBinding
import com.velmetor.locationtracker.request.ForgotPwdRequest
import com.velmetor.locationtracker.response.ForgetResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgetActivity : BaseActivity() {
    var message = ""
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every handler
     * works on the same views.
     */
    val b: ActivityForgetBinding by lazy { ActivityForgetBinding.inflate(layoutInflater) }

    var isBlank = false

    companion object {
        const val IS_BLANK = "IS_BLANK"
    }

    /*
    * click event
    * */
    private fun clickEvent() {
        b.btnBack.setOnClickListener { onBackPressed() }
        b.btnContinue.setOnClickListener {
            // Input is trimmed before the check, so a field holding only spaces counts as empty
            // and no request is sent.
            if (b.etEmailPhone.text.toString().trim().isEmpty()) {
                warningToast(getString(R.string.please_enter_email))
                b.etEmailPhone.requestFocus()
                return@setOnClickListener
            }
            forgotAPI()
        }
    }

    /*
    * forgot password api call
    * */
    private fun forgotAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The field is read again here, and the same trimmed value is later passed to
            // VerificationActivity as the email extra.
            val request = ForgotPwdRequest(
                ForgotPwdRequest.Data(
                    "1",
                    Const.deviceType,
                    b.etEmailPhone.text.toString().trim()
                )
            )
            RetrofitClient.getClient.forgotPassword(request)
                .enqueue(object : Callback<ForgetResponse> {
                    override fun onResponse(
                        call: Call<ForgetResponse>, response: Response<ForgetResponse>
                    ) {
                        // Dismissed before the status is checked; a response that is not
                        // successful only dismisses the dialog and shows nothing else.
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            if (body.status == "1") {
                                utils.showToast(body.message)
                                // This activity is not finished, so Back from VerificationActivity
                                // returns here.
                                startActivity(
                                    Intent(activity, VerificationActivity::class.java)
                                        .putExtra("is_forgot", true)
                                        .putExtra("email", b.etEmailPhone.text.toString().trim())
                                )
                            } else
                                checkStatus(body.status, body.message)
                        }
                    }

                    override fun onFailure(call: Call<ForgetResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(getString(R.string.serverNotResponding))
                    }
                })
        } else {
            netWorkNotAvailable()
        }
    }

    /*
    * init view
    * */
    private fun initView() {
        // Defaults to false when the starting intent carries no IS_BLANK extra.
        isBlank = intent.getBooleanExtra(IS_BLANK, false)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
    }
}
