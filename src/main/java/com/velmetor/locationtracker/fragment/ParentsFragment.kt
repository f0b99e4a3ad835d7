/*
 * Shows the user's paged parent list from the server and lets them delete an entry or start adding
 * one. Each resume resets paging and loads page one, a scroll listener on nestedParent asks for
 * the next page at the bottom, and getUserParentListApi either replaces or appends to memberList
 * depending on isClearList. The adapter holds this same memberList, so each change to it is
 * followed by notifyDataSetChanged. The loading flag and page counters are shared by the scroll
 * listener, the list call and the delete call.
 */
package com.velmetor.locationtracker.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmetor.locationtracker.activity.ParentMemberActivity
import com.velmetor.locationtracker.activity.permission.ContactPerActivity
import com.velmetor.locationtracker.adapter.PerentsListAdapter
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.FragmentParentsBinding
import com.velmetor.locationtracker.request.DeleteUserParentRequest
import com.velmetor.locationtracker.request.GetUserParentListRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.response.GetUserParentListResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParentsFragment : BaseFragment() {

    lateinit var b: FragmentParentsBinding

    lateinit var perentsListAdapter: PerentsListAdapter

    /**
     * Passed to PerentsListAdapter by reference and only cleared and refilled in place, never
     * reassigned, so the adapter always sees the current rows.
     */
    var memberList: ArrayList<GetUserParentListResponse.Data> = ArrayList()
    var parantId: String = "parantId"
    var isMember = false
    /** Set while a page is on its way, so the scroll listener asks for no further page. */
    var isLoading = false

    companion object {
        const val IS_MEMBER = "IS_MEMBER"
        const val PARANT_ID = "PARANT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        b = FragmentParentsBinding.inflate(layoutInflater)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        clickEvent()
    }

    /**
     * Page 1 with isClearList set makes every return to this screen replace the list with a fresh
     * first page, so rows added or removed elsewhere appear.
     */
    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showNative(activity)
        isClearList = true
        pageNum = 1
        totalPage = 1
        getUserParentListApi()

    }

    private fun clickEvent() {
        // Auto-signed-up accounts get the signup dialog instead of the add flow; others reach
        // ParentMemberActivity only when contact permission is already held, otherwise
        // ContactPerActivity first.
        b.btnAddMember.setOnClickListener {

            if (pref.getString(Const.isAutoSignup).toString() == "1")
            {
                signupDialog()
                InterAds(activity).interAds(activity)
            }
            else
            {
                if (hasPermissions(activity, contactPermission))
                {
                    startActivity(Intent(activity, ParentMemberActivity::class.java))
                    InterAds(activity).interAds(activity)
                }
                else
                {
                    startActivity(Intent(activity, ContactPerActivity::class.java))
                }
            }
        }

    }

    private fun initViews() {

        // linear gradient across the width of the tvDrive text
        val width: Float = b.tvDrive.paint.measureText(b.tvDrive.text.toString())
        // The gradient runs from the text's top-left to its measured width and text-size height,
        // so the two colours span the text as it reads when the view is set up; REPEAT tiles them
        // past that width.
        val textShader: Shader = LinearGradient(
           0f,
            0f,
            width,
            b.tvDrive.textSize,
            intArrayOf(
                Color.parseColor("#1ED2EB"),
                Color.parseColor("#1E9CEB")
            ),
            null,
            Shader.TileMode.REPEAT
        )
        b.tvDrive.paint.shader = textShader


        // The callback position is a row index in memberList; confirming the dialog passes it
        // straight to deleteUserParentApi.
        perentsListAdapter = PerentsListAdapter(activity,memberList, object : PerentsListAdapter.CallBackListener{
            override fun onClick(position: Int) {

                MaterialAlertDialogBuilder(activity)
                    .setTitle("Delete Member!!")
                    .setMessage("Are you sure you want to delete member?")
                    .setPositiveButton("Yes")
                    { dialog, which -> deleteUserParentApi(position)}
                    .setNegativeButton("No")
                    { dialog, which ->
                    }
                    .show()
            }
        })
        b.rvMemberList.adapter = perentsListAdapter

        // Runs on every scroll change in the tree; the bottom edge of nestedParent's last child is
        // compared with the visible bottom.
        b.nestedParent.viewTreeObserver.addOnScrollChangedListener {

            val view: View =
                b.nestedParent.getChildAt(b.nestedParent.getChildCount() - 1)

            // Content bottom minus (viewport height + scroll offset); for example bottom 2400,
            // height 1800 and scrollY 600 give 0.
            val diff: Int = view.bottom - (b.nestedParent.height + b.nestedParent.scrollY)

            // if diff is zero, then the bottom has been reached
            if (diff == 0) {

                // Example: after page 1 with totalPages 3, reaching the bottom moves pageNum to 2
                // and appends; once pageNum equals totalPage nothing more is asked for. isLoading
                // keeps repeated scroll events during one request from skipping pages.
                if (pageNum == totalPage || isLoading)
                {
                    //DO nothing
                }
                else
                {
                    // The next response is appended rather than replacing the list.
                    pageNum++
                    isClearList = false
                    getUserParentListApi()

                }


            }

        }
    }


    private fun getUserParentListApi() {
       if (utils.isNetworkAvailable())
       {

            // Set before sending so scroll events during the request are ignored; both callbacks
            // clear it.
            isLoading = true
            utils.showProgress(activity)
            val getUserParentListRequest = GetUserParentListRequest(
                GetUserParentListRequest.Data(
                    "1",
                    "",
                    pageNum.toString(),
                    pref.getString(Const.token).toString()


                )
            )
            RetrofitClient.getClient.getUserParentList(getUserParentListRequest).enqueue(object : Callback<GetUserParentListResponse>{
                override fun onResponse(
                    call: Call<GetUserParentListResponse>,
                    response: Response<GetUserParentListResponse>
                ) {
                    isLoading = false
                    utils.dismissProgress()
                    if (response.isSuccessful)
                    {
                        val resp = response.body()!!
                        when(resp.status) {

                            "1"-> {

                                b.rvMemberList.visibility = View.VISIBLE
                                b.tvNotFound.visibility = View.GONE

                                // Taken from every successful page, so the scroll guard uses the
                                // latest page count.
                                totalPage = resp.totalPages.toInt()

                                // Clearing on arrival rather than before sending keeps the old
                                // rows on screen while page one reloads.
                                if (isClearList)
                                {
                                    memberList.clear()
                                }
                                memberList.addAll(resp.data)
                                perentsListAdapter.notifyDataSetChanged()

                            }
                            "6"-> {
                                // Hides the list and shows the server's message; memberList itself
                                // is left unchanged.
                                b.rvMemberList.visibility = View.GONE
                                b.tvNotFound.visibility = View.VISIBLE
                                b.tvNotFound.text = resp.message


                            }
                            else -> {

                                checkStatus(resp.status, resp.message)
                            }
                        }

                    }
                }

                // A failed request dismisses the progress and leaves the list unchanged; a failed
                // next page is asked for again on the next scroll.
                override fun onFailure(call: Call<GetUserParentListResponse>, t: Throwable) {
                    isLoading = false
                    if (!isClearList) pageNum--
                    utils.dismissProgress()
                }
            })
        }

    }


    /**
     * Deletes the row at position on the server, then locally; position must still index the same
     * row when the response arrives.
     */
    fun deleteUserParentApi(position: Int) {

        if (utils.isNetworkAvailable()) {

            utils.showProgress(activity)

            // The id is read from memberList[position] now, when the request is built.
            val deleteUserParentRequest = DeleteUserParentRequest(
                DeleteUserParentRequest.Data(
                    "1",
                    memberList[position].id,
                    pref.getString(Const.token).toString()
                )
            )
            RetrofitClient.getClient.deleteUserParent(deleteUserParentRequest).enqueue(object : Callback<CommonResponse> {

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    utils.dismissProgress()
                }

                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {

                        val resp = response.body()!!

                        when (resp.status) {

                            "1" -> {

                                b.rvMemberList.visibility = View.VISIBLE
                                b.tvNotFound.visibility = View.GONE

                                // Only the removed row is dropped locally; when the last row goes,
                                // page one is requested again so the empty state comes from the
                                // list call's status handling.
                                memberList.removeAt(position)
                                if (memberList.isEmpty()) {
                                    pageNum = 1
                                    isClearList = true
                                    getUserParentListApi()
                                }

                                perentsListAdapter.notifyDataSetChanged()

                            }
                            "6" -> {

                            }
                            else -> {

                                checkStatus(resp.status, resp.message)
                                // Returning skips the toast, so other statuses show only what
                                // checkStatus does.
                                return
                            }
                        }

                        // Statuses "1" and "6" both end with the server's message as a toast.
                        utils.showToast(resp.message)

                    }

                }
            })
        }


    }
}
