/*
 * Runs the sign-up screen, which has two ways in: a form posted to the signup endpoint, and Google
 * sign-in that ends in a social login call. The form path goes from isValid to signUpAPITask;
 * status "3" copies the form into Const temp fields, which onResume reads to refill the form, and
 * opens VerificationActivity. The Google path goes googleLogin (in onCreate), signInGoogle,
 * onActivityResult, then handleSignInResult. That saves the account to pref and either calls
 * socialLoginAPI directly or first downloads the photo and uploads it through uploadMedia. The
 * photo branch reads its login values back from pref rather than from fields.
 */
package com.velmetor.locationtracker.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.apiCalling.RetrofitClient
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityRegisterBinding
import com.velmetor.locationtracker.request.SignupRequest
import com.velmetor.locationtracker.request.SocialLoginRequest
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.response.MediaUploadResponse
import com.velmetor.locationtracker.response.SignupResponse
import com.velmetor.locationtracker.utils.Const
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.util.Objects
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress(
    "CAST_NEVER_SUCCEEDS", "UNUSED_EXPRESSION", "NAME_SHADOWING", "REDUNDANT_ELSE_IN_WHEN"
)
/**
 * Implements OnConnectionFailedListener, but enableAutoManage in googleLogin is passed its own
 * empty lambda, so connection failures are ignored on both routes.
 */
class SignUpActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; every view reference below
     * goes through this same binding.
     */
    val b by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    private var googleSignIn: SignInButton? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var googleApiClient: GoogleApiClient? = null
    /**
     * authId, name and loginKey are filled from the Google account in handleSignInResult and
     * refreshed from pref in the download error callbacks.
     */
    var authId = ""
    var name = ""
    /**
     * Kept current by the country picker's validity listener set in initView; isValid reads it.
     */
    var phoneCodeValidator: Boolean = false
    /**
     * latitude and longitude are read from pref at the end of onCreate and forwarded unchanged to
     * every socialLoginAPI call.
     */
    var latitude = ""
    var longitude = ""
    var loginKey = ""
    var profile_pic:URL? = null
    var firstName = ""
    var email = ""
    var authProvider = ""
    /**
     * Request code for the Google sign-in intent; onActivityResult only handles results that carry
     * this value.
     */
    var RC_SIGN_IN = 4732
    var imageProfileUrl = ""
    /**
     * Country calling code digits without the plus sign, used by isValid to strip the prefix from
     * the picker's full number.
     */
    private var phoneCode: String = ""
    /**
     * National part of the number, set by isValid and sent by signUpAPITask, so validation must
     * run before each request.
     */
    private var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
        latitude = pref.getString(Const.latitude).toString()
        longitude = pref.getString(Const.longitude).toString()
    }

    private fun clickEvent() {

        // isValid runs first because it also sets phoneNumber, which the request then sends.
        b.btnSignIn.setOnClickListener(View.OnClickListener { if (isValid()) signUpAPITask() })
        // SignInActivity is opened without finishing this screen, then an interstitial is shown
        // through InterAds.
        b.txtLogin.setOnClickListener(View.OnClickListener { if (!isFinishing) { startActivity(Intent(activity, SignInActivity::class.java)); InterAds(activity).interAds(activity) } })
        b.txtCondition.setOnClickListener(View.OnClickListener { if (!isFinishing) startActivity(Intent(activity, WebViewActivity::class.java).putExtra("IS_FROM", "terms")) })
        b.checkPswdHide.setOnClickListener(View.OnClickListener {
            // A checked box sets no transformation, which shows the password as plain text;
            // unchecking puts the masking back.
            b.etPass.transformationMethod = if(b.checkPswdHide.isChecked) null else PasswordTransformationMethod()

            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            b.etPass.setSelection(b.etPass.length())
        })

        b.ivGoogle.setOnClickListener { signInGoogle() }
    }

    private fun initView() {
        with(b) {
            /*phone code*/
            countryCodePickerView.setPhoneNumberValidityChangeListener { isValidNumber -> phoneCodeValidator = isValidNumber }
            // Registering etPhone lets the picker read its digits for fullNumber and for the
            // validity check.
            countryCodePickerView.registerCarrierNumberEditText(etPhone)
            // Read once here for the default country; the listener below keeps it updated when the
            // user picks another country.
            phoneCode = countryCodePickerView.selectedCountryCode.toString()
            countryCodePickerView.setOnCountryChangeListener {
                phoneCode = countryCodePickerView.selectedCountryCode
            }

        }
        // The Google client must exist before the Google icon is tapped, because signInGoogle
        // dereferences it with !!.
        googleLogin()
    }

    private fun signInGoogle() {
        // The progress shown here is dismissed in onActivityResult on failure, or at the start of
        // handleSignInResult.
        utils.showProgress(activity)
        val signInIntent = googleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)

    }

    /**
     * Checks run in a fixed order and the first failing branch sets the message and focus; an
     * empty message means valid. Example: a name of only spaces trims to length 0, so the
     * full-name message is shown, the name field gets focus, and false is returned.
     */
    private fun isValid(): Boolean {
        // fullNumber is the country code followed by the national digits. Example: with phoneCode
        // "91" and fullNumber "919876543210", phoneNumber becomes "9876543210".
        phoneNumber = b.countryCodePickerView.fullNumber.substring(phoneCode.length)
        var message = ""
        when {
            b.etName.text.toString().trim().length == 0 -> {
                message = getString(R.string.please_enter_full_name)
                b.etName.requestFocus()
            }

            // Untrimmed length, so a phone field holding only spaces passes this branch.
            b.etPhone.text.toString().length == 0 -> {
                message = getString(R.string.please_enter_phone_no)
                b.etPhone.requestFocus()
            }
            // The validity flag only matters once digits remain after the country code is removed.
            !phoneCodeValidator && phoneNumber.isNotEmpty() -> {
                b.etPhone.requestFocus()
                message = "Please enter valid phone number"
            }

            b.etEmail.text.toString().trim().length == 0 -> {
                message = getString(R.string.please_enter_email)
                b.etEmail.requestFocus()
            }

            !utils.isValidEmail(b.etEmail.text.toString().trim()) -> {
                message = getString(R.string.enter_valid_email)
                b.etEmail.requestFocus()
            }

            b.etPass.text.toString().trim().isEmpty() -> {
                message = getString(R.string.please_enter_pwd)
                b.etPass.requestFocus()
            }

            // The trimmed password must be 8 to 15 characters inclusive: 7 fails, 8 and 15 pass,
            // 16 fails. The trimmed value is also what gets sent.
            b.etPass.text.toString().trim().length < 8 || b.etPass.text.toString().trim().length > 15 -> {
                message = getString(R.string.pwd_must_be_8_15_character)
                b.etPass.requestFocus()
            }
        }

        if (message.isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(message)
        }
        // True only when no branch above set a message.
        return message.trim().isEmpty()
    }

    private fun signUpAPITask() {
        // Without a network the method returns without a request or a message.
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            val signupRequest =
                SignupRequest(
                    SignupRequest.Data(
                        "1",
                        b.etEmail.text.toString().trim(),
                        b.etName.text.toString().trim(),
                        b.etPass.text.toString().trim(),
                        phoneNumber,
                        b.countryCodePickerView.selectedCountryCodeWithPlus,
                        b.countryCodePickerView.selectedCountryNameCode
                    )
                )
            // The request runs asynchronously; Retrofit on Android delivers both callbacks on the
            // main thread, so the views can be touched there.
            RetrofitClient.getClient.signup(signupRequest).enqueue(object : Callback<SignupResponse?> {
                override fun onResponse(call: Call<SignupResponse?>, response: Response<SignupResponse?>) {
                    utils.dismissProgress()
                    // A non-2xx response only dismisses the progress.
                    if (response.isSuccessful) {
                        val body = response.body()
                        // Status "3" is the only route to verification; any other status shows the
                        // server's message as an error. body!! throws if a successful response has
                        // no body.
                        if (body!!.status == "3") {

                            successToast(body.message)
                            // Stops here if the activity is already finishing, so no state is
                            // saved and no screen is started.
                            if (isFinishing) return
                            // The form values go into Const temp fields so that onResume can
                            // refill this form if the user comes back to it.
                            Const.tempName = b.etName.text.trim().toString()
                            Const.tempCountryCode = b.countryCodePickerView.selectedCountryCode

                            Const.tempMobileNumber = b.etPhone.text?.trim().toString()
                            Const.tempPassword = b.etPass.text?.trim().toString()
                            Const.tempEmail = b.etEmail.text?.trim().toString()

                            val verificationIntent = Intent(activity, VerificationActivity::class.java)
                            verificationIntent.putExtra("is_forgot", false)
                            verificationIntent.putExtra("email", b.etEmail.text.toString().trim())
                            startActivity(verificationIntent)
                            // Finishes this activity and the ones below it in the task, leaving
                            // VerificationActivity on top.
                            finishAffinity()
                            InterAds(activity).interAds(activity)
                        } else {
                            errorToast(body.message)
                        }

                    }
                }

                override fun onFailure(call: Call<SignupResponse?>, t: Throwable) {
                    utils.dismissProgress()
                    Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show()
                }
            })
        }

    }

    /**
     * The parameters shadow the fields of the same names, so the passed values, not the fields, go
     * into the request.
     */
    @Suppress("NAME_SHADOWING")
    private fun socialLoginAPI(
        email: String, firstname: String, authID: String, imageName: String,
        authProvider: String, latitude: String, longitude: String
    ) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)
            // Throws if no timezone was stored in pref, before any request is sent.
            val timezone = pref.getString(Const.timezone)!!
            val deviceId = androidId
            var isBlank = "0"
            // isBlank is "1" when no email is known; the server can then answer with status "4",
            // which opens EmailActivity.
            if (email.isEmpty())
                isBlank = "1"

            val token = deviceToken
            val device = Const.deviceType

            val loginRequest =
                SocialLoginRequest(
                    SocialLoginRequest.Data(
                        authID,
                        authProvider,
                        deviceId,
                        token,
                        device,
                        isBlank,
                        "1",
                        firstname,
                        email,
                        timezone,
                        imageName,
                        latitude,
                        longitude
                    )
                )
            RetrofitClient.getClient.socialLogin(loginRequest).enqueue(object : Callback<LoginResponse?> {
                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                    utils.dismissProgress()
                    utils.showToast(getString(R.string.serverNotResponding))
                }

                override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val response1 = response.body()
                        // Routing by status: "1" stores the session in pref and then either runs
                        // checkProfileStatus for "free_plan" or restarts from SplashActivity. "3"
                        // opens verification with the email the server returned, "4" asks for an
                        // email, and any other status goes to checkStatus.
                        when (response1!!.status) {
                            "1" -> {
                                if (isFinishing) return
                                // The whole response body is stored as JSON under "userData", and
                                // the main fields are also stored separately.
                                pref.setString("userData", Gson().toJson(response.body()))
                                pref.setString(Const.token, response1.data.token)
                                pref.setString(Const.isAutoSignup, response1.data.isAutoSignup)
                                pref.setString(Const.id, response1.data.id)
                                pref.setString("role", response1.data.role)
                                pref.setString(Const.profileStatus, response1.data.profileStatus)
                                if (response1.data.subscriptionName == "free_plan") {
                                    if (isFinishing) return
                                    checkProfileStatus()
                                } else {
                                    val intent = Intent(activity, SplashActivity::class.java)
                                    // CLEAR_TASK together with NEW_TASK starts SplashActivity in a
                                    // fresh task, and finishAffinity closes this screen's stack.
                                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                                    finishAffinity()
                                }

                            }
                            "3" -> {
                                val verificationIntent = Intent(activity, VerificationActivity::class.java)
                                verificationIntent.putExtra("is_forgot", false)
                                verificationIntent.putExtra("email", response1.data.email)
                                startActivity(verificationIntent)
                                InterAds(activity).interAds(activity)
                            }

                            "4" -> {
                                startActivity(
                                    Intent(activity, EmailActivity::class.java).putExtra("IS_BLANK", true)
                                )
                            }

                            else -> {
                                checkStatus(response1.status, response1.message)
                            }
                        }
                    }
                }
            })


        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {

    }

    /**
     * The same options, asking for an ID token for GOOGLE_CLIENT_ID plus profile, id and email,
     * build both a GoogleApiClient tied to this activity's lifecycle and the GoogleSignInClient
     * whose intent signInGoogle launches.
     */
    private fun googleLogin() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.GOOGLE_CLIENT_ID)).requestProfile().requestId().requestEmail().build()
        googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this) { }
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signing out at setup clears the cached account, so the next sign-in shows the account
        // chooser again.
        googleSignInClient!!.signOut()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 0 end here, before the sign-in check.
        if (requestCode == 0) {
            return
        }
        if (requestCode == RC_SIGN_IN) {
            // data!! throws if the sign-in activity returned no intent.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            if (result!!.isSuccess) {
                handleSignInResult(result.signInAccount)
            } else {
                // On a failed sign-in only the progress is dismissed; the user gets no message.
                utils.dismissProgress()
                Objects.toString(result.status)
            }

        }
    }

    /**
     * Progress is dismissed first. A null id or display name throws inside the try, so the
     * exception is printed and sign-in stops with no message.
     */
    private fun handleSignInResult(account: GoogleSignInAccount?) {

        utils.dismissProgress()
        try {
            authId = account!!.id!!
            name = account.displayName!!
            loginKey = account.email.toString()

            if (account.photoUrl != null) {
                if (!TextUtils.isEmpty(account.photoUrl.toString())) {
                    imageProfileUrl = account.photoUrl.toString()
                }
            }

            // Saved to pref because the download and upload callbacks read these values back from
            // there rather than from the fields.
            pref.setString(Const.socialName, name)
            pref.setString(Const.socialEmail, loginKey)
            pref.setString(Const.socialAuthID, authId)
            pref.setString(Const.socialAuthProvider, "google")

            // With a photo URL, the photo is downloaded and then uploaded before the social login;
            // without one, the social login is called straight away with no image name.
            if (imageProfileUrl.isNotEmpty())
                googleImageDownload(imageProfileUrl)


            else {
                var firstName = ""
                // The first name is the text before the first space, for example "Ana Maria Lopez"
                // becomes "Ana". The photo branch sends the full stored name instead.
                if (name.trim { it <= ' ' }.contains(" ")) {
                    val parts = name.split(" ".toRegex()).toTypedArray()
                    firstName = parts[0]
                } else {
                    firstName = name
                }
                socialLoginAPI(
                    loginKey,
                    firstName,
                    authId,
                    "",
                    "google",
                    latitude,
                    longitude
                )
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The form is refilled only after a sign-up reached status "3", because only that path
        // sets Const.tempName.
        if (Const.tempName.isNotEmpty())
            b.apply {
                etName.setText(Const.tempName)
                etPhone.setText(Const.tempMobileNumber)
                // tempCountryCode holds the picker's code digits, such as "91", which toInt turns
                // into the number the picker expects.
                countryCodePickerView.setCountryForPhoneCode(Const.tempCountryCode.toInt())
                etEmail.setText(Const.tempEmail)
                etPass.setText(Const.tempPassword)
            }

    }

    private fun googleImageDownload(image: String) {
        // The folder sits under the app's external Pictures directory and is created on first use.
        val rootPath = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/LocationTracker/App").toString())
        if (!rootPath.exists()) {
            rootPath.mkdirs()
        }
        // The photo is always saved under the same file name in that folder, and the progress
        // listeners are left empty.
        PRDownloader.download(image, rootPath.absolutePath, "googleLocationTracker.jpg").build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onDownloadComplete() {
                    // Sets fileImage, the file uploadMedia reads, so it must be set before that
                    // call.
                    fileImage = File("$rootPath" + "/googleLocationTracker.jpg")
                    uploadMedia()
                }

                // If the download fails, the login still goes ahead: the values are reloaded from
                // pref and socialLoginAPI is called with an empty image name.
                override fun onError(error: com.downloader.Error) {

                    loginKey = pref.getString(Const.socialEmail).toString()
                    val socialName = pref.getString(Const.socialName).toString()

                    authId = pref.getString(Const.socialAuthID).toString()
                    authProvider = pref.getString(Const.socialAuthProvider).toString()
                    socialLoginAPI(
                        loginKey,
                        socialName,
                        authId,
                        "",
                        authProvider,
                        latitude,
                        longitude
                    )
                }
            })

    }

    /**
     * Saves the bitmap to the shared MediaStore images under the title "avtar" and parses the
     * returned string into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "avtar", null)
        return Uri.parse(path)
    }

    /**
     * Same flow as googleImageDownload, but the URL comes from profile_pic and the file name is
     * different.
     */
    fun faceBookImageDownload() {
        val rootPath = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/LocationTracker/App").toString())
        if (!rootPath.exists()) {
            rootPath.mkdirs()
        }
        PRDownloader.download("$profile_pic", rootPath.absolutePath, "facebookProfileLocationTracker.jpg").build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    fileImage = File("$rootPath" + "/facebookProfileLocationTracker.jpg")
                    uploadMedia()
                }

                override fun onError(error: com.downloader.Error?) {
                    loginKey = pref.getString(Const.socialEmail).toString()
                    val socialName = pref.getString(Const.socialName).toString()

                    authId = pref.getString(Const.socialAuthID).toString()
                    authProvider = pref.getString(Const.socialAuthProvider).toString()
                    socialLoginAPI(
                        loginKey,
                        socialName,
                        authId,
                        "",
                        authProvider,
                        latitude,
                        longitude
                    )
                }
            })

    }

    /**
     * Does nothing when fileImage is null. Otherwise it posts the file as the "files" multipart
     * part plus a text part "1", and on status "1" passes the returned mediaName to socialLoginAPI
     * as the image name.
     */
    fun uploadMedia() {
        if (fileImage != null) {
            val mimeType = "*/*".toMediaTypeOrNull()
            val requestFile = fileImage!!.asRequestBody(mimeType)
            Objects.toString(fileImage)
            val fileSelection: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", fileImage!!.name, requestFile)
            val langType: RequestBody = "1".toRequestBody("text/plain".toMediaTypeOrNull())
            try {
                utils.showProgress(activity)
                val call: Call<MediaUploadResponse>? =
                    RetrofitClient.getClient.mediaUpload(
                        langType,
                        fileSelection
                    )
                call?.enqueue(object : Callback<MediaUploadResponse> {
                    @SuppressLint("SuspiciousIndentation")
                    override fun onResponse(
                        call: Call<MediaUploadResponse>,
                        response: Response<MediaUploadResponse>
                    ) {
                        utils.dismissProgress()

                        try {
                            when (response.code()) {
                                200 -> {
                                    // The body is turned back into JSON so fields can be read by
                                    // key; a null body gives the text "null", which makes
                                    // JSONObject throw, and the catch below handles it.
                                    val mainObject = JSONObject(Gson().toJson(response.body()))
                                    when (mainObject.getString("status")) {
                                        "1" -> {
                                            utils.dismissProgress()

                                            val jsonArray =
                                                mainObject.getJSONArray("data")
                                            // Only the first element of "data" is read; an empty
                                            // array throws and ends in the catch below.
                                            val responseData =
                                                JSONObject(jsonArray.get(0).toString())
                                            val mediaName: String =
                                                responseData.getString("mediaName")
                                            val mediaUrl: String =
                                                responseData.getString("mediaBaseUrl")
                                            val medialThumUrl: String =
                                                responseData.getString("medialThumUrl")
                                            val videoThumbImgName: String =
                                                responseData.getString("videoThumbImgName")
                                            val baseUrl: String =
                                                mainObject.getString("base_url")
                                            // The uploaded media name is kept in pref under
                                            // socialImage and is also the image name sent to the
                                            // social login.
                                            pref.setString(Const.socialImage, mediaName)
                                            val socialName = pref.getString(Const.socialName).toString()
                                            loginKey = pref.getString(Const.socialEmail).toString()

                                            Const.authId = pref.getString(Const.authId).toString()
                                            authProvider = pref.getString(Const.socialAuthProvider).toString()
                                            socialLoginAPI(
                                                loginKey,
                                                socialName,
                                                pref.getString(Const.socialAuthID)!!,
                                                mediaName,
                                                authProvider,
                                                latitude,
                                                longitude
                                            )

                                        }
                                        "0" -> {
                                            utils.dismissProgress()

                                            utils.showToast(mainObject.getString("message"))

                                        }
                                    }

                                }
                                // For response codes other than 200, 404 and 500 only the progress
                                // is dismissed.
                                404, 500 -> {
                                    utils.dismissProgress()

                                    utils.showToast(getString(R.string.serverNotResponding))
                                }
                            }
                        } catch (e: Exception) {
                            // JSON parsing errors end here; their message, when there is one, is
                            // shown as a toast.
                            utils.dismissProgress()

                            val msg = e.message
                            if (msg != null) {
                                utils.showToast(msg)
                            }
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<MediaUploadResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(getString(R.string.serverNotResponding))
                    }
                })
            } catch (e: Exception) {
                utils.dismissProgress()
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        // finish() then return, so super.onBackPressed is reached only if finish throws.
        try {
            finish()
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }
}
