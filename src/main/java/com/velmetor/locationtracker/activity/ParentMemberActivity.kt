/*
 * Lets the user pick one app user from the matches found among their phone contacts and passes
 * that pick on to ParentsGroupActivity as a new entry. initView reads every contact number into
 * phoneList once. Each getAllUserProfileApi call sends that list with the current search text and
 * page number. The pageNum, totalPage and isClearList fields inherited from BaseActivity decide
 * whether a reply replaces the rows (a new search) or is appended (the next page). The adapter
 * callback writes the selected fields, and Continue reads them.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.locationtracker.adapter.PerentMemberAdapter
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityParentMemberBinding
import com.velmetor.locationtracker.request.GetAllUserProfileRequest
import com.velmetor.locationtracker.response.GetAllUserProfileResponse
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Finds app users among the phone's contacts by the search text. The picked user is handed to
 * ParentsGroupActivity to get a speed limit. Callers open it only with contact permission held.
 */
class ParentMemberActivity : BaseActivity() {
    val b by lazy { ActivityParentMemberBinding.inflate(layoutInflater) }

    private val memberList = ArrayList<GetAllUserProfileResponse.Data>()
    lateinit var perentMemberAdapter: PerentMemberAdapter
    private var phoneList = ArrayList<String>()
    /**
     * An empty selectedId means nothing is picked. Continue refuses until the adapter callback
     * fills it, and each fresh result or "6" reply clears it again.
     */
    var selectedId = ""
    var selectedName = ""
    var selectedImg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    private fun clickEvent() {
        b.icParentMember.btnBack.setOnClickListener { onBackPressed() }

        b.btnContinue.setOnClickListener {
            if (selectedId.isEmpty()) {
                warningToast("Please select member")
            } else {
                startActivity(
                    Intent(activity, ParentsGroupActivity::class.java)
                        .putExtra(ParentsGroupActivity.USER_ID, selectedId)
                        .putExtra(ParentsGroupActivity.USER_NAME, selectedName)
                        .putExtra(ParentsGroupActivity.USER_IMG, selectedImg)
                        .putExtra(ParentsGroupActivity.IS_EDIT, false)
                )
                // InterAds is called after the next screen is started and before this one
                // finishes.
                InterAds(activity).interAds(activity)
                finish()
            }
        }

        // Every change starts the search again from page 1.
        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                pageNum = 1
                isClearList = true
                // One request goes out per text change, built from the text as it stands at that
                // moment.
                getAllUserProfileApi()
            }
        })
    }

    private fun initView() {
        // INVISIBLE hides the shared header's profile button but keeps its space in the layout.
        b.icParentMember.btnProfile.visibility = View.INVISIBLE
        b.icParentMember.tvHead.text = "Add Member"

        // Contact numbers are sent with separators stripped, as the Track tab sends a number.
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Every non-digit is dropped, so "+1 (555) 010-2030" is sent as "15550102030". If
                // the query returns no cursor, phoneList stays empty and an empty list is sent.
                phoneList.add(cursor.getString(0).replace("[^0-9]".toRegex(), ""))
            }
        }

        // The callback only records the tapped user; nothing is sent until Continue.
        perentMemberAdapter = PerentMemberAdapter(activity, memberList, object : PerentMemberAdapter.CallBackListener {
            override fun onClick(userId: String, groupName: String, userImg: String) {
                selectedId = userId
                selectedName = groupName
                selectedImg = userImg
            }
        })
        b.rvParentMember.layoutManager = LinearLayoutManager(activity)
        b.rvParentMember.adapter = perentMemberAdapter

        // The first page loads with the search field as it is at start, before the scroll listener
        // is attached.
        getAllUserProfileApi()

        // Load the next page once the last row becomes visible.
        b.rvParentMember.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearManager = b.rvParentMember.layoutManager as LinearLayoutManager
                // Example: with totalPage 3 and 10 rows from page 1, showing row 9 asks for page 2
                // and appends it. Once pageNum reaches totalPage, no more pages are requested.
                if (linearManager.findLastVisibleItemPosition() == memberList.size - 1 && pageNum < totalPage) {
                    pageNum++
                    isClearList = false
                    getAllUserProfileApi()
                }
            }
        })
    }

    private fun getAllUserProfileApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The page number and search text are read while the request is built, so the scroll
            // listener and the text watcher set them before calling.
            val data = GetAllUserProfileRequest.Data(
                "1", "10", pageNum.toString(), phoneList,
                b.etSearch.text.toString().trim(), pref.getString(Const.token).toString()
            )
            RetrofitClient.getClient.getAllUserProfile(GetAllUserProfileRequest(data))
                .enqueue(object : Callback<GetAllUserProfileResponse> {
                    override fun onResponse(
                        call: Call<GetAllUserProfileResponse>,
                        response: Response<GetAllUserProfileResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val obj = response.body()!!
                            when (obj.status) {
                                "1" -> {
                                    // A new search drops the old rows and the old pick.
                                    if (isClearList) {
                                        memberList.clear()
                                        perentMemberAdapter.pos = -1
                                        selectedId = ""
                                    }
                                    // totalPage is taken from every successful reply, so it
                                    // follows the latest count the server reports.
                                    totalPage = obj.totalPages.toInt()
                                    memberList.addAll(obj.data)
                                    perentMemberAdapter.notifyDataSetChanged()
                                    b.rvParentMember.visibility = View.VISIBLE
                                    b.tvNotFound.visibility = View.GONE
                                }
                                "6" -> {
                                    // Status "6" clears the rows and the pick whatever page was
                                    // asked for, and shows the server's message in place of the
                                    // list.
                                    memberList.clear()
                                    perentMemberAdapter.pos = -1
                                    selectedId = ""
                                    perentMemberAdapter.notifyDataSetChanged()
                                    b.rvParentMember.visibility = View.GONE
                                    b.tvNotFound.visibility = View.VISIBLE
                                    b.tvNotFound.text = obj.message
                                }
                                else -> checkStatus(obj.status, obj.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetAllUserProfileResponse>, t: Throwable) {
                        utils.dismissProgress()
                        errorToast(t.message.toString())
                    }
                })
        } else {
            netWorkNotAvailable()
        }
    }

    /**
     * Back makes the same InterAds call as Continue, after the screen has begun to close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }
}
