/*
 * Lets the user enter a phone number to ask for that number's location, and lets them answer a
 * location request sent to them. isValid turns the typed number into phoneNo, which the
 * no-argument trackApi sends; when that succeeds, a waiting sheet opens. On each resume, a stored
 * notification flag makes responseDialog open a sheet whose Accept and Decline buttons call
 * trackApi with an answer. That call clears the flag and, on success, dismisses the sheet held in
 * dialog. Accepting first checks both location permissions and, if either is missing, points the
 * user to the app's settings.
 */
package com.velmetor.locationtracker.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.CountryCodeActivity
import com.velmetor.locationtracker.activity.CurrentLocationActivity
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.MobileLocationActivity
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.DialogWattingAnswerBinding
import com.velmetor.locationtracker.databinding.DialogWattingRespondeBinding
import com.velmetor.locationtracker.databinding.FragmentTrackBinding
import com.velmetor.locationtracker.request.TrackAnswerRequest
import com.velmetor.locationtracker.request.TrackRequest
import com.velmetor.locationtracker.response.TrackRequestResponse
import com.velmetor.locationtracker.utils.Const

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackFragment : BaseFragment() {

    /**
     * Set in onCreateView; every listener and check below reads views through it, so none of them
     * may run before the view is created.
     */
    lateinit var binding: FragmentTrackBinding
    /**
     * Request code passed to requestPermissions so a permission result can be matched to this
     * request.
     */
    val PERMISSION_CODE = 1
    /**
     * Digits-only number written by isValid and read by the no-argument trackApi, so isValid must
     * run first.
     */
    var phoneNo = ""
    /**
     * Holds the answer sheet from responseDialog so the answer callback can dismiss it;
     * respondDialog uses its own local sheet instead.
     */
    lateinit var dialog: BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTrackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A native ad is requested on every resume.
        CustomNativeAds(activity).showLargeNative(activity)
        // Runs on every return to this screen, so the answer sheet reappears each time until
        // trackApi(answer) clears this flag.
        if (pref.getBoolean(Const.notificationCheck)) {
            MainActivity.trackID
            responseDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        clickEvent()
    }

    private fun clickEvent() {
        binding.btnTrack.setOnClickListener {
            // Invalid input only shows a warning, and no request is sent.
            if (isValid()) {
                trackApi()
            }
        }
    }

    private fun initButtons() {
        // Opens the phone lookup screen with an empty NUMBER extra; this button requests the
        // interstitial after the launch, while the other two request it before.
        binding.btnPhoneLocation.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    MobileLocationActivity::class.java
                ).putExtra("NUMBER", "")
            )
            InterAds(activity).interAds(activity)
        }

        binding.btnCLocation.setOnClickListener {
            InterAds(activity).interAds(activity)
            startActivity(Intent(context, CurrentLocationActivity::class.java))
        }

        binding.btnCountryCode.setOnClickListener {
            InterAds(activity).interAds(activity)
            startActivity(Intent(activity, CountryCodeActivity::class.java))
        }
    }

    /**
     * Normalises the field into phoneNo and reports the first rule that fails as a warning toast.
     * Example: "+1 (555) 123-4567" becomes "15551234567", 11 digits, which passes; "12-34" becomes
     * "1234" and fails the length check.
     */
    private fun isValid(): Boolean {
        var isValid = true
        val phone: String = binding.etPhone.text.toString()
        phoneNo = phone.trim { it <= ' ' }
        phoneNo = phoneNo.replace("+", "")
        phoneNo = phoneNo.replace(" ", "")
        phoneNo = phoneNo.replace("_", "")
        phoneNo = phoneNo.replace("(", "")
        phoneNo = phoneNo.replace(")", "")
        phoneNo = phoneNo.replace("-", "")
        var message = ""
        when {
            // Emptiness is tested on the raw text, so input made only of stripped symbols, such as
            // "()", falls through to the length check instead.
            binding.etPhone.text.toString().trim().isEmpty() -> {
                message = "Enter Mobile Number"
                binding.etPhone.requestFocus()
            }
            phoneNo.length < 9 -> {
                message = getString(R.string.phone_no_9_13_digit)
                binding.etPhone.requestFocus()
            }
            // Any leftover character that is not a digit, such as a letter or a dot, fails here,
            // as do more than 15 digits; both get the same message as a number that is too short.
            !phoneNo.matches("[0-9]+$".toRegex()) || phoneNo.length > 15 -> {
                message = getString(R.string.phone_no_9_13_digit)
                binding.etPhone.requestFocus()
            }
        }
        if (message.trim()
                .isNotEmpty()) {
            isValid = false
            utils.hideKeyBoardFromView()
            warningToast(message)
        }
        return isValid
    }


    /**
     * Sends a tracking request for phoneNo with the stored token, and does nothing without a
     * network. Status "1" opens the waiting sheet and shows the server message; any other status
     * goes to checkStatus.
     */
    private fun trackApi() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val data = TrackRequest.Data("1", phoneNo, pref.getString(Const.token).toString(), "")
            val request = TrackRequest(data)
            RetrofitClient.getClient.track(request).enqueue(object : Callback<TrackRequestResponse> {
                override fun onFailure(call: Call<TrackRequestResponse>, t: Throwable) {
                    utils.dismissProgress()
                    utils.showToast(t.message.toString())
                }

                override fun onResponse(
                    call: Call<TrackRequestResponse>,
                    response: Response<TrackRequestResponse>
                ) {
                    // The progress indicator is dismissed before the body is inspected, on both
                    // the failure path and the response path.
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        if (data.status == "1") {
                            respondDialog()
                            successToast(data.message)
                        } else {
                            checkStatus(data.status, data.message)
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends the user's answer to the request identified by MainActivity.trackID: "1" from Accept,
     * "2" from Decline.
     */
    private fun trackApi(answer: String) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // The flag is cleared before the call, so a later resume will not reopen the sheet
            // even if this request fails.
            pref.setBoolean(Const.notificationCheck, false)
            val request = TrackAnswerRequest(
                TrackAnswerRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    MainActivity.trackID,
                    answer
                )
            )
            RetrofitClient.getClient.trackAnswer(request)
                .enqueue(object : Callback<TrackRequestResponse> {
                    override fun onFailure(call: Call<TrackRequestResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(t.message.toString())
                    }

                    @RequiresApi(Build.VERSION_CODES.O)
                    override fun onResponse(
                        call: Call<TrackRequestResponse>,
                        response: Response<TrackRequestResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            if (data.status == "1") {
                                // Only a successful answer closes the non-cancelable sheet; on
                                // failure it stays open for another try.
                                dialog.dismiss()
                                successToast(data.message)
                            } else {
                                checkStatus(data.status, data.message)
                            }
                        }
                    }
                })
        }
    }

    /**
     * True only when both fine and coarse location are granted; if either is missing, the result
     * is false.
     */
    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val result1 = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks the system only when no rationale is due for either permission; otherwise it returns
     * without asking.
     */
    private fun requestPermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), PERMISSION_CODE
            )
        }
    }

    private fun respondDialog() {
        // The lazy binding is inflated on first use, at setContentView.
        val dialogBinding by lazy { DialogWattingRespondeBinding.inflate(layoutInflater) }
        // Local sheet that shadows the dialog field, so trackApi(answer) never dismisses it; only
        // the close icon does.
        val dialog = BottomSheetDialog(activity, R.style.MyDialog)
        dialog.setContentView(dialogBinding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.dismiss()
        dialog.show()
    }

    private fun responseDialog() {
        val dialogBinding by lazy { DialogWattingAnswerBinding.inflate(layoutInflater) }
        // A sheet from an earlier resume is closed first, so only one can be on screen.
        if (::dialog.isInitialized) dialog.dismiss()
        dialog = BottomSheetDialog(activity, R.style.MyDialog)
        dialog.setContentView(dialogBinding.root)
        // Back presses and taps outside do not close it, so the user must accept or decline.
        dialog.setCancelable(false)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sender name is read from preferences and appears twice in the message.
        dialogBinding.txtHead.text =
            "${pref.getString(Const.senderName)} want to know your location activity. Please accept request if you want to share location data with ${pref.getString(Const.senderName)}."

        // Accept without both permissions only opens the settings prompt; the answer is sent on a
        // later tap, once permissions are granted.
        dialogBinding.btnAccept.setOnClickListener {
            if (!checkPermission()) {
                settingDialog()
            } else {
                trackApi("1")
            }
        }

        dialogBinding.btnDecline.setOnClickListener {
            trackApi("2")
        }

        dialog.show()
    }

    /**
     * Explains why location is needed. The positive button opens this app's system settings page,
     * where permissions can be granted; Deny only closes the alert and leaves the answer sheet
     * open.
     */
    private fun settingDialog() {
        val newBuilder = MaterialAlertDialogBuilder(activity)
        newBuilder
            .setTitle("Service")
            .setMessage("Without Location permission we cant track your location")
            .setPositiveButton(
                "Grant Permission"
            ) { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package Uri points the settings screen at this app's details page rather
                    // than the general settings list.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton(
                "Deny"
            ) { _, _ -> }
            .show()
    }

}
