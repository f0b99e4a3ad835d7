/*
 * Lets the user enter a name and a speed limit for a selected user and sends both to the server.
 * initView reads the target id, name, image and edit flag from the intent. In edit mode it first
 * loads the current name and speed through getMemberProfileDetailsApi. The Done button either
 * opens the signup dialog, when the stored auto-signup flag is "1", or runs valid and then
 * addMemberApi. The `id` field is shared state: it is set from the intent, may be replaced by the
 * details response, and is then sent by the save request. A status of "1" from the save closes the
 * screen through onBackPressed.
 */
package com.velmetor.locationtracker.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityParentsGroupBinding
import com.velmetor.locationtracker.request.GetUserParentDetailsRequest
import com.velmetor.locationtracker.request.SetUserParentRequest
import com.velmetor.locationtracker.response.GetUserParentDetailsResponse
import com.velmetor.locationtracker.response.SetUserParentResponse
import com.velmetor.locationtracker.utils.Const

import org.apache.commons.text.StringEscapeUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParentsGroupActivity : BaseActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val b by lazy { ActivityParentsGroupBinding.inflate(layoutInflater) }
    /**
     * Target user id; because getStringExtra returns a nullable value, a missing extra becomes the
     * text "null" after toString.
     */
    var id = ""
    var name = ""
    var isEdit = false
    /**
     * Name passed in the intent, used to prefill the name field before any server data arrives.
     */
    var groupname = ""


    var userImg = ""


    companion object {
        const val USER_ID = "SELECTED_USER_ID"
        const val USER_IMG = "SELECTED_IMG"
        const val USER_NAME = "USER_NAME"
        const val IS_EDIT = "IS_EDIT"
    }

    /**
     * Builds the save request from two fixed values ("" and "1"), the raw name text, `id`, the
     * trimmed speed text and the stored token, then posts it asynchronously.
     */
    private fun addMemberApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val data = SetUserParentRequest.Data(
                "", "1", b.etGroupName.text.toString(),
                id,
                b.etSpeed.text.toString().trim(),
                pref.getString(Const.token).toString()
            )
            val request = SetUserParentRequest(data)
            RetrofitClient.getClient.setUserParent(request).enqueue(object :
                Callback<SetUserParentResponse> {
                override fun onFailure(call: Call<SetUserParentResponse>, t: Throwable) {
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }

                override fun onResponse(
                    call: Call<SetUserParentResponse>,
                    response: Response<SetUserParentResponse>
                ) {
                    utils.dismissProgress()
                    // Only HTTP-success bodies are read; a status other than "1" is handed to
                    // checkStatus together with the server message.
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        if (data.status == "1") {
                            // Leaving through onBackPressed means a successful save also triggers
                            // the interstitial ad.
                            onBackPressed()
                        } else {
                            checkStatus(data.status, data.message)
                        }
                    }
                }

            })
        } else {
            netWorkNotAvailable()
        }
    }

    /**
     * Runs only in edit mode and fills the form from the server; status "6" just shows the server
     * message, and any other non-"1" status goes to checkStatus.
     */
    private fun getMemberProfileDetailsApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val data = GetUserParentDetailsRequest.Data(
                "1", id, pref.getString(Const.token).toString()
            )
            val request = GetUserParentDetailsRequest(data)
            RetrofitClient.getClient.getUserParentDetails(request).enqueue(object :
                Callback<GetUserParentDetailsResponse> {
                override fun onFailure(call: Call<GetUserParentDetailsResponse>, t: Throwable) {
                    utils.dismissProgress()
                }

                override fun onResponse(
                    call: Call<GetUserParentDetailsResponse>,
                    response: Response<GetUserParentDetailsResponse>
                ) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        utils.dismissProgress()
                        val data = response.body()!!
                        when (data.status) {
                            "1" -> {
                                b.etGroupName.setText(
                                    StringEscapeUtils.unescapeJava(
                                        data.data.name
                                    )
                                )
                                // Setting the speed text fires the TextWatcher in initView, so the
                                // progress view and speed label update too.
                                b.etSpeed.setText(data.data.speed)
                                // Replaces the intent id with parentUserId, so a later save sends
                                // the id returned by the server.
                                id = data.data.parentUserId
                            }
                            "6" -> {
                                utils.showToast(data.message)
                            }
                            else -> {
                                checkStatus(data.status, data.message)
                            }
                        }

                    }
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun clickEvent() {

        b.icPerentsGroup.btnBack.setOnClickListener {
            onBackPressed()
        }
        b.btnDone.setOnClickListener {
            // Auto-signed-up users are sent to the signup dialog and cannot save until that flag
            // changes.
            if (pref.getString(Const.isAutoSignup) == "1") {
                signupDialog()
            } else {
                if (valid()) {
                    addMemberApi()
                }

            }

        }
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Only the edit flag chooses between loading existing values and starting from the intent
        // name alone.
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        id = intent.getStringExtra(USER_ID).toString()
        groupname = intent.extras?.getString(USER_NAME).toString()
        userImg = intent.extras?.getString(USER_IMG).toString()
        b.etGroupName.setText(groupname)
        b.icPerentsGroup.btnProfile.visibility = View.INVISIBLE
        if (isEdit) {
            b.icPerentsGroup.tvHead.text = "Edit Speed Limit"
            b.tvInstruction2.text = "* Edit the speed at which you want your child to drive here"
            id = intent.getStringExtra(USER_ID).toString()
            b.btnDone.text = "Set Speed Limit"
            getMemberProfileDetailsApi()
        } else {
            b.icPerentsGroup.tvHead.text = "Set Speed Limit"
            b.tvInstruction2.text = "* Enter the speed at which you want your child to drive here"
            b.btnDone.text = "Set Speed Limit"
        }

        // Keeps the progress view and speed label in step with whatever is typed or set in the
        // speed field.
        b.etSpeed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (b.etSpeed.text.toString() != "") {
                    // For example, the text "40" sets the progress to 40f and the label to "40";
                    // clearing the field resets both to 0.
                    b.progress.setProgress(b.etSpeed.text.toString().toFloat())
                    b.tvSpeed.text = b.etSpeed.text
                } else {
                    b.progress.setProgress(0f)
                    b.tvSpeed.text = "0"
                }
            }
        })

    }


    /**
     * Checks the rules in order and stops at the first failure, focusing that field and showing a
     * warning; it returns true only when no message was set.
     */
    private fun valid(): Boolean {
        var msg = ""
        when {
            b.etGroupName.text.toString().isEmpty() -> {
                b.etGroupName.requestFocus()
                msg = "Please enter name"
            }
            b.etSpeed.text.toString().isEmpty() -> {
                b.etSpeed.requestFocus()
                msg = "Add Speed Limits"
            }
            // For example, a speed of "10" fails here and "15" passes, because 15 is the lowest
            // accepted value.
            b.etSpeed.text.toString().toInt() < 15 -> {
                b.etSpeed.requestFocus()
                msg = "You can set minimum speed limit 15"
            }
        }
        if (msg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        return msg.trim().isEmpty()
    }

    /**
     * Both the back button and a successful save pass through here, so the interstitial is
     * requested after the screen starts to close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)

    }

}
