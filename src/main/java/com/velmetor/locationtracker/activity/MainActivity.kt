/*
 * Runs the app's main screen: a five-tab bottom bar that swaps fragments into frameMain, a header
 * with back and profile buttons, a side drawer of account and info links, and buttons that start
 * or stop the location service. onCreate inflates the binding, gives the title a gradient, opens
 * tab 0, and then gives each clickable view a MainClickListener that carries an integer code.
 * tabSelect switches the header, the bar icons and the fragment, and records tabPosition. onResume
 * reads tabPosition before it jumps to tab 1 on a stored notification flag. The drawer's sign-out
 * and delete rows open confirmation dialogs, and each dialog's DialogClickListener code starts the
 * matching server call.
 */
package com.velmetor.locationtracker.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityMainBinding
import com.velmetor.locationtracker.fragment.HomeFragment
import com.velmetor.locationtracker.fragment.ParentsFragment
import com.velmetor.locationtracker.fragment.SosFragment
import com.velmetor.locationtracker.fragment.TrackFragment
import com.velmetor.locationtracker.request.LangTokenRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.service.core.service.LocationService
import com.velmetor.locationtracker.utils.Const
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    /**
     * Inflated on first access. setContentView in onCreate touches it first, so every later view
     * lookup goes through this one binding instance.
     */
    val b: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    lateinit var dialog: Dialog
    /**
     * Index of the tab last opened by tabSelect (0–4). onResume compares it with 1 so it does not
     * reopen the track tab.
     */
    var tabPosition: Int = 0


    companion object {
        /**
         * Lives in the companion, so every MainActivity instance in the process shares it.
         * onResume reloads it from preferences each time the screen resumes.
         */
        var trackID: String = ""
        const val NotificationId: String = "NotificationId"
        const val notificationCheck: String = "notificationCheck"
    }


    /**
     * Sends the stored token to the delete-account endpoint. The progress indicator is shown
     * before enqueue and dismissed in both callbacks, so it closes on success, on an error status
     * and on failure. A response that is not isSuccessful only dismisses the progress and shows
     * nothing else.
     */
    private fun deleteAccountAPITask() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The request pairs the literal "1" with the saved token. logOutAPITask builds the
            // same request.
            val request = LangTokenRequest(data = LangTokenRequest.Data("1", pref.getString(Const.token).toString()))
            RetrofitClient.getClient.deleteAccount(request).enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {

                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val commonResponse = response.body()!!

                        // Status "1" ends the session through utils.logOut with the server's
                        // message. Status "6" only shows that message. Any other status goes to
                        // checkStatus.
                        when (commonResponse.status) {
                            "1" -> {
                                utils.logOut(activity, commonResponse.message)
                            }
                            "6" -> {
                                utils.showToast(commonResponse.message)
                            }
                            else -> {
                                checkStatus(commonResponse.status, commonResponse.message)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    utils.dismissProgress()
                    // If the Throwable has no message, calling toString() on null gives the text
                    // "null", and that text is shown.
                    errorToast(t.message.toString())
                }

            })
        } else {
            netWorkNotAvailable()
        }
    }

    /**
     * Same flow as deleteAccountAPITask, including the status branching and progress handling.
     * Only the endpoint differs: this one calls logout.
     */
    private fun logOutAPITask() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val request = LangTokenRequest(data = LangTokenRequest.Data("1", pref.getString(Const.token).toString()))
            RetrofitClient.getClient.logout(request).enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {

                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val commonResponse = response.body()!!

                        when (commonResponse.status) {
                            "1" -> {
                                utils.logOut(activity, commonResponse.message)
                            }
                            "6" -> {
                                utils.showToast(commonResponse.message)
                            }
                            else -> {
                                checkStatus(commonResponse.status, commonResponse.message)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    utils.dismissProgress()
                    errorToast(t.message.toString())
                }

            })
        } else {
            netWorkNotAvailable()
        }
    }


    /**
     * Gives each view a MainClickListener with its own code. Two views given the same code would
     * run the same branch.
     */
    private fun clickEvent() {
        b.rlHome.setOnClickListener(MainClickListener(0))
        b.rlTrack.setOnClickListener(MainClickListener(8))
        b.rlChat.setOnClickListener(MainClickListener(9))
        b.rlSos.setOnClickListener(MainClickListener(10))
        b.rlParents.setOnClickListener(MainClickListener(11))
        b.btnBack.setOnClickListener(MainClickListener(12))
        b.btnProfile.setOnClickListener(MainClickListener(13))
        b.drawerLayout.backImg.setOnClickListener(MainClickListener(14))
        b.drawerLayout.llProfile.setOnClickListener(MainClickListener(15))
        b.drawerLayout.llChangePwd.setOnClickListener(MainClickListener(16))
        b.drawerLayout.llFeedback.setOnClickListener(MainClickListener(1))
        b.drawerLayout.llFAQ.setOnClickListener(MainClickListener(2))
        b.drawerLayout.llAboutUs.setOnClickListener(MainClickListener(3))
        b.drawerLayout.llPrivacyPolicy.setOnClickListener(MainClickListener(4))
        b.drawerLayout.llTerms.setOnClickListener(MainClickListener(5))
        b.drawerLayout.llDeleteAccount.setOnClickListener(MainClickListener(6))
        b.drawerLayout.llLogout.setOnClickListener(MainClickListener(7))
        b.startServiceBtn.setOnClickListener(MainClickListener(17))
        b.stopServiceBtn.setOnClickListener(MainClickListener(18))
    }


    private fun initView() {


        // The gradient runs from the left edge to the measured width of the current title and
        // slopes down by one text size, repeating beyond that. It is built once here, before
        // tabSelect(0) sets the title text, and later titles keep this same shader.
        val paint = b.text.paint
        val width = paint.measureText(b.text.text.toString())
        val textShader: Shader = LinearGradient(0f, 0f, width, b.text.textSize, intArrayOf(
            Color.parseColor("#1ED2EB"), Color.parseColor("#1E9CEB")), null, Shader.TileMode.REPEAT)
        b.text.paint.shader = textShader
        tabSelect(0)
    }

    /**
     * Replaces whatever fragment is in frameMain without adding it to the back stack, so the old
     * fragment is dropped and Back is handled only by onBackPressed. commit() schedules the change
     * rather than running it at once, so findFragmentById in the same pass can still return the
     * previous fragment.
     */
    private fun replaceFragment(frag: androidx.fragment.app.Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.frameMain, frag)
        fm.backStackEntryCount
        ft.commit()
    }

    /**
     * Back never pops fragments. From the home fragment, finishAffinity closes all activities in
     * this task; from any other fragment, it switches to tab 0. For example, on the SOS tab the
     * first Back shows Home and the second exits.
     */
    override fun onBackPressed() {
        supportFragmentManager.backStackEntryCount
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.frameMain)
        fragment.toString()
        if (fragment is HomeFragment) {
            finishAffinity()
        } else {
            tabSelect(0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // initView opens tab 0 before clickEvent attaches the listeners, so the first screen is in
        // place before any tap can switch tabs.
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
        trackID = pref.getString(Const.trackID).toString()
        // The tabPosition guard stops repeated resumes from building a new TrackFragment each time
        // while the flag stays set. The flag itself is not cleared here.
        if (pref.getBoolean(Const.notificationCheck) && tabPosition != 1) {
            tabSelect(1)
        }
        loginResponse.data.profileimage
        // Name and email are filled only together with the image, so an empty image URL leaves the
        // drawer's name and email as they were. Both image views show the placeholder until Glide
        // finishes loading.
        if (loginResponse.data.profileimage.isNotEmpty()) {
            Glide.with(this@MainActivity).load(loginResponse.data.profileimage).placeholder(R.drawable.profile_placeholder).into(b.btnProfile)
            Glide.with(this@MainActivity).load(loginResponse.data.profileimage).placeholder(R.drawable.profile_placeholder).into(b.drawerLayout.userImg)
            b.drawerLayout.txtUserName.text = loginResponse.data.name
            b.drawerLayout.txtEmail.text = loginResponse.data.email
        }

        todayDate.equals(pref.getString(Const.date).toString(), ignoreCase = true)
        loginResponse.data.subscriptionName
        pref.getString(Const.date)
        Const.date
    }


    /**
     * Each view gets a fixed code, and the codes are not tab indexes. Bottom tabs use 0 and 8–11,
     * which map to tabSelect 0–4 (rlTrack sends 8, which calls tabSelect(1)). Drawer rows use 1–7
     * and 14–16, header buttons use 12–13, and the location service's start and stop buttons 17–18. A code with no branch leaves the view doing
     * nothing.
     */
    inner class MainClickListener(private val code: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when (code) {
                0 -> {
                    tabSelect(0)
                    // Tabs 0, 8, 10 and 11 request an interstitial after switching; the chat code
                    // 9 does not.
                    InterAds(activity).interAds(activity)
                }

                1 -> {//Feedback
                    // When the auto-signup flag is "1", this row and codes 2, 15 and 16 open
                    // signupDialog instead of their screen. The interstitial call below runs in
                    // both cases.
                    if (pref.getString(Const.isAutoSignup).toString() == "1") {
                        signupDialog()
                    } else {
                        startActivity(Intent(activity, FeedbackActivity::class.java))
                    }

                    InterAds(activity).interAds(activity)
                }

                2 -> {//FAQ
                    if (pref.getString(Const.isAutoSignup).toString() == "1") {
                        signupDialog()
                    } else {
                        startActivity(Intent(activity, FAQActivity::class.java))
                    }
                    InterAds(activity).interAds(activity)
                }

                3 -> {
                    // Codes 3–5 open the same WebViewActivity and differ only in the IS_FROM
                    // extra. None of them requests an interstitial.
                    startActivity(Intent(activity, WebViewActivity::class.java).putExtra("IS_FROM", "about"))
                }

                4 -> {
                    startActivity(Intent(activity, WebViewActivity::class.java).putExtra("IS_FROM", "privacy"))
                }

                5 -> {
                    startActivity(Intent(activity, WebViewActivity::class.java).putExtra("IS_FROM", "terms"))
                }

                6 -> {
                    // Only the positive button starts the delete call, through DialogClickListener
                    // code 1. Cancel passes code 3, which has no branch there.
                    MaterialAlertDialogBuilder(
                        activity,
                        R.style.ThemeOverlay_App_MaterialAlertDialog
                    )
                        .setTitle("Delete Account")
                        .setIcon(R.mipmap.ic_launcher)
                        .setMessage("Are you sure want to delete account ?")
                        .setPositiveButton("Delete", DialogClickListener(1))
                        .setNegativeButton("Cancel", DialogClickListener(3))
                        .show()
                }

                7 -> {
                    // Yes passes code 0, which starts the logout call. No passes code 2, which
                    // does nothing beyond closing the dialog.
                    MaterialAlertDialogBuilder(
                        activity,
                        R.style.ThemeOverlay_App_MaterialAlertDialog
                    )
                        .setTitle(getString(R.string.sign_out))
                        .setIcon(R.mipmap.ic_launcher)
                        .setMessage(getString(R.string.signOutConfirm))
                        .setPositiveButton(getString(R.string.action_yes), DialogClickListener(0))
                        .setNegativeButton(getString(R.string.action_no), DialogClickListener(2))
                        .show()


                }

                8 -> {//Track
                    tabSelect(1)
                    InterAds(activity).interAds(activity)
                }

                9 -> {//Chat
                    tabSelect(2)
                }

                10 -> {//Sos
                    tabSelect(3)
                    InterAds(activity).interAds(activity)
                }

                11 -> {//Parents
                    tabSelect(4)
                    InterAds(activity).interAds(activity)
                }

                12 -> {
                    // The header back button runs the same logic as system Back, so on the home
                    // tab it closes the task.
                    onBackPressed()
                }

                13 -> {
                    // Opens the drawer from the start edge. Code 14, from the drawer's back image,
                    // closes it from the same edge.
                    b.fullDrawerLayout.openDrawer(GravityCompat.START)
                }

                14 -> {
                    b.fullDrawerLayout.closeDrawer(GravityCompat.START)
                }

                15 -> {
                    if (pref.getString(Const.isAutoSignup).toString() == "1") {
                        signupDialog()
                    } else {
                        startActivity(Intent(activity, ProfileActivity::class.java).putExtra("is_profile", true))
                    }
                    InterAds(activity).interAds(activity)
                }

                16 -> {
                    if (pref.getString(Const.isAutoSignup).toString() == "1") {
                        signupDialog()
                    } else {
                        startActivity(Intent(activity, ChangePasswordActivity::class.java))
                    }

                    InterAds(activity).interAds(activity)
                }

                // Both buttons send the same LocationService intent, and only the action string
                // differs: "actionStart" for 17 and "actionStop" for 18. Each tap delivers a new
                // start command to the service.
                17, 18 -> startService(Intent(activity, LocationService::class.java).setAction(if (code == 17) "actionStart" else "actionStop"))
            }
        }
    }

    /**
     * Codes 0 and 1 start the logout and delete-account calls. Codes 2 and 3 match no branch, so
     * those buttons do only what an alert dialog does on any button press: dismiss it.
     */
    inner class DialogClickListener(private val code: Int) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, which: Int) {

            when (code) {
                0 -> { //sign out
                    logOutAPITask()
                }

                1 -> { //delete account
                    deleteAccountAPITask()
                }
            }
        }

    }


    /**
     * Switches the screen to tab pos (0–4), records tabPosition and sets the header title. In the
     * bottom bar, the selected tab's ll* label group is shown and its *Img icon hidden, and the
     * other tabs get the reverse. For pos 3, that means llSos, homeImg, TrackImg, ChatImg and
     * ParentsImg are visible. A pos outside 0–4 matches no branch and changes nothing.
     */
    fun tabSelect(pos: Int) {
        when (pos) {
            0 -> {
                // tvHead is set to GONE in every branch. The visible title is b.text, which keeps
                // the gradient shader from initView.
                b.tvHead.visibility = View.GONE
                b.text.visibility = View.VISIBLE
                b.btnBack.visibility = View.GONE
                tabPosition = 0
                b.text.text = "Location Tracker"

                replaceFragment(HomeFragment())
                b.homeImg.visibility = View.GONE
                b.llTrack.visibility = View.GONE
                b.llChat.visibility = View.GONE
                b.llSos.visibility = View.GONE
                b.llParents.visibility = View.GONE
                b.llHome.visibility = View.VISIBLE
                b.TrackImg.visibility = View.VISIBLE
                b.ChatImg.visibility = View.VISIBLE
                b.SosImg.visibility = View.VISIBLE
                b.ParentsImg.visibility = View.VISIBLE
            }

            1 -> {
                b.tvHead.visibility = View.GONE
                b.text.visibility = View.VISIBLE
                b.text.text = "Track Number"
                // Setting tabPosition to 1 is what lets the onResume guard skip a second switch to
                // this tab.
                tabPosition = 1
                b.btnBack.visibility = View.GONE
                replaceFragment(TrackFragment())
                b.llHome.visibility = View.GONE
                b.TrackImg.visibility = View.GONE
                b.llChat.visibility = View.GONE
                b.llSos.visibility = View.GONE
                b.llParents.visibility = View.GONE
                b.llTrack.visibility = View.VISIBLE
                b.homeImg.visibility = View.VISIBLE
                b.ChatImg.visibility = View.VISIBLE
                b.SosImg.visibility = View.VISIBLE
                b.ParentsImg.visibility = View.VISIBLE
            }

            2 -> {
                b.tvHead.visibility = View.GONE
                b.text.visibility = View.VISIBLE
                b.tvHead.text = "Chat Box"
                b.text.text = "Chat Box"
                b.btnBack.visibility = View.GONE
                tabPosition = 2
                b.llTrack.visibility = View.GONE
                b.llHome.visibility = View.GONE
                b.llSos.visibility = View.GONE
                b.llParents.visibility = View.GONE
                b.llChat.visibility = View.VISIBLE
                b.ChatImg.visibility = View.GONE
                b.TrackImg.visibility = View.VISIBLE
                b.homeImg.visibility = View.VISIBLE
                b.SosImg.visibility = View.VISIBLE
                b.ParentsImg.visibility = View.VISIBLE
            }

            3 -> {
                b.tvHead.visibility = View.GONE
                b.text.visibility = View.VISIBLE
                b.text.text = "Emergency (SOS)"
                b.tvHead.text = "SOS"
                tabPosition = 3
                b.btnBack.visibility = View.GONE
                replaceFragment(SosFragment())
                b.llHome.visibility = View.GONE
                b.SosImg.visibility = View.GONE
                b.llTrack.visibility = View.GONE
                b.llChat.visibility = View.GONE
                b.llSos.visibility = View.VISIBLE
                b.llParents.visibility = View.GONE
                b.TrackImg.visibility = View.VISIBLE
                b.ChatImg.visibility = View.VISIBLE
                b.homeImg.visibility = View.VISIBLE
                b.ParentsImg.visibility = View.VISIBLE
            }

            4 -> {
                b.tvHead.visibility = View.GONE
                b.text.visibility = View.VISIBLE
                b.text.text = "Drive  Safety"
                b.tvHead.text = "Drive  Safety"
                b.btnBack.visibility = View.GONE
                tabPosition = 4
                // rlParents sends code 11, which lands here. Its label group llParents is the one
                // made visible below, and ParentsImg is hidden.
                replaceFragment(ParentsFragment())
                b.llHome.visibility = View.GONE
                b.llTrack.visibility = View.GONE
                b.llChat.visibility = View.GONE
                b.llParents.visibility = View.VISIBLE
                b.llSos.visibility = View.GONE
                b.SosImg.visibility = View.VISIBLE
                b.TrackImg.visibility = View.VISIBLE
                b.ChatImg.visibility = View.VISIBLE
                b.homeImg.visibility = View.VISIBLE
                b.ParentsImg.visibility = View.GONE
            }
        }
    }

}
