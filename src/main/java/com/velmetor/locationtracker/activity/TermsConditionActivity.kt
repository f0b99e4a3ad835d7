/*
 * Shows the terms-and-conditions text fetched from the CMS endpoint in a WebView and records
 * acceptance. onCreate sets up the header, back arrow and checkbox handlers, then starts the
 * request. A status of "1" loads the returned description as HTML, and any other status goes to
 * checkStatus. Continuing requires the checkbox, and acceptance is stored in preferences under
 * Const.privacy before checkProfileStatus is called.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityTermsConditionBinding
import com.velmetor.locationtracker.request.GetCMSRequest
import com.velmetor.locationtracker.response.GetCMSResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TermsConditionActivity : BaseActivity() {

    /**
     * Page identifier sent in the CMS request to pick which content comes back.
     */
    val pageID = "termscondition"
    private val binding: ActivityTermsConditionBinding by lazy {
        ActivityTermsConditionBinding.inflate(layoutInflater)
    }

    private fun getCMSApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val request = GetCMSRequest(
                GetCMSRequest
                    .Data("1", pageID)
            )
            val call: Call<GetCMSResponse> = RetrofitClient.getClient.getCMS(request)
            call.enqueue(object : Callback<GetCMSResponse> {
                override fun onResponse(
                    call: Call<GetCMSResponse>,
                    response: Response<GetCMSResponse>
                ) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val responseData = response.body()!!
                        if (responseData.status == "1") {
                            // Null base URL and history URL; the description passes through
                            // getStyledFontBlack and is then loaded as UTF-8 HTML.
                            binding.webView.loadDataWithBaseURL(
                                null, utils.getStyledFontBlack(responseData.data.description),
                                "text/html", "utf-8", null
                            )

                        } else {
                            checkStatus(responseData.status, responseData.message)
                        }
                    }
                }

                override fun onFailure(call: Call<GetCMSResponse>, t: Throwable) {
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvHead.setText(R.string.terms_amp_conditions1)
        // Zero ARGB is fully transparent, so the layout's background shows behind the page.
        binding.webView.setBackgroundColor(0x00000000)
        binding.backImg.setOnClickListener {
            // Sends the arrow through the back-press dispatcher, so it acts like the system back
            // button.
            onBackPressedDispatcher.onBackPressed()
        }
        // The fetch starts before the Next handler is attached, and the button stays usable while
        // the text loads.
        getCMSApi()
        binding.btnNext.setOnClickListener {
            if (binding.checkbox.isChecked) {
                // The flag is stored only after an explicit tick, so reaching checkProfileStatus
                // from here means the box was checked.
                pref.setBoolean(Const.privacy, true)
                checkProfileStatus()
            } else {
                utils.showToast("Please accept terms and condition")
            }
        }
        binding.txtCondition.setOnClickListener {
            // Tapping either label flips the checkbox, so the text works the same as tapping the
            // box.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        binding.txtAgree.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }

}
