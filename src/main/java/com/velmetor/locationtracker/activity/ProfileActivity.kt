/*
 * Loads the signed-in user's profile from the server into an editable form, lets the user set
 * gender, phone, emergency numbers and a profile photo, validates the form and saves it back.
 * onCreate runs setupViews, which reads the IS_PROFILE extra and starts getUserProfile, and then
 * clickEvent wires the buttons. The Done button runs valid(), which also fills phoneNumber, before
 * setProfileAPI sends the request. A chosen photo goes from onActivityResult through cropping to
 * uploadMedia, whose returned media name is stored with setImageName and read back by getImageName
 * when saving. is_gender, phoneCode and phoneCodeValidator are shared by the network callbacks,
 * the gender dialog and the validation, and isProfile decides where saving and back navigation
 * lead.
 */
package com.velmetor.locationtracker.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityProfileBinding
import com.velmetor.locationtracker.request.GetProfileRequest
import com.velmetor.locationtracker.request.LangTokenRequest
import com.velmetor.locationtracker.request.ProfileRequest
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.response.MediaUploadResponse
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.FileUtils
import com.theartofdev.edmodo.cropper.CropImage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class ProfileActivity : BaseActivity() {
    /**
     * Gender code: "1" Male, "2" Female, "3" Non binary, "4" Other, as mapped in getUserProfile.
     * It stays empty until the server or the dialog sets it, and valid() rejects it while empty.
     */
    var is_gender: String = ""
    /**
     * Read from the intent in setupViews. When true, the button reads Save, and a successful save
     * or a back press returns to the previous screen instead of calling checkProfileStatus or
     * finishAffinity.
     */
    var isProfile = false
    /**
     * Calling-code digits without the plus sign. setupViews assigns this synchronously, before any
     * profile callback can run, and valid() uses its length to cut the code off the picker's full
     * number.
     */
    internal lateinit var phoneCode: String
    /**
     * These three labels are assigned only inside genderDialogShow, and each call rebinds them to
     * the views of the newly inflated dialog.
     */
    lateinit var txtMale: TextView
    lateinit var txtFemale: TextView
    lateinit var txtOther: TextView

    /**
     * National part of the phone number. valid() fills it and setProfileAPI sends it, so valid()
     * must run before each save.
     */
    var phoneNumber = ""
    /**
     * Set by the picker's validity listener and false until the picker reports a valid number.
     */
    var phoneCodeValidator = false
    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate.
     */
    val b: ActivityProfileBinding by lazy {
        ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // setupViews must run first because it starts the profile fetch and registers the phone
        // field with the picker.
        setupViews()
        clickEvent()
    }

    /**
     * Sends a fixed "1" together with the stored token, and fills the form only when the server
     * returns status "1". Any other status and any transport failure just hide the progress dialog
     * without a message.
     */
    private fun getUserProfile() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val token = pref.getString(Const.token).toString()
            val data = GetProfileRequest.Data("1", token)
            val request = GetProfileRequest(data)
            RetrofitClient.getClient.getUserProfile(request)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        utils.dismissProgress()

                        if (response.isSuccessful) {
                            val body = response.body()!!
                            if (body.status == "1") {


                                Glide.with(activity).load(body.data.profileimage).placeholder(R.drawable.profile_placeholder).into(b.imageView)
                                b.etName.setText(body.data.name)
                                b.etEmail.setText(body.data.email)

                                is_gender = body.data.gender
                                b.etEmergency.setText(body.data.emergencyNumber)
                                b.etAmbulance.setText(body.data.ambulance)
                                b.etPolice.setText(body.data.police)

                                // If the server has no calling code, the picker's current code is
                                // kept so that valid() still has a prefix length. For example,
                                // "91" selects the country for code 91 in the picker.
                                phoneCode = body.data.phone_code

                                if (phoneCode.isNotEmpty()) {
                                    b.countryCodePickerView.setCountryForPhoneCode(phoneCode.toInt())

                                } else {
                                    phoneCode = b.countryCodePickerView.selectedCountryCode
                                }

                                b.etPhone.setText(body.data.phone)

                                // Registering the phone field lets the picker combine its code
                                // with the typed digits into fullNumber and judge validity.
                                b.countryCodePickerView.registerCarrierNumberEditText(b.etPhone)
                                // This listener replaces the one from setupViews with the same
                                // one, so phoneCodeValidator keeps tracking validity.
                                b.countryCodePickerView.setPhoneNumberValidityChangeListener { isValidNumber ->
                                    phoneCodeValidator = isValidNumber
                                }
                                // Once the server holds a phone number, both the number and the
                                // country are locked so they can't be edited here.
                                if (body.data.phone.toString().isNotEmpty()) {
                                    b.etPhone.isEnabled=false
                                    b.countryCodePickerView.isEnabled=false
                                    b.countryCodePickerView.setCcpClickable(false)
                                }

                                // Codes outside "1" to "4" leave the gender field unchanged.
                                when (is_gender) {
                                    "1" -> b.etGender.setText("Male")
                                    "2" -> b.etGender.setText("Female")
                                    "3" -> b.etGender.setText("Non binary")
                                    "4" -> b.etGender.setText("Other")
                                }
                            }
                        }
                    }

                    // Unlike the save call, a failed fetch shows no message.
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        utils.dismissProgress()
                    }
                })
        } else {
            netWorkNotAvailable()
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested again on every resume, so returning from the camera or cropper
        // shows it again.
        CustomNativeAds(activity).showBanner(activity)
    }
    private fun clickEvent() {
        b.icProfile.btnBack.setOnClickListener {

            onBackPressed()

        }
        b.clProfile.setOnClickListener {
            selectImage()
        }

        // The save is sent only when valid() passes, and that same call computes phoneNumber for
        // the request.
        b.btnDone.setOnClickListener {
            var code = b.countryCodePickerView.selectedCountryCodeWithPlus
            if (valid()) {
                setProfileAPI()
            }
        }
        b.etGender.setOnClickListener {
            genderDialogShow()
        }
    }


     /**
      * Builds a new bottom sheet on each call and opens it fully expanded. Each option dismisses
      * the sheet and sets both the code and its label. Only codes "1", "2" and "4" can be picked
      * here, so "3" only ever comes from the server.
      */
     private fun genderDialogShow() {
        val view = layoutInflater.inflate(R.layout.gender_dialog, null)
        val dialog = BottomSheetDialog(activity, R.style.MyDialog)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        txtMale = view.findViewById(R.id.txtMale)
        txtFemale = view.findViewById(R.id.txtFemale)
        txtOther = view.findViewById(R.id.txtOther)

        txtMale.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            is_gender = "1"
            b.etGender.setText("Male")
        })
        txtFemale.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            is_gender = "2"
            b.etGender.setText("Female")
        })
        txtOther.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            is_gender = "4"
            b.etGender.setText("Other")
        })

        dialog.show()

    }

    companion object {
        /**
         * Intent extra key read in setupViews. Callers pass true to open this screen for editing
         * an existing profile.
         */
        const val IS_PROFILE = "is_profile"
    }

    private fun setupViews() {
        isProfile = intent.getBooleanExtra(IS_PROFILE, false)
        b.icProfile.tvHead.text = "Profile Details"
        b.icProfile.btnProfile.visibility = View.INVISIBLE

        if (isProfile) {
            b.btnDone.text = "Save"

        }
        getUserProfile()
        // The listener keeps phoneCodeValidator in step with the number typed into the registered
        // phone field.
        b.countryCodePickerView.setPhoneNumberValidityChangeListener { isValidNumber -> phoneCodeValidator = isValidNumber }

        b.countryCodePickerView.registerCarrierNumberEditText(b.etPhone)

        // Initial value comes from the picker's default country. The change listener below then
        // keeps phoneCode in step with every country the user picks.
        phoneCode = b.countryCodePickerView.selectedCountryCode.toString()
        b.countryCodePickerView.setOnCountryChangeListener {
            phoneCode = b.countryCodePickerView.selectedCountryCode
        }

    }


    /**
     * Builds the save request from the trimmed form fields, the stored token, latitude and
     * longitude, the uploaded image name, is_gender and the phoneNumber that valid() derived. On
     * status "1" the whole response is cached as JSON and the profile status is stored before
     * navigating on. Other statuses go to checkStatus, and transport failures show the throwable's
     * message.
     */
    private fun setProfileAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)

            val token = pref.getString(Const.token).toString()
            // The full code includes the plus sign, such as "+91", while the name code is the
            // picker's two-letter country code, such as "IN".
            val countryCodeFull = b.countryCodePickerView.selectedCountryCodeWithPlus
            val countryCode = b.countryCodePickerView.selectedCountryNameCode
            val dateOfBirth = ""
            val ambulance = b.etAmbulance.text.toString().trim()
            val emergencyNumber = b.etEmergency.text.toString().trim()
            val image = getImageName()
            val latitude = pref.getString(Const.latitude).toString()
            val longitude = pref.getString(Const.longitude).toString()
            val name = b.etName.text.toString().trim()
            val police = b.etPolice.text.toString().trim()

            val data = ProfileRequest.Data(
                "1", token, countryCodeFull, countryCode, b.etEmail.text.toString().trim(),
                ambulance, emergencyNumber, is_gender, image, latitude, longitude,
                name, phoneNumber, police, "2", "", ""
            )

            val request = ProfileRequest(data)
            RetrofitClient.getClient.savePersonalDetails(request)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            if (body.status == "1") {
                                // Stores the entire response under "userData", not just its data
                                // part, so anything reading it must parse a full LoginResponse.
                                pref.setString("userData", Gson().toJson(response.body()))

                                pref.setString(
                                    Const.profileStatus, body.data.profileStatus
                                )

                                // In edit mode the screen simply closes, while otherwise
                                // checkProfileStatus decides the next step from the stored status.
                                if (isProfile) {
                                    onBackPressed()
                                } else {
                                    checkProfileStatus()
                                }

                            } else {
                                checkStatus(body.status, body.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        utils.dismissProgress()
                        warningToast(t.message.toString())
                    }
                })
        } else {
            netWorkNotAvailable()
        }
    }


    /**
     * Both buttons share one listener, so it must check the "which" argument (BUTTON_POSITIVE or
     * BUTTON_NEGATIVE) to tell OK from Cancel.
     */
    private fun showDialogOK(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this@ProfileActivity)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }


    /**
     * Maps the granted request code to the gallery or camera action. A denial does nothing.
     */
    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            gallery -> choosePhotoFromGallery()
            camera -> takePhotoFromCamera()
        }
    }

    override fun onPermissionDenied(requestCode: Int) {}



    // upload profile pic
    private fun uploadMedia() {

        if (fileImage != null) {
            val requestFile: RequestBody = fileImage!!.asRequestBody("*/*".toMediaTypeOrNull())
            fileImage.toString()

            val fileToUpload =
                MultipartBody.Part.createFormData("files", fileImage!!.name, requestFile)
            val mediaType = "1"
            val typeOfMedia = mediaType.toRequestBody("text/plain".toMediaTypeOrNull())
            // The try covers only building and enqueueing the call. Errors inside the callbacks
            // are not caught here.
            try {


                utils.showProgress(activity)

                val callMedia: Call<MediaUploadResponse>? =
                    RetrofitClient.getClient.mediaUpload(typeOfMedia, fileToUpload)
                callMedia?.enqueue(object : Callback<MediaUploadResponse> {
                    override fun onResponse(
                        call: Call<MediaUploadResponse>,
                        response: Response<MediaUploadResponse>
                    ) {
                        utils.dismissProgress()

                        if (response.isSuccessful) {
                            val body = response.body()!!
                            // "0" and "6" show the server message, "1" applies the new image and
                            // "2" logs out. Any other status is ignored silently.
                            when (body.status) {
                                "0", "6" -> {
                                    utils.showToast(body.message)
                                }
                                "1" -> {
                                    // Only the first returned entry is used. Its name is stored
                                    // for the next save, and its URL is shown right away.
                                    setImageName(body.data[0].mediaName)
                                    getImageName()
                                    Glide.with(activity).load(body.data[0].mediaBaseUrl)
                                        .placeholder(R.drawable.profile_placeholder).centerCrop()
                                        .into(b.imageView)
                                }
                                "2" -> {
                                    utils.logOut(activity, body.message)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<MediaUploadResponse>, t: Throwable) {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks the fields in a fixed order and keeps only the first problem found, focusing that
     * field and showing one warning. It returns true only when no message was set. The phone
     * number is derived first. For example, fullNumber "919876543210" with phoneCode "91" gives
     * "9876543210".
     */
    private fun valid(): Boolean {
        var errorMessage = ""

        val totalNumber = b.countryCodePickerView.fullNumber
        phoneNumber = totalNumber.substring(phoneCode.length)

        if (b.etName.text.toString().trim().isEmpty()) {
            b.etName.requestFocus()
            errorMessage = "Enter Your Name"
        } else if (b.etEmail.text.toString().trim().isEmpty()) {
            b.etEmail.requestFocus()
            errorMessage = "Enter Your Email"
        } else if (b.etPhone.text.toString().trim().isEmpty()) {
            b.etPhone.requestFocus()
            errorMessage = "Enter Phone Number"
        } else if (!phoneCodeValidator && phoneNumber.isNotEmpty()) {
            b.etPhone.requestFocus()
            errorMessage = "Please enter valid phone number"
        } else if (is_gender.isEmpty()) {
            errorMessage = "Select Gender"
        } else if (b.etEmergency.text.toString().trim().isEmpty()) {
            b.etEmergency.requestFocus()
            errorMessage = "Add Emergency Number"
        } else if (b.etAmbulance.text.toString().trim().isEmpty()) {
            b.etAmbulance.requestFocus()
            errorMessage = "Add Ambulance Number "
        } else if (b.etPolice.text.toString().trim().isEmpty()) {
            b.etPolice.requestFocus()
            errorMessage = "Add Police Number"

        }
        // The keyboard is hidden before the warning so the toast isn't covered.
        if (errorMessage.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(errorMessage)
        }
        return errorMessage.trim().isEmpty()
    }

    /*
     * get data after picking or cropping images i.e. uri and image path
     * */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request code 0 is ignored. A gallery or camera result records the source file and opens
        // the cropper. The crop result then replaces fileImage with the cropped file before
        // uploading, so the upload always sends the cropped image.
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        if (requestCode == 0) {
            return
        }

        if (requestCode == gallery && resultCode == RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                // The picked content URI is resolved to a file path before cropping, and data.data
                // must be present here.
                val path = File(FileUtils.getPath(this, contentURI!!))
                fileImage = path
                beginCrop(contentURI)

            }
        } else if (requestCode == camera && resultCode == RESULT_OK) {

            // The camera result is read from the path returned by getPath, and not from the intent
            // data.
            val file = File(getPath())
            val bmOptions = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, bmOptions)
            val uri: Uri = Uri.fromFile(File(getPath()!!))
            val path = File(FileUtils.getPath(this, uri))
            fileImage = path
            beginCrop(uri)
        }

        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    RESULT_OK -> {
                        val resultUri = result.uri
                        fileImage = File(resultUri.path)
                        uploadMedia()
                    }

                    // Crop errors show the library's error message, and a cancelled crop does
                    // nothing.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        val error = result.error
                        utils.showToast(error.localizedMessage)
                    }
                }
            }
        }
    }


    /**
     * Sends a fixed "1" and the stored token to the logout endpoint. On status "1" the local
     * logout runs with the server message, "6" only shows a toast, and every other status goes to
     * checkStatus.
     */
    private fun logOutAPITask() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)

            val token = pref.getString(Const.token).toString()
            val data = LangTokenRequest.Data("1", token)
            val request = LangTokenRequest(data)

            RetrofitClient.getClient.logout(request)
                .enqueue(object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        utils.dismissProgress()
                        errorToast(t.message.toString())
                    }

                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            when (body.status) {
                                "1" -> {
                                    utils.logOut(activity, body.message)
                                }
                                "6" -> {
                                    utils.showToast(body.message)
                                }
                                else -> {
                                    checkStatus(body.status, body.message)
                                }
                            }

                        }
                    }

                })

        } else {
            netWorkNotAvailable()
        }
    }


    /**
     * In edit mode the back press is also passed to the dispatcher and an interstitial ad is
     * requested. Otherwise finishAffinity closes this activity and all activities below it in the
     * task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isProfile) {
            onBackPressedDispatcher.onBackPressed()
            InterAds(activity).interAds(activity)
        } else {
            finishAffinity()
        }
    }
}
