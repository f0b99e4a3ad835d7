/*
 * Loads the user's saved feedback text and rating from the server, lets them pick one of five
 * rating boxes and edit the text, and posts both back. onCreate wires the click listeners, calls
 * rate(1) so rating 1 is highlighted by default, then calls getFeedbackAPI, which overwrites that
 * default if the server returns a stored rating. The rating field is shared: rate() writes it and
 * setFeedbackAPI reads it when building the request. Both network calls run only when
 * utils.isNetworkAvailable() is true, show a progress indicator, and dismiss it in every callback.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityFeedbackBinding
import com.velmetor.locationtracker.request.FeedbackRequest
import com.velmetor.locationtracker.request.LangTokenRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.response.FeedbackResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView(b.root) in onCreate, before any listener
     * touches a view.
     */
    val b : ActivityFeedbackBinding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    /**
     * Holds the selected rating, normally 1 to 5; it stays 0 only until onCreate calls rate(1).
     */
    var rating : Int = 0

    /**
     * Also reached after a successful submit, so saving feedback leaves the screen and runs
     * InterAds the same way as pressing back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }

    /*************************GET YOUR FEEDBACK API*******************/
    private fun getFeedbackAPI() {
        // There is no else branch here, so when offline the stored feedback is silently not loaded
        // and the default rating 1 with empty text remains.
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The request carries the fixed value "1" and the token read from pref.
            val data = LangTokenRequest.Data("1", pref.getString(Const.token).toString())
            RetrofitClient.getClient.getMyAppFeedback(
                LangTokenRequest(
                    data
                )
            )
                .enqueue(object : Callback<FeedbackResponse> {
                    override fun onResponse(
                        call: Call<FeedbackResponse>,
                        response: Response<FeedbackResponse>,
                    ) {
                        utils.dismissProgress()
                        // Only a successful HTTP response is handled; any other response just
                        // dismisses the progress indicator.
                        if (response.isSuccessful) {
                            val responseData = response.body()!!
                            when (responseData.status) {
                                "1" -> {
                                    b.txtFeedback.setText(responseData.data.feedback)
                                    // rate() repaints the boxes for this value; a value outside 1
                                    // to 5, such as 0, clears every highlight but is still kept in
                                    // rating and sent on submit.
                                    rating = responseData.data.rating.toInt()
                                    rate(rating)
                                }

                                "6" -> {}
                                else -> {
                                    // Statuses other than "1" and "6" go to checkStatus; "6"
                                    // leaves the screen at its defaults.
                                    checkStatus(responseData.status, responseData.message)
                                }
                            }
                        }
                    }

                    // A failed load only dismisses progress, with no message, unlike the save path
                    // below.
                    override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
                        utils.dismissProgress()
                    }
                })
        }
    }

    /*************************SET YOUR FEEDBACK API*******************/
    private fun setFeedbackAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // Arguments in order: trimmed feedback text, the fixed "1", the current rating as a
            // string, and the token.
            val data = FeedbackRequest.Data(
                b.txtFeedback.text.toString().trim(),
                "1",
                rating.toString(),
                pref.getString(Const.token).toString()
            )
            RetrofitClient.getClient.setAppFeedback(
                FeedbackRequest(
                    data
                )
            )
                .enqueue(object : Callback<CommonResponse> {
                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>,
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()!!
                            if (responseData.status == "1") {
                                utils.showToast(responseData.message)
                                // Returns only after the server reports status "1"; other statuses
                                // stay on the screen via checkStatus.
                                onBackPressed()
                            } else {
                                checkStatus(responseData.status, responseData.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
                })
        } else {
            netWorkNotAvailable()
        }
    }

    /*****************************CLICK EVENT****************************/
    private fun clickEvent() {

        b.backImg.setOnClickListener {
            onBackPressed()
        }
        b.txtSubmit.setOnClickListener {
            // Text is trimmed first, so input made only of spaces is rejected and no request is
            // sent.
            if (b.txtFeedback.text.toString().trim().isEmpty()) {
                utils.hideKeyBoardFromView()
                warningToast("Please enter your feedback about app")
            } else {
                setFeedbackAPI()
            }
        }
        // Each of the five boxes maps to its rating value 1 to 5.
        b.ll1.setOnClickListener { rate(1) }
        b.ll2.setOnClickListener { rate(2) }
        b.ll3.setOnClickListener { rate(3) }
        b.ll4.setOnClickListener { rate(4) }
        b.ll5.setOnClickListener { rate(5) }
    }

    /**
     * Resets all five boxes to the unselected border and black text, then highlights only the box
     * matching pos. For example rate(3) gives box 3 the selected border and blue text and boxes 1,
     * 2, 4 and 5 the plain style.
     */
    private fun rate(pos: Int) {
        rating = pos

        b.llRate1.background =
            ContextCompat.getDrawable(activity,R.drawable.feedback_border_unselect)
        b.llRate2.background =
            ContextCompat.getDrawable(activity,R.drawable.feedback_border_unselect)
        b.llRate3.background =
            ContextCompat.getDrawable(activity,R.drawable.feedback_border_unselect)
        b.llRate4.background =
            ContextCompat.getDrawable(activity,R.drawable.feedback_border_unselect)
        b.llRate5.background =
            ContextCompat.getDrawable(activity,R.drawable.feedback_border_unselect)

        b.rateTxt1.setTextColor(ContextCompat.getColor(activity,R.color.black))
        b.rateTxt2.setTextColor(ContextCompat.getColor(activity,R.color.black))
        b.rateTxt3.setTextColor(ContextCompat.getColor(activity,R.color.black))
        b.rateTxt4.setTextColor(ContextCompat.getColor(activity,R.color.black))
        b.rateTxt5.setTextColor(ContextCompat.getColor(activity,R.color.black))

        when (pos) {
            1 -> {
                b.llRate1.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt1.setTextColor(ContextCompat.getColor(activity, R.color.blue))
            }

            2 -> {
                b.llRate2.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt2.setTextColor(ContextCompat.getColor(activity, R.color.blue))
            }

            3 -> {
                b.llRate3.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt3.setTextColor(ContextCompat.getColor(activity, R.color.blue))
            }

            4 -> {
                b.llRate4.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt4.setTextColor(ContextCompat.getColor(activity, R.color.blue))
            }

            5 -> {
                b.llRate5.background =
                    ContextCompat.getDrawable(activity, R.drawable.feedback_border_select)
                b.rateTxt5.setTextColor(ContextCompat.getColor(activity, R.color.blue))
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        clickEvent()
        // Sets the default rating before the load, so the screen shows rating 1 until the server
        // answers.
        rate(1)
        getFeedbackAPI()

    }
}
