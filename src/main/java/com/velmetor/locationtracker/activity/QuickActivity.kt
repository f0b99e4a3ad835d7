/*
 * Shows a three-page intro carousel and then signs the device in as a guest. The Next button moves
 * forward a page, and on the last page it calls guestUserApi. The `pos` field, updated only by the
 * page listener, links the button, the page texts and back navigation. A successful signup stores
 * the returned user data and token in preferences, runs checkProfileStatus and shows an
 * interstitial ad.
 */
package com.velmetor.locationtracker.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.adapter.ViewPagerAdapter
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityQuickBinding
import com.velmetor.locationtracker.request.GuestSignupRequest
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.utils.Const

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuickActivity : BaseActivity() {
    val b by lazy { ActivityQuickBinding.inflate(layoutInflater) }
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Index of the selected page; it starts at 0 and changes only in onPageSelected.
     */
    var pos = 0
    /**
     * One image per page, shown in this order.
     */
    var imgList = intArrayOf(
        R.drawable.intro1,
        R.drawable.intro3,
        R.drawable.intro2
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Requests a large native ad on every resume, not only on first creation.
        CustomNativeAds(activity).showLargeNative(activity)
    }


    private fun clickEvent() {
        b.nextImg.setOnClickListener {
            // For example, on page 1 this moves to page 2; onPageSelected then sets `pos` to 2 and
            // the label to "Done", so the next tap signs up.
            if (pos == 0 || pos == 1) {
                b.viewPager.currentItem = pos + 1
            } else {
                guestUserApi()
            }
        }
    }

    /**
     * Sends "1", two empty strings, the stored timezone, the device id, the device type and the
     * device token as a guest signup.
     */
    private fun guestUserApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val data = GuestSignupRequest.Data(
                "1",
                "",
                "",
                pref.getString(Const.timezone)!!,
                androidId,
                Const.deviceType,
                deviceToken,
            )
            val request = GuestSignupRequest(data)
            RetrofitClient.getClient.guestSignup(request)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(t.message.toString())
                    }

                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            if (data.status == "1") {
                                // The whole body is stored as JSON under "userData"; the token and
                                // auto-signup flag stored next are the values ParentsGroupActivity
                                // later reads.
                                pref.setString("userData", Gson().toJson(response.body()))
                                pref.setString(Const.token, data.data.token)
                                pref.setString(Const.id, data.data.id)
                                pref.setString(Const.isAutoSignup, data.data.isAutoSignup)
                                pref.setString(Const.profileStatus, data.data.profileStatus)
                                // Navigation is skipped once the activity is finishing, but the ad
                                // request still runs.
                                if (!isFinishing) {
                                    checkProfileStatus()
                                }
                                InterAds(activity).interAds(activity)
                            } else {
                                utils.showToast(data.message)
                            }
                        }
                    }
                })
        } else {
            netWorkNotAvailable()
        }
    }


    /**
     * Sets an adapter and binds the dot indicator, then setAdapter installs a second adapter and
     * the page listener; click handling is attached last.
     */
    private fun initView() {
        viewPagerAdapter = ViewPagerAdapter(activity, imgList)
        b.viewPager.adapter = viewPagerAdapter
        b.dotIndicator.setViewPager(b.viewPager)
        setAdapter()
        clickEvent()
    }

    private fun setAdapter() {
        viewPagerAdapter = ViewPagerAdapter(activity, imgList)
        b.viewPager.adapter = viewPagerAdapter
        b.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            @SuppressLint("RestrictedApi", "ResourceAsColor")
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onPageSelected(position: Int) {
                pos = position
                when (position) {
                    0 -> {
                        b.lblTitle.text = getString(R.string.tut_t1_1)
                        b.lblSubTitle.text = getString(R.string.tut_st1)
                        b.nextImg.text = "Next"
                    }
                    1 -> {
                        b.lblTitle.text = getString(R.string.tut_t2_1)
                        b.lblSubTitle.text = getString(R.string.tut_st2)
                        b.nextImg.text = "Next"
                    }
                    2 -> {
                        b.lblTitle.text = getString(R.string.tut_t3_1)
                        b.lblSubTitle.text = getString(R.string.tut_st3)
                        b.nextImg.text = "Done"
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onBackPressed() {
        // Pages 1 and 2 step back one page; on page 0, finishAffinity also closes the other
        // activities that share this task affinity.
        when (pos) {
            1, 2 -> {
                b.viewPager.currentItem = pos - 1
            }
            0 -> {
                super.onBackPressed()
                finishAffinity()
            }
        }
    }
}
