/*
 * Lists the users whose location requests were accepted, loads them from the server page by page,
 * and lets the user stop tracking one of them. initView builds the adapter over acceptList, sends
 * the first page request and attaches a scroll listener that asks for more pages. Both the list
 * fetch and the stop call send the stored token, and both update the same acceptList, RecyclerView
 * and not-found text. A row tap opens a confirmation dialog, and only "Yes" sends the stop request
 * for that row's position. Ads are requested on resume and after back.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmetor.locationtracker.adapter.AcceptMemberAdapter
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityAllAcceptRequestBinding
import com.velmetor.locationtracker.request.GetUserParentListRequest
import com.velmetor.locationtracker.request.SetStopTrackLocationRequest
import com.velmetor.locationtracker.response.GetAllowLocationUserListResponse
import com.velmetor.locationtracker.response.SetStopTrackLocationResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllAcceptRequestActivity : BaseActivity() {

    /**
     * The binding is inflated lazily on first access, which is setContentView in onCreate, so
     * every view reference below uses this single instance.
     */
    val b by lazy { ActivityAllAcceptRequestBinding.inflate(layoutInflater) }

    /**
     * The adapter shares this list by reference, and both callbacks change it in place and then
     * notify the adapter, so it must not be replaced with a new list.
     */
    private val acceptList = ArrayList<GetAllowLocationUserListResponse.Data>()
    /**
     * Assigned in initView before the first request is queued, so both callbacks find it
     * initialized.
     */
    lateinit var acceptMemberAdapter: AcceptMemberAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()

        clickEvent()
    }

    /**
     * Sends a stop-tracking request for the row at pos and, on status "1", removes that row
     * locally instead of reloading. pos is the adapter position passed in from the dialog, so it
     * indexes acceptList as it was when the row was tapped.
     */
    private fun declineApi(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The row is identified by its server id, read here before the call is queued.
            val data = SetStopTrackLocationRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                trackRequestId = acceptList[pos].id
            )

            val request = SetStopTrackLocationRequest(data)
            RetrofitClient.getClient.setStopTrackLocation(request)
                .enqueue(object : Callback<SetStopTrackLocationResponse> {
                    override fun onResponse(
                        call: Call<SetStopTrackLocationResponse>,
                        response: Response<SetStopTrackLocationResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val obj = response.body()!!
                            when (obj.status) {
                                "1" -> {
                                    b.rvTrackAcceptMember.visibility = View.VISIBLE
                                    b.tvNotFound.visibility = View.GONE

                                    successToast(obj.message)
                                    // Example: with 3 rows, stopping pos 1 leaves 2 rows and the
                                    // adapter is refreshed. Stopping the only row empties the
                                    // list, so the current page is fetched again, and the server's
                                    // answer then decides between the list and the not-found view.
                                    acceptList.removeAt(pos)
                                    if (acceptList.isEmpty()) {
                                        getAllowLocationUserListApi()
                                    } else {
                                        acceptMemberAdapter.notifyDataSetChanged()
                                    }

                                }
                                "6" -> {
                                    // Status "6" hides the list and puts the server's message into
                                    // the not-found text.
                                    b.rvTrackAcceptMember.visibility = View.GONE
                                    b.tvNotFound.visibility = View.VISIBLE
                                    b.tvNotFound.text = obj.message
                                }
                                else -> {
                                    // Any other status, with the server's message, is passed to
                                    // checkStatus.
                                    checkStatus(obj.status, obj.message)
                                }
                            }
                        }
                    }

                    // On a network failure only the progress is dismissed, and the row stays in
                    // the list.
                    override fun onFailure(call: Call<SetStopTrackLocationResponse>, t: Throwable) {
                        utils.dismissProgress()
                    }

                })
        } else netWorkNotAvailable()
    }

    /**
     * Fetches page pageNum of accepted users and either replaces or extends acceptList, depending
     * on isClearList. It also records totalPage, which the scroll listener compares pageNum
     * against before asking for more.
     */
    private fun getAllowLocationUserListApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val data = GetUserParentListRequest.Data(
                langType = "1",
                limit = "",
                page = "${pageNum}",
                token = pref.getString(Const.token).toString()
            )
            val request = GetUserParentListRequest(data)
            RetrofitClient.getClient.getAllowLocationUserList(request)
                .enqueue(object : Callback<GetAllowLocationUserListResponse> {
                    override fun onResponse(
                        call: Call<GetAllowLocationUserListResponse>,
                        response: Response<GetAllowLocationUserListResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val obj = response.body()!!
                            when (obj.status) {
                                "1" -> {
                                    // isClearList is set false by the scroll listener, so pages
                                    // loaded on scroll append to the rows already shown.
                                    if (isClearList) {
                                        acceptList.clear()
                                    }

                                    // totalPages arrives as text and is converted to an Int for
                                    // the comparison in the scroll listener.
                                    totalPage = obj.totalPages.toInt()

                                    b.rvTrackAcceptMember.visibility = View.VISIBLE
                                    b.tvNotFound.visibility = View.GONE

                                    acceptMemberAdapter.notifyDataSetChanged()
                                    acceptList.addAll(obj.data)
                                }
                                "6" -> {
                                    // Status "6" shows the not-found view but keeps whatever text
                                    // that view already has.
                                    b.rvTrackAcceptMember.visibility = View.GONE
                                    b.tvNotFound.visibility = View.VISIBLE
                                }
                                else -> checkStatus(obj.status, obj.message)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<GetAllowLocationUserListResponse>,
                        t: Throwable
                    ) {
                        // On failure the progress is dismissed and the rows already shown stay
                        // unchanged.
                        utils.dismissProgress()
                    }

                })
        }
    }

    private fun clickEvent() {
        // The toolbar's back arrow calls the overridden onBackPressed, so the interstitial is
        // requested for it as well.
        b.icTrackAcceptMember.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun initView() {
        // INVISIBLE hides the profile button but keeps its space in the header layout.
        b.icTrackAcceptMember.btnProfile.visibility = View.INVISIBLE
        b.icTrackAcceptMember.tvHead.text = "All Accepted Request"

        acceptMemberAdapter =
            AcceptMemberAdapter(activity, acceptList, object : AcceptMemberAdapter.CallBackListener {
                // pos is the row position the adapter reports. The dialog passes it to declineApi
                // only on "Yes", and "No" just closes the dialog.
                override fun onClick(pos: Int) {
                    MaterialAlertDialogBuilder(activity)
                        .setTitle("Stop Track!")
                        .setMessage("Are you sure you want to stop track?")
                        .setPositiveButton(
                            "Yes"
                        ) { dialogInterface, i ->
                            dialogInterface.dismiss()
                            declineApi(pos)
                        }
                        .setNegativeButton(
                            "No"
                        ) { dialog, which ->

                        }
                        .show()
                }

            })

        b.rvTrackAcceptMember.adapter = acceptMemberAdapter

        // The first page request goes out before the scroll listener is attached, using the values
        // pageNum and isClearList hold at this point.
        getAllowLocationUserListApi()

        // Load the next page once the last item becomes visible
        b.rvTrackAcceptMember.addOnScrollListener(object  : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager.
                val linearManager :LinearLayoutManager = b.rvTrackAcceptMember.layoutManager as LinearLayoutManager
                // Example: with 10 rows loaded, pageNum 1 and totalPage 3, reaching index 9 sets
                // pageNum to 2 and requests that page. Once pageNum equals totalPage, no more
                // requests are sent.
                if (linearManager.findLastVisibleItemPosition() == acceptList.size-1){
                    if (pageNum != totalPage){
                        pageNum++
                        isClearList = false
                        getAllowLocationUserListApi()

                    }
                }
            }
        })

    }

    override fun onBackPressed() {
        // The default back handling runs first, and then an interstitial is requested.
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }

    override fun onResume() {
        super.onResume()
        // A banner is requested again each time the activity resumes.
        CustomNativeAds(activity).showBanner(activity)
    }
}
