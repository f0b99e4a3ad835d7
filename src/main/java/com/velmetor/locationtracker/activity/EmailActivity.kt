/*
 * Collects an email from the user and completes a social sign-in with it. The continue button
 * rejects blank input. Otherwise it builds a social login request from values saved in pref
 * earlier, the entered email, the device identifiers and the stored timezone and location. The
 * request runs asynchronously through RetrofitClient, and the progress view shown before it is
 * dismissed in both the response and the failure callback. Status "1" saves the whole response as
 * JSON plus the token, id and profile status, then calls checkProfileStatus; "3" opens
 * VerificationActivity with the email; any other status goes to checkStatus.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityEmailBinding
import com.velmetor.locationtracker.request.SocialLoginRequest
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailActivity : BaseActivity() {
    companion object{
        /**
         * Intent extra key read in initView into isBlank; when the extra is missing the value is
         * false.
         */
        const val IS_BLANK = "IS_BLANK"
    }

    /**
     * Inflated on first access; onCreate touches it in setContentView before any listener reads
     * its views.
     */
    val b: ActivityEmailBinding by lazy { ActivityEmailBinding.inflate(layoutInflater) }
    var isBlank = false
    var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun initView() {
        isBlank = intent.getBooleanExtra(IS_BLANK,false)
        deviceToken
    }

    private fun clickEvent() {
        b.btnBack.setOnClickListener { onBackPressed() }

        b.btnContinue.setOnClickListener {
            // Input made only of whitespace counts as empty, so it shows the warning and keeps
            // focus on the field instead of calling the API.
            if (b.etEmailPhone.text.toString().trim().isEmpty()) {
                getString(R.string.please_enter_email).warningToast()
                b.etEmailPhone.requestFocus()
            } else socialLoginAPI()
        }
    }

    private fun socialLoginAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val authId = pref.getString(Const.socialAuthID).toString()
            val authProvider = pref.getString(Const.socialAuthProvider).toString()
            val deviceType = Const.deviceType
            val isBlank = if (b.etEmailPhone.text.toString().isNotEmpty()) "0" else "1"
            val name = pref.getString(Const.socialName).toString()
            val email = b.etEmailPhone.text.toString()
            val timezone = pref.getString(Const.timezone).toString()
            val latitude = pref.getString(Const.latitude).toString()
            val longitude = pref.getString(Const.longitude).toString()
            // Arguments are positional and must follow the order of SocialLoginRequest.Data's
            // constructor; the fixed "1" sits between isBlank and name, and the empty string
            // between timezone and latitude.
            val data = SocialLoginRequest.Data(authId,authProvider,androidId,deviceToken,deviceType,isBlank,"1",name,email,timezone,"",latitude,longitude)
            val request = SocialLoginRequest(data)

            RetrofitClient.getClient.socialLogin(request).enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    utils.dismissProgress()
                    // Responses that are not successful only dismiss the progress view; no message
                    // is shown for them.
                    if (response.isSuccessful) {
                        // body() is asserted non-null, so a successful response with no body
                        // throws here.
                        when(response.body()!!.status){
                            "1"->{
                                val gson = Gson()
                                // The full response is stored as JSON under the literal key
                                // "userData", alongside the fields that are also saved separately
                                // under Const keys.
                                val userData = gson.toJson(response.body())
                                pref.setString("userData", userData)
                                pref.setString(Const.token,response.body()!!.data.token)
                                pref.setString(Const.id, response.body()!!.data.id)
                                pref.setString(Const.profileStatus, response.body()!!.data.profileStatus)

                                // Runs only after the token, id and profile status above have been
                                // saved.
                                checkProfileStatus()
                            }
                            "3"->{
                                val intent = Intent(activity, VerificationActivity::class.java)
                                // The trimmed email is passed on, and is_forgot is set to false
                                // for this path.
                                intent.putExtra("email",b.etEmailPhone.text.toString().trim())
                                intent.putExtra("is_forgot",false)
                                startActivity(intent)
                            }
                            else->{
                                checkStatus(response.body()!!.status,response.body()!!.message)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    // Failures reported by Retrofit, such as network or conversion errors, dismiss
                    // the progress view and show a generic server message.
                    utils.dismissProgress()
                    utils.showToast(getString(R.string.serverNotResponding))
                }

            })
        } else {
            netWorkNotAvailable()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()
    }
}
