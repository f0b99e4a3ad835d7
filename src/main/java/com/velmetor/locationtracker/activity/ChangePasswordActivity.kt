/*
 * Lets a signed-in user change their password. Tapping update runs isValid on the three fields,
 * and only if it passes are the old and new passwords sent with the stored token. Status "1" shows
 * the server's message and leaves through onBackPressed, and any other status goes to checkStatus.
 * HTTP or network failures show a server-not-responding error.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import android.view.View
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityChangePasswordBinding
import com.velmetor.locationtracker.request.ChangePwdRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : BaseActivity() {

    val b by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        clickEvent()

    }

    private fun changePwdAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(this)
            // Both fields are read again at send time and trimmed the same way as in isValid, so
            // the values sent match the ones checked.
            val newPwd = b.txtNewPwd.text.toString().trim()
            val oldPwd = b.txtOldPwd.text.toString().trim()

            val data = ChangePwdRequest.Data(
                langType = "1",
                newPassword = newPwd,
                oldPassword = oldPwd,
                token = pref.getString(Const.token).toString()
            )

            val request = ChangePwdRequest(data)
            // The progress shown before the call is dismissed in both callbacks.
            RetrofitClient.getClient.changePassword(request).enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                    utils.dismissProgress()
                    // A reply that is not a successful HTTP response shows the same error as a
                    // network failure.
                    if (response.isSuccessful) {
                        val obj = response.body()!!
                        when(obj.status) {
                            "1" -> {
                                successToast(obj.message)
                                // Success closes the screen through the overridden onBackPressed,
                                // which also requests the interstitial.
                                onBackPressed()
                            }
                            else -> checkStatus(obj.status, obj.message)
                        }
                    } else errorToast(getString(R.string.serverNotResponding))
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }

            })

        } else netWorkNotAvailable()
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener {
            // The back icon goes through the back dispatcher rather than calling onBackPressed
            // directly.
            onBackPressedDispatcher.onBackPressed()
        }
        b.txtUpdate.setOnClickListener {
            if (isValid()) {
                changePwdAPI()
            }
        }
    }


    /**
     * Checks the old, new and retyped passwords in that order and stops at the first problem. Each
     * must be non-empty after trimming and 8 to 15 characters long, and the new and retyped values
     * must match. The failing field gets focus, the keyboard is hidden and a warning is shown. The
     * result is true only when no message was set.
     */
    private fun isValid(): Boolean {


        val msg: String
        val errView: View?
        if (
            b.txtOldPwd.text.toString().trim().isEmpty()
        ) {
            msg = getString(R.string.please_enter_old_pwd)
            errView = b.txtOldPwd
        } else if (b.txtOldPwd.text.toString().trim().length in 8..15) {
            if (b.txtNewPwd.text.toString().trim().isEmpty()) {
                msg = getString(R.string.please_enter_new_pwd)
                errView = b.txtNewPwd
            } else if (b.txtNewPwd.text.toString().trim().length in 8..15) {
                if (b.txtRePwd.text.toString().trim().isEmpty()) {
                    msg = getString(R.string.please_retype_new_pwd)
                    errView = b.txtRePwd
                } else if (b.txtRePwd.text.toString().trim().length in 8..15) {
                    // Example: "password1" and "password2" are both 9 characters, so they pass the
                    // length checks, but this comparison fails and focus moves to the retype
                    // field.
                    if (b.txtNewPwd.text.toString().trim() == b.txtRePwd.text.toString().trim()) {
                        // An empty message marks success, and a null view means no field is
                        // focused.
                        msg = ""
                        errView = null
                    } else {
                        msg = getString(R.string.new_confirm_pwd_not_match)
                        errView = b.txtRePwd
                    }
                } else {
                    msg = getString(R.string.pwd_must_be_8_15_character)
                    errView = b.txtRePwd
                }
            } else {
                msg = getString(R.string.pwd_must_be_8_15_character)
                errView = b.txtNewPwd
            }
        } else {
            msg = getString(R.string.pwd_must_be_8_15_character)
            errView = b.txtOldPwd
        }
        errView?.requestFocus()
        if (msg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        return msg.trim().isEmpty()

    }

    override fun onBackPressed() {
        // finish is called before the interstitial is requested. If either throws, the exception
        // is printed and the default back handling runs instead.
        try {
            finish()
            InterAds(activity).interAds(activity)
        }catch (e: Exception){
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
        // Both a banner and a native ad are requested on every resume.
        CustomNativeAds(activity).showNative(activity)
    }
}
