/*
 * Shows a paged FAQ list. init binds an adapter to the shared faqList and requests the first page,
 * and a scroll listener asks for the next page whenever the scroll view reaches its bottom.
 * faqListAPI sends the stored token and the current pageNum. On status "1" it clears or keeps the
 * list depending on isClearList, appends the page, records totalPage and refreshes the adapter.
 * pageNum is advanced before a next-page request, so each failing path steps it back and it stays
 * on the last page actually received.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import android.view.View
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.adapter.FAQAdapter
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityFaqBinding
import com.velmetor.locationtracker.request.SearchRequest
import com.velmetor.locationtracker.response.FaqListResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQActivity : BaseActivity() {
    val b: ActivityFaqBinding by lazy { ActivityFaqBinding.inflate(layoutInflater) }
    lateinit var faqAdapter: FAQAdapter
    /**
     * Passed to FAQAdapter by reference, so changing this list and then calling
     * notifyDataSetChanged is how the rows on screen change.
     */
    var faqList = arrayListOf<FaqListResponse.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        init()
        clickEvent()
    }

    private fun init() {
        faqAdapter = FAQAdapter(activity, faqList)
        b.faqRecycle.adapter = faqAdapter

        // This first request uses pageNum and isClearList as they are when the activity starts;
        // neither is set in this file before this call.
        faqListAPI()

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // The last child of the scroll view is its content, and the bottom of that child is
            // compared with the visible bottom edge.
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)

            // Example: content bottom 2400, view height 1600 and scrollY 800 give diff 0, so the
            // next page loads; at scrollY 790 diff is 10 and nothing happens.
            val diff = (view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY))
            if (diff == 0) {
                // With totalPage 3, pages 2 and 3 are fetched as the user reaches the bottom; once
                // pageNum equals 3, further scrolls do nothing.
                if (pageNum != totalPage) {
                    pageNum += 1
                    // Marks the request as an append, so the response keeps existing items and the
                    // error paths know to roll pageNum back.
                    isClearList = false
                    faqListAPI()
                }
            }
        }
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressed() }
    }

    private fun faqListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val token = pref.getString(Const.token).toString()

            val data = SearchRequest.Data("1", token, "", pageNum, "")
            val request = SearchRequest(data)

            RetrofitClient.getClient.faq(request).enqueue(object : Callback<FaqListResponse> {
                override fun onResponse(call: Call<FaqListResponse>, response: Response<FaqListResponse>) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        when (response.body()!!.status) {
                            "1" -> {
                                b.faqRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE

                                if (isClearList) faqList.clear()

                                // totalPages arrives as text and is parsed again on every
                                // successful page; a non-numeric value throws here.
                                totalPage = response.body()!!.totalPages.toInt()
                                faqList.addAll(response.body()!!.data)
                                faqAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                b.faqRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = response.body()!!.message
                            }
                            else -> {
                                // Undoes the increment made by the scroll listener so the same
                                // page is requested next time; a first load is left unchanged.
                                if (!isClearList) pageNum -= 1
                                checkStatus(response.body()!!.status, response.body()!!.message)
                            }
                        }
                    } else if (!isClearList) pageNum -= 1
                }

                override fun onFailure(call: Call<FaqListResponse>, t: Throwable) {
                    utils.dismissProgress()
                    // A failed next page is asked for again on the next scroll.
                    if (!isClearList) pageNum -= 1
                    getString(R.string.serverNotResponding).errorToast()
                }

            })
        } else {
            // Without a network the increment is undone as well, so scrolling again retries the
            // same page.
            if (!isClearList) pageNum -= 1
            netWorkNotAvailable()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Hands the activity to InterAds after the default back handling has run.
        InterAds(activity).interAds(activity)
    }

    override fun onResume() {
        super.onResume()
    }
}
