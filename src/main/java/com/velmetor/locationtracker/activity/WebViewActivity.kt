/*
 * Shows an about, terms or privacy page in a WebView under a matching title. onCreate reads the
 * IS_FROM extra and sets pageID and the heading from it. It then either loads a fixed privacy URL
 * or fetches the page through getCMSApi. A successful CMS reply is styled by utils and loaded as
 * HTML, and any status other than "1" goes to checkStatus.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.databinding.ActivityWebViewBinding
import com.velmetor.locationtracker.request.GetCMSRequest
import com.velmetor.locationtracker.response.GetCMSResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebViewActivity : BaseActivity() {
    /**
     * "about" and "terms" pick their pages, "privacy" gets the fixed URL, and any other value gets
     * the privacy policy from the CMS.
     */
    var isFrom: String = ""
    /**
     * Set in onCreate before getCMSApi sends it as the page key.
     */
    var pageID: String = ""

    private val binding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    companion object {
        const val IS_FROM = "IS_FROM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The !! makes a launch without IS_FROM throw a NullPointerException here.
        isFrom = intent.getStringExtra(IS_FROM)!!
        if (isFrom == "about") {
            pageID = "aboutus"
            binding.tvHead.setText(R.string.about_us)
        } else if (isFrom == "terms") {
            pageID = "termscondition"
            binding.tvHead.setText(R.string.terms_amp_conditions1)
        } else {
            pageID = "privacypolicy"
            binding.tvHead.setText(R.string.privacy_policy1)
        }
        // An ARGB value of 0 is fully transparent, so the layout shows behind the page.
        binding.webView.setBackgroundColor(0);
        binding.backImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        if (isFrom == "privacy"){
            binding.webView.loadUrl("https://privacy.example/policy.html")
        }else{
            getCMSApi()
        }
    }

    private fun getCMSApi() {
        // When offline, no request is sent and no message is shown, so the WebView stays empty.
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val request = GetCMSRequest(GetCMSRequest.Data("1", pageID))
            RetrofitClient.getClient.getCMS(request).enqueue(object : Callback<GetCMSResponse> {
                override fun onFailure(call: Call<GetCMSResponse>, t: Throwable) {
                    // The progress is dismissed first on both callbacks.
                    utils.dismissProgress()
                    utils.showToast(getString(R.string.serverNotResponding))
                }

                override fun onResponse(
                    call: Call<GetCMSResponse>,
                    response: Response<GetCMSResponse>,
                ) {
                    utils.dismissProgress()
                    // Unsuccessful HTTP responses only end the progress.
                    if (response.isSuccessful) {
                        // A successful response with a null body would throw here.
                        val userResponse = response.body()!!
                        if (userResponse.status == "1") {
                            binding.webView.loadDataWithBaseURL(null, utils.getStyledFontBlack(userResponse.data.description), "text/html", "utf-8", null);
                        } else {
                            checkStatus(userResponse.status, userResponse.message)
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
