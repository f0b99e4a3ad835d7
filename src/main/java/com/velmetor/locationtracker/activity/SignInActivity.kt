/*
 * Signs a user in by one of three routes: email and password, guest sign-up, or Google sign-in
 * followed by a social login call. Each route shows a progress dialog and enqueues a Retrofit
 * call. On status "1" it stores the token, id, auto-signup flag, profile status and the whole
 * response JSON in pref. It then calls checkProfileStatus, or for a paid subscription restarts
 * SplashActivity in a cleared task. The Google route runs onActivityResult, handleSignInResult,
 * googleImageDownload when a photo exists, uploadMedia and finally socialLoginAPI, carrying name,
 * email and auth id through pref and the activity's fields.
 */
package com.velmetor.locationtracker.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod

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
import com.velmetor.locationtracker.databinding.ActivitySignInBinding
import com.velmetor.locationtracker.request.GuestSignupRequest
import com.velmetor.locationtracker.request.LoginRequest
import com.velmetor.locationtracker.request.SocialLoginRequest
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.response.MediaUploadResponse
import com.velmetor.locationtracker.utils.Const

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignInActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    lateinit var dialog: Dialog
    private var googleSignIn: SignInButton? = null
    /**
     * Built in googleLogin during onCreate; signInGoogle dereferences it with !!, so googleLogin
     * must have run before the Google icon is tapped.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later use of b
     * refers to that same binding, so listeners attach to the views actually on screen.
     */
    val b: ActivitySignInBinding by lazy {
        ActivitySignInBinding.inflate(layoutInflater)
    }
    private var googleApiClient: GoogleApiClient? = null
    /**
     * loginKey, name and authId are filled from the Google account in handleSignInResult and
     * reassigned from pref before each socialLoginAPI call on the download and upload paths.
     */
    var loginKey: String = ""
    var authProvider: String = ""
    /**
     * Request code passed to startActivityForResult in signInGoogle and matched in
     * onActivityResult to recognise the Google sign-in result.
     */
    var RC_SIGN_IN: Int = 4732
    /**
     * Stays empty unless the Google account has a non-empty photo URL; handleSignInResult uses
     * that emptiness to choose between logging in directly and downloading the photo first.
     */
    var imageProfileUrl = ""
    var name = ""
    var authId = ""
    var VERSION: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        // Listeners are attached after setContentView, since they bind to views of the inflated
        // layout.
        clickEvent()
        googleLogin()
    }


    private fun clickEvent() {
        // Validation runs first, so loginApi only sends a non-empty email and a password of 8 to
        // 15 characters.
        b.btnSign.setOnClickListener {
            if (isValid()) {
                loginApi()
            }
        }
        b.btnGuest.setOnClickListener {
            guestUserApi()
        }
        b.txtForget.setOnClickListener {
            startActivity(Intent(activity, ForgetActivity::class.java))
            InterAds(activity).interAds(activity)
        }
        // Guarded by isFinishing so no new screen is started while this one is closing.
        b.llSignUp.setOnClickListener {
            if (!isFinishing) {
                // Clears the shared temporary sign-up values in Const so SignUpActivity opens
                // without data left over from an earlier attempt.
                Const.tempName = ""
                Const.tempCountryCode = ""
                Const.tempMobileNumber = ""
                Const.tempEmail = ""
                Const.tempPassword = ""
                startActivity(Intent(activity, SignUpActivity::class.java))
                InterAds(activity).interAds(activity)
            }
        }
        b.checkPswdHide.setOnClickListener {
            // Checked shows the password as plain text (no transformation); unchecked masks it
            // again.
            b.etPass.transformationMethod =
                if (b.checkPswdHide.isChecked) null else PasswordTransformationMethod()
            // Moves the cursor back to the end of the text after the transformation is swapped.
            b.etPass.setSelection(b.etPass.length())
        }
        b.ivGoogle.setOnClickListener {
            signInGoogle()
        }

    }

    /**
     * Checks the fields in order and keeps only the first failure: empty email, then empty
     * password, then length. Length uses the trimmed password, so "  abcdefgh  " trims to 8
     * characters and passes, while "abc" (3) fails. Only emptiness of the email is checked, not
     * its format. Returns true when no message was set.
     */
    private fun isValid(): Boolean {
        var errorMessage = ""
        if (b.etEmail.text.toString().trim().isEmpty()) {
            errorMessage = getString(R.string.please_enter_email)
            b.etEmail.requestFocus()
        } else if (b.etPass.text.toString().trim().isEmpty()) {
            errorMessage = getString(R.string.please_enter_pwd)
            b.etPass.requestFocus()
        } else if (b.etPass.text.toString().trim().length < 8 || b.etPass.text.toString()
                .trim().length > 15
        ) {
            errorMessage = getString(R.string.pwd_must_be_8_15_character)
            b.etPass.requestFocus()

        }
        // A single toast is shown with the keyboard hidden first, and the field that failed keeps
        // focus.
        if (errorMessage.trim().length > 0) {
            utils.hideKeyBoardFromView()
            utils.showToast(errorMessage)

        }
        return errorMessage.trim().length == 0
    }

    /**
     * Login API using retro fit  but first check internet and show progress & then call api
     */
    private fun loginApi() {
        // Without a network connection no progress dialog is shown and no request is made.
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)

            // The timezone must already be stored in pref; the !! below throws if it is not.
            val timezone =
                pref.getString(Const.timezone)
            val deviceId = androidId

            // Arguments are positional, so their order must match the LoginRequest.Data
            // constructor. Email and password are trimmed the same way isValid trimmed them.
            val data: LoginRequest.Data = LoginRequest.Data(
                "1",
                deviceId,
                deviceToken,
                Const.deviceType,
                b.etEmail.text.toString().trim(),
                b.etPass.text.toString().trim(),
                "",
                "",
                timezone!!
            )

            val request = LoginRequest(data)

            RetrofitClient.getClient.login(request).enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    // Dismissed before any check so the dialog closes on every response. Only a
                    // successful HTTP response is read further, and its body is then required to
                    // be non-null.
                    utils.dismissProgress()
                    if (response.isSuccessful) {
                        val lsr = response.body()!!

                        if (lsr.status == "1") {
                            // The full response is saved as JSON under "userData", alongside the
                            // individual session values written next.
                            pref.setString("userData", Gson().toJson(response.body()))
                            pref.setString(Const.token, lsr.data!!.token)
                            pref.setString(Const.id, lsr.data!!.id)
                            pref.setString(Const.isAutoSignup, lsr.data!!.isAutoSignup)
                            pref.setString(Const.profileStatus, lsr.data!!.profileStatus)
                            utils.showToast(lsr.message)

                            // A "free_plan" subscription goes to checkProfileStatus plus an
                            // interstitial ad. Any other value relaunches SplashActivity with
                            // NEW_TASK and CLEAR_TASK, and finishAffinity closes this screen and
                            // the activities below it.
                            if (lsr.data!!.subscriptionName == "free_plan") {
                                if (!isFinishing) {
                                    checkProfileStatus()
                                    InterAds(
                                        activity
                                    ).interAds(activity)
                                }
                            } else {
                                startActivity(
                                    Intent(
                                        activity,
                                        SplashActivity::class.java
                                    )
                                        .setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                )
                                finishAffinity()
                            }

                        } else {
                            utils.showToast(lsr.message)
                        }
                    }
                }

                // Network or conversion failures close the dialog and show the throwable's
                // message.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    utils.dismissProgress()
                    utils.showToast(t.message.toString())
                }
            })

        } else {
            netWorkNotAvailable()
        }
    }

    /**
     * Guest User API using retro fit  but first check internet and show progress & then call api
     */
    private fun guestUserApi() {
        // Same flow as loginApi but sends no credentials; a guest always goes to
        // checkProfileStatus, with no subscription check and no ad.
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)

            val timezone =
                pref.getString(Const.timezone)
            val deviceId = androidId

            // Positional arguments; the order must match GuestSignupRequest.Data. As in loginApi,
            // a missing stored timezone makes the !! throw.
            val data: GuestSignupRequest.Data = GuestSignupRequest.Data(
                "1",
                "",
                "",
                timezone!!,
                deviceId,
                Const.deviceType,
                deviceToken
            )

            val request = GuestSignupRequest(data)

            RetrofitClient.getClient.guestSignup(request)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val lsr = response.body()!!

                            if (lsr.status == "1") {
                                pref.setString("userData", Gson().toJson(response.body()))
                                pref.setString(Const.token, lsr.data!!.token)
                                pref.setString(Const.id, lsr.data!!.id)
                                pref.setString(Const.isAutoSignup, lsr.data!!.isAutoSignup)
                                pref.setString(Const.profileStatus, lsr.data!!.profileStatus)
                                utils.showToast(lsr.message)

                                if (!isFinishing) {
                                    checkProfileStatus()
                                }

                            } else {
                                utils.showToast(lsr.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(t.message.toString())
                    }
                })

        } else {
            netWorkNotAvailable()
        }
    }

    /**
     * One options object requests an ID token for the client id in resources, plus profile, id and
     * email. It is shared by the GoogleApiClient and the GoogleSignInClient. enableAutoManage ties
     * the API client to this activity's lifecycle and routes connection failures to
     * onConnectionFailed.
     */
    private fun googleLogin() {
        googleSignIn = b.googleButton
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.GOOGLE_CLIENT_ID))
            .requestProfile()
            .requestId()
            .requestEmail()
            .build()

        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Clears any cached Google account so the next sign-in intent lets the user pick an
        // account again.
        googleSignInClient!!.signOut()
    }

    private fun signInGoogle() {
        // The progress dialog stays up while the Google screen is open. It is dismissed in
        // onActivityResult on failure or in handleSignInResult on success.
        utils.showProgress(activity)
        val signInIntent = googleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 0 are ignored before the sign-in check.
        if (requestCode == 0) {
            return
        }
        if (requestCode == RC_SIGN_IN) {
            // Assumes a non-null Intent came back for the sign-in request code; the !! throws
            // otherwise.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            if (result!!.isSuccess) {
                val account = result.signInAccount
                handleSignInResult(account)
            } else {
                utils.dismissProgress()
                result.status.toString()
            }
        }
    }

    /**
     * Copies the account's id, display name and email into fields. A missing id or display name
     * throws at !!, and the catch below only prints the stack trace, so no login call is made
     * then. The values go to pref because the download and upload callbacks read them back from
     * there.
     */
    private fun handleSignInResult(account: GoogleSignInAccount?) {
        utils.dismissProgress()
        try {
            authId = account!!.id!!
            name = account.displayName!!
            loginKey = account.email.toString()
            if (account.photoUrl != null && !TextUtils.isEmpty(account.photoUrl.toString())) {
                imageProfileUrl = account.photoUrl.toString()
            }
            pref.setString(Const.socialName, name)
            pref.setString(Const.socialEmail, loginKey)
            pref.setString(Const.socialAuthID, authId)
            pref.setString(Const.socialAuthProvider, "google")

            // With no photo URL, only the first word of the name is sent. "Ana Maria Lopez"
            // becomes "Ana", and socialLoginAPI runs with an empty image name. A name without
            // spaces is sent whole.
            if (imageProfileUrl.equals("", ignoreCase = true)) {
                var firstname = name
                // The trim predicate drops every character up to and including the space code
                // point, so leading or trailing whitespace alone does not count as a word
                // separator.
                if (name.trim({ it <= ' ' }).contains(" ")) {
                    val split = name.split(" ".toRegex())
                        .toTypedArray()
                    firstname = split[0]
                }
                socialLoginAPI(loginKey, firstname, authId, "", "google", "", "")
            } else {
                googleImageDownload(imageProfileUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {
    }

    /**
     * Downloads the Google photo into the app's external pictures folder under a fixed file name,
     * creating the folders first. The start, pause, cancel and progress listeners do nothing. On
     * completion the file goes to uploadMedia; on error the login continues without an image.
     */
    private fun googleImageDownload(image: String) {
        var file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Locationtracker/App").toString())
        if (!file.exists()) {
            file.mkdirs()
        }
        PRDownloader.download(
            image,
            file.absolutePath,
            "googleLocationtracker.jpg"
        ).build()
            .setOnStartOrResumeListener {

            }
            .setOnPauseListener {

            }
            .setOnCancelListener {

            }
            .setOnProgressListener {

            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The path is rebuilt from the same folder and file name passed to the
                    // download, so uploadMedia reads the file just written.
                    fileImage = File(file.toString() + "/googleLocationtracker.jpg")
                    uploadMedia()
                }

                override fun onError(error: com.downloader.Error?) {
                    loginKey = pref.getString(Const.socialEmail).toString()
                    // Takes the first space-separated word of the stored name; "Ana Lopez" gives
                    // "Ana".
                    var firstname = pref.getString(Const.socialName).toString().split(" ")[0]
                    authId = pref.getString(Const.socialAuthID).toString()
                    authProvider =
                        pref.getString(Const.socialAuthProvider).toString()
                    socialLoginAPI(loginKey, firstname, authId, "", authProvider, "", "")
                }

            })

    }

    /**
     * Sends fileImage as a multipart part named "files" with a wildcard media type, together with
     * a text part "1". It does nothing when fileImage is null. A successful upload feeds the
     * stored media name into socialLoginAPI.
     */
    fun uploadMedia() {
        if (fileImage != null) {

            val imagebody: RequestBody =
                fileImage!!.asRequestBody("*/*".toMediaTypeOrNull())
            val requestImage = MultipartBody
                .Part.createFormData("files", fileImage!!.name, imagebody)
            val typeId: RequestBody =
                "1".toRequestBody("text/plain".toMediaTypeOrNull())
            try {
                // The progress dialog covers the upload. Every response branch, onFailure and the
                // catch below dismiss it.
                utils.showProgress(activity)
                val call: Call<MediaUploadResponse>? =
                    RetrofitClient.getClient.mediaUpload(
                        typeId,
                        requestImage
                    )
                call?.enqueue(object : Callback<MediaUploadResponse> {
                    override fun onResponse(
                        call: Call<MediaUploadResponse>,
                        response: Response<MediaUploadResponse>
                    ) {
                        utils.dismissProgress()
                        try {
                            // Only 200, 404 and 500 are handled; any other HTTP code closes the
                            // dialog and shows nothing.
                            when (response.code()) {
                                200 -> {
                                    // The body is re-serialised to JSON and read by key with
                                    // org.json. A missing key throws JSONException, which the
                                    // catch below turns into a toast.
                                    val resultList = JSONObject(Gson().toJson(response.body()))
                                    val statusCode = resultList.getString("status")

                                    if (statusCode.equals("1", ignoreCase = true)) {
                                        utils.dismissProgress()
                                        // Only the first element of the returned data array is
                                        // used.
                                        val dataJson = resultList.getJSONArray("data")
                                        val responseData = JSONObject(dataJson[0].toString())
                                        val mediaName: String = responseData.getString("mediaName")
                                        val mediaBaseUrl: String = responseData.getString("mediaBaseUrl")
                                        val medialThumUrl: String = responseData.getString("medialThumUrl")
                                        val videoThumbImgName: String ?= responseData.getString("videoThumbImgName")
                                        val image_baseUrl: String = resultList.getString("base_url")
                                        val imageName: String = responseData.getString("mediaName")
                                        // The uploaded media name is saved as the social image and
                                        // later sent as imageName.
                                        pref.setString(Const.socialImage, imageName)

                                        // Name, email, auth id and provider are reread from pref,
                                        // where handleSignInResult stored them. An empty stored
                                        // name leaves firstname empty; "Ana Lopez" gives "Ana".
                                        name = pref.getString(Const.socialName).toString()
                                        var firstname: String = ""
                                        if (!TextUtils.isEmpty(name)) {
                                            val split =
                                                name.split(" ".toRegex())
                                                    .toTypedArray()
                                            firstname = split[0]
                                        }
                                        loginKey = pref.getString(Const.socialEmail).toString()
                                        authId = pref.getString(Const.socialAuthID).toString()
                                        authProvider =
                                            pref.getString(Const.socialAuthProvider).toString()
                                        socialLoginAPI(
                                            loginKey,
                                            firstname,
                                            authId,
                                            imageName,
                                            authProvider,
                                            "",
                                            ""
                                        )

                                    } else if (statusCode.equals("0", ignoreCase = true)) {
                                        utils.dismissProgress()
                                        utils.showToast(resultList.getString("message"))
                                    }
                                }
                                404 -> {
                                    utils.dismissProgress()
                                    utils.showToast(getString(R.string.serverNotResponding))
                                }
                                500 -> {
                                    utils.dismissProgress()
                                    utils.showToast(getString(R.string.serverNotResponding))
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Parsing or key errors close the dialog and show the exception's
                            // message if it has one.
                            utils.dismissProgress()
                            e.printStackTrace()
                            e.message?.let {
                                utils.showToast(it)
                            }
                        }
                    }

                    override fun onFailure(call: Call<MediaUploadResponse>, t: kotlin.Throwable) {
                        utils.dismissProgress()
                        utils.showToast(getString(R.string.serverNotResponding))
                    }
                })
            } catch (e: java.lang.Exception) {
                utils.dismissProgress()
                e.printStackTrace()
            }
        }
    }

    /**
     * Final step of every Google path. The request marks whether an email is present, and on
     * status "1" saves the session exactly as loginApi does.
     */
    private fun socialLoginAPI(
        email: String,
        firstname: String,
        authID: String,
        imageName: String,
        authProvider: String,
        latitude: String,
        longitude: String
    ) {
        // Saves the authId field. Every shown caller sets that field before passing the same value
        // as authID, so both hold the same id.
        pref.setString(Const.authId, authId)
        if (utils.isNetworkAvailable()) {
            utils.showProgress(activity)

            val timezone =
                pref.getString(Const.timezone)
            val deviceId = androidId

            val data: SocialLoginRequest.Data = SocialLoginRequest.Data(
                authID,
                authProvider,
                deviceId,
                deviceToken,
                Const.deviceType,
                if (email.isEmpty()) "1" else "0",
                "1",
                firstname,
                email,
                timezone!!,
                imageName,
                latitude,
                longitude,

            )

            val request = SocialLoginRequest(data)

            RetrofitClient.getClient.socialLogin(request)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        utils.dismissProgress()
                        if (response.isSuccessful) {
                            val lsr = response.body()!!
                            // "1" stores the session and branches on subscription like loginApi.
                            // "4" opens EmailActivity with IS_BLANK set. "3" opens
                            // VerificationActivity with is_forgot false and the email from the
                            // response, then shows an ad. Any other status shows the server
                            // message.
                            when (lsr.status) {
                                "1" -> {
                                    // The keyboard is hidden before the screen changes on a
                                    // successful social login.
                                    utils.hideKeyBoardFromView()
                                    pref.setString("userData", Gson().toJson(response.body()))
                                    pref.setString(Const.isAutoSignup, lsr.data!!.isAutoSignup)
                                    pref.setString(Const.token, lsr.data!!.token)
                                    pref.setString(Const.id, lsr.data!!.id)
                                    pref.setString(Const.profileStatus, lsr.data!!.profileStatus)

                                    if (lsr.data!!.subscriptionName == "free_plan") {
                                        if (!isFinishing) {
                                            checkProfileStatus()
                                            InterAds(
                                                activity
                                            ).interAds(activity)
                                        }
                                    } else {
                                        startActivity(
                                            Intent(
                                                activity,
                                                SplashActivity::class.java
                                            )
                                                .setFlags(
                                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                )
                                        )
                                        finishAffinity()
                                    }

                                }
                                "4" -> {
                                    startActivity(
                                        Intent(
                                            activity,
                                            EmailActivity::class.java
                                        ).putExtra("IS_BLANK", true)
                                    )
                                }
                                "3" -> {
                                    startActivity(
                                        Intent(
                                            activity,
                                            VerificationActivity::class.java
                                        ).putExtra("is_forgot", false)
                                            .putExtra("email", lsr.data!!.email)
                                    )
                                    InterAds(
                                        activity
                                    ).interAds(activity)
                                }
                                else -> {
                                    utils.showToast(lsr.message)
                                }
                            }
                        }
                    }

                    // Unlike loginApi, a failure shows a fixed server-not-responding message
                    // instead of the throwable's text.
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        utils.dismissProgress()
                        utils.showToast(getString(R.string.serverNotResponding))
                    }
                })

        } else {
            netWorkNotAvailable()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, finishAffinity also closes the activities below this
        // one in the task.
        finishAffinity()
    }
}
