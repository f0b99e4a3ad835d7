/*
 * Robolectric tests that drive the account screens by filling their views and clicking their
 * buttons. Each test then checks the next started Intent, the latest toast and the stored prefs.
 * Outcomes are also confirmed by calling the server API directly: login for credentials, and
 * getUserProfile for whether a token still holds a session. The emailed codes come from
 * server.lastCode, so verification flows run end to end. The helpers at the bottom build sign-up
 * forms, verification intents and OTP entry, and they replay the Google chooser. photoHost serves
 * a picture over loopback.
 */
package com.velmetor.locationtracker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.SignInHubActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import com.velmetor.locationtracker.activity.ChangePasswordActivity
import com.velmetor.locationtracker.activity.EmailActivity
import com.velmetor.locationtracker.activity.ForgetActivity
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.ProfileActivity
import com.velmetor.locationtracker.activity.ResetPasswordActivity
import com.velmetor.locationtracker.activity.SignInActivity
import com.velmetor.locationtracker.activity.SignUpActivity
import com.velmetor.locationtracker.activity.SplashActivity
import com.velmetor.locationtracker.activity.VerificationActivity
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.service.core.service.LocationService
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.TimeUnit

/** Jobs 7–14: sign in, guest, sign up, verify, forgot/reset, change password, Google, log out and delete. */
class AccountTest : AppTest() {

    /** What Splash leaves behind on a device: the ads model; and an Android ID. */
    @Before
    fun device() {
        // Also called again partway through statusZeroShowsTheMessageAndTwoOrFiveLogOut, after a
        // sign-in.
        launch()
        androidId()
    }

    // ---- jobs

    @Test
    fun signInStoresTheSessionAndRoutesToProfileCompletion() {
        onboarded()
        account("ann@example.com", "secret123")
        // signInWith only clicks, so the request's outcome is read through nextScreen below.
        val screen = signInWith("ann@example.com", "secret123")

        val next = nextScreen()
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        // getBooleanExtra defaults to true here, so the assert passes only when IS_PROFILE was put
        // and is false.
        assertFalse(next.getBooleanExtra(ProfileActivity.IS_PROFILE, true))
        assertTrue(screen.isFinishing)
        // userData is stored as JSON. The token and id kept as separate prefs must match the copy
        // inside it.
        val stored = Gson().fromJson(pref.getString(Const.userData), LoginResponse::class.java)
        assertEquals("ann@example.com", stored.data.email)
        assertEquals(stored.data.token, pref.getString(Const.token))
        assertEquals(stored.data.id, pref.getString(Const.id))
        // A password sign-in stores "0". The guest test expects "1" for the same key.
        assertEquals("0", pref.getString(Const.isAutoSignup))
        assertEquals("1", pref.getString(Const.profileStatus))
        // "1" means the server still accepts this token. The log-out and delete tests expect "2"
        // once the session ends.
        assertEquals("1", status(pref.getString(Const.token)!!))
    }

    @Test
    fun guestSignsInAndRoutesToMain() {
        onboarded()
        readyForMain()
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The guest path needs no email or password fields.
        screen.b.btnGuest.performClick()

        val next = nextScreen()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("1", pref.getString(Const.isAutoSignup))
        assertEquals("1", status(pref.getString(Const.token)!!))
    }

    @Test
    fun signUpSendsTheFormAndOpensVerification() {
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // Choosing US makes the picker's country code 1, which comes back below as phone_code "1".
        fillSignUp(screen, "Bob Stone", "2015550123", "bob@example.com", "secret123")
        screen.b.btnSignIn.performClick()

        val next = nextScreen()
        assertEquals(VerificationActivity::class.java.name, next.component!!.className)
        assertEquals("bob@example.com", next.getStringExtra("email"))
        // The default of true means a missing is_forgot extra would fail this check, just as a
        // true one would.
        assertFalse(next.getBooleanExtra("is_forgot", true))
        // Reads back the account the server created from the form.
        val bob = Gson().fromJson(verify("bob@example.com"), LoginResponse::class.java).data
        assertEquals("Bob Stone", bob.name)
        assertEquals("1", bob.phone_code)
        assertEquals("2015550123", bob.phone)
    }

    @Test
    fun verifyTheEmailedCodeLogsInAndResendMailsANewOne() {
        onboarded()
        signUp("cat@example.com", "secret123", "2015550124")
        val screen = verification("cat@example.com", forgot = false)

        // Resend runs before the code is entered, so the code used below is the newer one the
        // server mailed.
        screen.b.txtResend.performClick()
        assertEquals("We have sent a new verification code to your email", waitFor { toast() })
        // The first four characters of the code fill the four OTP boxes.
        enterCode(screen, server.lastCode("cat@example.com")!!)
        screen.b.btnVerify.performClick()

        assertEquals(ProfileActivity::class.java.name, nextScreen().component!!.className)
        // Verifying logs the user in, so the stored token must already be a live session.
        assertEquals("1", status(pref.getString(Const.token)!!))
    }

    @Test
    fun forgotPasswordResetsItAndTheNewOneSignsIn() {
        onboarded()
        account("dan@example.com", "oldpass123")
        val forget = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        forget.b.etEmailPhone.setText("dan@example.com")
        // Forgot-password mails a code to this address, which lastCode reads below.
        forget.b.btnContinue.performClick()

        val verify = Robolectric.buildActivity(VerificationActivity::class.java, nextScreen()).setup().get()
        enterCode(verify, server.lastCode("dan@example.com")!!)
        verify.b.btnVerify.performClick()
        // takeIf turns false into null, so the block yields a value only once the success layout
        // is visible.
        waitFor { (verify.b.llVerify.visibility == View.VISIBLE).takeIf { it } }
        // Advances the main looper's clock by three seconds so work posted with that delay runs
        // before the next screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, nextScreen()).setup().get()
        reset.b.etNewPin.setText("newpass123")
        reset.b.etConfirmPin.setText("newpass123")
        reset.b.btnContinue.performClick()
        // The success dialog is found by the login button it holds, and clicking that button leads
        // back to sign-in.
        dialogWith(R.id.btnLogin).findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(SignInActivity::class.java.name, nextScreen().component!!.className)

        // The server must now refuse the old password with status "0".
        assertEquals("0", login("dan@example.com", "oldpass123")["status"].asString)
        signInWith("dan@example.com", "newpass123")
        assertEquals(ProfileActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun changePasswordSendsTheTokenAndTheNewPasswordSignsIn() {
        // signIn takes the account JSON and makes it the current session, so the screen sends a
        // valid token.
        signIn(account("eve@example.com", "oldpass123"))
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.b.txtOldPwd.setText("oldpass123")
        screen.b.txtNewPwd.setText("newpass123")
        screen.b.txtRePwd.setText("newpass123")
        screen.b.txtUpdate.performClick()

        // The screen finishes only after the server accepts the change.
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        // The old password must fail and the new one must succeed.
        assertEquals("0", login("eve@example.com", "oldpass123")["status"].asString)
        assertEquals("1", login("eve@example.com", "newpass123")["status"].asString)
    }

    @Test
    fun googleSignInUploadsThePhotoAndSignsIn() {
        onboarded()
        val photo = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        // Port 0 lets the system pick a free loopback port, which is read back from
        // host.address.port.
        val host = photoHost(photo)
        try {
            val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
            // The account's photo URL points at the local host, so the app downloads these exact
            // eight bytes.
            google(screen, screen.b.ivGoogle, GoogleSignInAccount("g-1", "fay@example.com", "Fay Lane",
                Uri.parse("http://127.0.0.1:${host.address.port}/photo.jpg")))

            assertEquals(ProfileActivity::class.java.name, nextScreen().component!!.className)
        } finally {
            // Stopping in finally frees the port even if an assert fails. A delay of 0 means no
            // wait for open exchanges.
            host.stop(0)
        }
        val stored = Gson().fromJson(pref.getString(Const.userData), LoginResponse::class.java)
        assertEquals("fay@example.com", stored.data.email)
        // The stored name is expected to be "Fay", not the account's full "Fay Lane".
        assertEquals("Fay", stored.data.name)
        assertTrue(stored.data.profileimage.endsWith("/media/" + pref.getString(Const.socialImage)))
        // Fetching the stored image URL must return the same eight bytes, which proves the
        // downloaded photo was the one uploaded.
        assertTrue(photo.contentEquals(URL(stored.data.profileimage).readBytes()))
        assertEquals("g-1", pref.getString(Const.socialAuthID))

        // With the photo host gone, sign-up goes on without the photo, under the account's name.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // The host was stopped above, so this URL now fails to load.
        google(signUp, signUp.b.ivGoogle, GoogleSignInAccount("g-4", "ivy@example.com", "Ivy Ross",
            Uri.parse("http://127.0.0.1:${host.address.port}/photo.jpg")))
        assertEquals(ProfileActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("Ivy Ross", Gson().fromJson(pref.getString(Const.userData), LoginResponse::class.java).data.name)
    }

    @Test
    fun googleAccountWithoutEmailAsksForItThenVerifiesIt() {
        onboarded()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // An empty email and no photo URL make this account one the app must ask for an email.
        google(signUp, signUp.b.ivGoogle, GoogleSignInAccount("g-2", "", "Gus", null))

        val ask = nextScreen()
        assertEquals(EmailActivity::class.java.name, ask.component!!.className)
        val email = Robolectric.buildActivity(EmailActivity::class.java, ask).setup().get()
        // Clicking with the field still empty must only toast.
        email.b.btnContinue.performClick()
        assertEquals(app.getString(R.string.please_enter_email), toast())
        // Only a dialog still showing fails this check, so an earlier dismissed one does not
        // count.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        email.b.etEmailPhone.setText("gus@example.com")
        email.b.btnContinue.performClick()

        val verify = nextScreen()
        assertEquals(VerificationActivity::class.java.name, verify.component!!.className)
        assertEquals("gus@example.com", verify.getStringExtra("email"))
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, verify).setup().get()
        // The code comes from the address typed on the email screen, not from the Google account.
        enterCode(screen, server.lastCode("gus@example.com")!!)
        screen.b.btnVerify.performClick()
        assertEquals(ProfileActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun googleOnAnUnverifiedEmailOpensVerifyModeFromSignInAndSignUp() {
        onboarded()
        // signUp leaves the account unverified, which is what sends both Google paths to
        // verification.
        signUp("hal@example.com", "secret123", "2015550125")
        val hal = GoogleSignInAccount("g-3", "hal@example.com", "Hal", null)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        google(signIn, signIn.b.ivGoogle, hal)
        // Reading this intent also clears it, so the sign-up path below is checked on its own next
        // screen.
        assertFalse(nextScreen().getBooleanExtra("is_forgot", true))
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        google(signUp, signUp.b.ivGoogle, hal)

        val verify = nextScreen()
        assertEquals(VerificationActivity::class.java.name, verify.component!!.className)
        assertFalse(verify.getBooleanExtra("is_forgot", true))
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, verify).setup().get()
        enterCode(screen, server.lastCode("hal@example.com")!!)
        screen.b.btnVerify.performClick()
        assertEquals(ProfileActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun logOutFromTheDrawerEndsTheSessionAndReturnsToSplash() {
        // signIn returns the session token, kept here to query its status after log-out.
        val token = signIn(account("ivy@example.com", "secret123"))
        readyForMain()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.b.drawerLayout.llLogout.performClick()
        // Accepts the confirmation dialog the drawer item opens.
        confirm()

        assertEquals(SplashActivity::class.java.name, nextScreen().component!!.className)
        // The started service intent carries LocationService.ACTION_STOP, so tracking stops on
        // log-out.
        assertEquals("actionStop", shadowOf(app).nextStartedService.action)
        assertEquals("", pref.getString(Const.token))
        // Log-out clears the token but keeps the privacy flag set.
        assertTrue(pref.getBoolean(Const.privacy))
        assertEquals("2", status(token))
        // Log-out leaves the account in place, so the same credentials still log in.
        assertEquals("1", login("ivy@example.com", "secret123")["status"].asString)
    }

    @Test
    fun deleteAccountFromTheDrawerRemovesItAndReturnsToSplash() {
        val token = signIn(account("jay@example.com", "secret123"))
        readyForMain()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.b.drawerLayout.llDeleteAccount.performClick()
        confirm()

        assertEquals(SplashActivity::class.java.name, nextScreen().component!!.className)
        // Delete also starts LocationService. Only the target component is checked here, not the
        // action.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("", pref.getString(Const.token))
        assertEquals("2", status(token))
        // The account itself is gone, so the server no longer knows the email.
        assertEquals("This email is not registered", login("jay@example.com", "secret123")["message"].asString)
    }

    // ---- rules the jobs rest on

    @Test
    fun signInChecksTheFieldsAndShowsTheServersRefusal() {
        account("kim@example.com", "secret123")
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Each attempt resets the toasts first, so a toast left from the previous attempt cannot
        // be read as this one's.
        fun attempt(email: String, password: String): String? {
            screen.b.etEmail.setText(email)
            screen.b.etPass.setText(password)
            ShadowToast.reset()
            screen.b.btnSign.performClick()
            return waitFor { toast() }
        }
        // A blank email counts as empty.
        assertEquals(screen.getString(R.string.please_enter_email), attempt(" ", "secret123"))
        assertEquals(screen.getString(R.string.please_enter_pwd), attempt("kim@example.com", ""))
        // "short" has 5 characters and "sixteen-chars-xx" has 16, one on each side of the 8 to 15
        // range.
        assertEquals(screen.getString(R.string.pwd_must_be_8_15_character), attempt("kim@example.com", "short"))
        assertEquals(screen.getString(R.string.pwd_must_be_8_15_character), attempt("kim@example.com", "sixteen-chars-xx"))
        // "wrongpass1" passes the length check, so this message comes from the server.
        assertEquals("Invalid email or password", attempt("kim@example.com", "wrongpass1"))
        assertNull(shadowOf(app).nextStartedActivity)
        // None of the failed attempts stored a session.
        assertEquals("", pref.getString(Const.token))
    }

    @Test
    fun signUpChecksEachFieldInOrder() {
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // toast is read without waitFor, since every one of these checks fails before any request
        // is sent.
        fun attempt(name: String, phone: String, email: String, password: String): String? {
            fillSignUp(screen, name, phone, email, password)
            ShadowToast.reset()
            screen.b.btnSignIn.performClick()
            return toast()
        }
        // Each later call fills the fields before it correctly, so each reaches the next check in
        // order.
        assertEquals(screen.getString(R.string.please_enter_full_name), attempt(" ", "2015550123", "a@b.co", "secret123"))
        assertEquals(screen.getString(R.string.please_enter_phone_no), attempt("Lea", "", "a@b.co", "secret123"))
        // "12" is non-empty but too short, so it gets the validity message rather than the empty
        // one.
        assertEquals("Please enter valid phone number", attempt("Lea", "12", "a@b.co", "secret123"))
        assertEquals(screen.getString(R.string.please_enter_email), attempt("Lea", "2015550123", "", "secret123"))
        assertEquals(screen.getString(R.string.enter_valid_email), attempt("Lea", "2015550123", "not-an-email", "secret123"))
        assertEquals(screen.getString(R.string.please_enter_pwd), attempt("Lea", "2015550123", "a@b.co", ""))
        assertEquals(screen.getString(R.string.pwd_must_be_8_15_character), attempt("Lea", "2015550123", "a@b.co", "short"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun signUpOfARegisteredEmailShowsTheServersMessage() {
        account("mo@example.com", "secret123")
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        fillSignUp(screen, "Mo", "2015550126", "mo@example.com", "secret123")
        screen.b.btnSignIn.performClick()
        assertEquals("This email is already registered", waitFor { toast() })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun resetAndChangePasswordCheckTheirFields() {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java,
            Intent(app, ResetPasswordActivity::class.java).putExtra(ResetPasswordActivity.LOGIN_KEY, "x@example.com")).setup().get()
        fun resetWith(new: String, confirm: String): String? {
            reset.b.etNewPin.setText(new)
            reset.b.etConfirmPin.setText(confirm)
            ShadowToast.reset()
            reset.b.btnContinue.performClick()
            return toast()
        }
        assertEquals("Enter New Password", resetWith("", ""))
        // The length of the new password is checked before the confirm field is looked at.
        assertEquals("Password must be 8 to 15 character", resetWith("short", ""))
        assertEquals("Enter New Confirm Password", resetWith("newpass123", ""))
        assertEquals("New password and confirm password not doesn't match", resetWith("newpass123", "newpass124"))
        // The toggle unmasks only the confirm field: a null transformation method shows plain
        // text, while the new-password field stays masked.
        reset.b.checkPsssdHide.performClick()
        assertNull(reset.b.etConfirmPin.transformationMethod)
        assertNotNull(reset.b.etNewPin.transformationMethod)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        fun changeWith(old: String, new: String, again: String): String? {
            change.b.txtOldPwd.setText(old)
            change.b.txtNewPwd.setText(new)
            change.b.txtRePwd.setText(again)
            ShadowToast.reset()
            change.b.txtUpdate.performClick()
            return toast()
        }
        assertEquals(change.getString(R.string.please_enter_old_pwd), changeWith("", "", ""))
        // The old password's length is checked before the new one is asked for.
        assertEquals(change.getString(R.string.pwd_must_be_8_15_character), changeWith("short", "", ""))
        assertEquals(change.getString(R.string.please_enter_new_pwd), changeWith("oldpass123", "", ""))
        assertEquals(change.getString(R.string.pwd_must_be_8_15_character), changeWith("oldpass123", "short", ""))
        assertEquals(change.getString(R.string.please_retype_new_pwd), changeWith("oldpass123", "newpass123", ""))
        assertEquals(change.getString(R.string.pwd_must_be_8_15_character), changeWith("oldpass123", "newpass123", "short"))
        // All three lengths are valid, so only the mismatch is left to report.
        assertEquals(change.getString(R.string.new_confirm_pwd_not_match), changeWith("oldpass123", "newpass123", "newpass124"))
    }

    @Test
    fun statusZeroShowsTheMessageAndTwoOrFiveLogOut() {
        signIn(account("ned@example.com", "secret123"))
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        change.b.txtOldPwd.setText("wrongpass1")
        change.b.txtNewPwd.setText("newpass123")
        change.b.txtRePwd.setText("newpass123")
        change.b.txtUpdate.performClick()
        // Status "0" shows the server's message and keeps the screen open.
        assertEquals("Old password is incorrect", waitFor { toast() })
        assertFalse(change.isFinishing)

        // The server does not know this token, so the next request ends the session.
        pref.setString(Const.token, "expired")
        // The new and retype fields still hold "newpass123", so only the old field needs the right
        // password.
        change.b.txtOldPwd.setText("secret123")
        change.b.txtUpdate.performClick()
        assertEquals(SplashActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("Your session has expired, please login again", toast())
        // The session is cleared along with the move back to Splash.
        assertEquals("", pref.getString(Const.id))

        signIn(login("ned@example.com", "secret123"))
        // Restores the state set before each test, for the remaining part of the test.
        device()
        val other = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // checkStatus is called directly with "5", with no request made, to show that this status
        // also logs out.
        other.checkStatus("5", "Blocked")
        assertEquals(SplashActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("", pref.getString(Const.token))
    }

    @Test
    fun verificationInForgotModeChecksTheResetCodeAndResendsIt() {
        account("ola@example.com", "secret123")
        // Called through the API so that a reset code exists before the screen opens.
        api("auth/forgotPassword", "langType" to "1", "deviceType" to "2", "email" to "ola@example.com")
        val screen = verification("ola@example.com", forgot = true)

        enterCode(screen, "0000")
        screen.b.btnVerify.performClick()
        // Forgot mode shows "Invalid code", while verify mode shows "Invalid verification code".
        assertEquals("Invalid code", waitFor { toast() })

        ShadowToast.reset()
        screen.b.txtResend.performClick()
        assertEquals("We have sent a code to your email to reset your password", waitFor { toast() })
        enterCode(screen, server.lastCode("ola@example.com")!!)
        screen.b.btnVerify.performClick()
        waitFor { (screen.b.llVerify.visibility == View.VISIBLE).takeIf { it } }
        // A correct reset code does not sign the user in.
        assertEquals("", pref.getString(Const.token))
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val next = nextScreen()
        assertEquals(ResetPasswordActivity::class.java.name, next.component!!.className)
        // The email is passed on under LOGIN_KEY so the reset screen knows the account.
        assertEquals("ola@example.com", next.getStringExtra(ResetPasswordActivity.LOGIN_KEY))
    }

    @Test
    fun verificationInVerifyModeRefusesAWrongCode() {
        signUp("pia@example.com", "secret123", "2015550127")
        val screen = verification("pia@example.com", forgot = false)
        enterCode(screen, "0000")
        screen.b.btnVerify.performClick()
        // A wrong code leaves no session and opens no screen.
        assertEquals("Invalid verification code", waitFor { toast() })
        assertEquals("", pref.getString(Const.token))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- helpers

    /** A verified account, signed in through the API. */
    private fun account(email: String, password: String): JsonObject =
        user("Test User", (2015550100L + email.hashCode().mod(90)).toString(), email, password)

    /**
     * Sends the login request directly, bypassing the sign-in screen, so only the server's view of
     * the credentials is checked.
     */
    private fun login(email: String, password: String): JsonObject =
        api("auth/login", "langType" to "1", "deviceId" to "d", "deviceType" to "2", "email" to email, "password" to password)

    /** The status the server gives this token on a call that needs a session. */
    private fun status(token: String): String = api("users/getUserProfile", "langType" to "1", "token" to token)["status"].asString

    /**
     * Returns right after the click, so the caller decides whether to wait on the toast or on the
     * next screen.
     */
    private fun signInWith(email: String, password: String): SignInActivity {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        screen.b.etEmail.setText(email)
        screen.b.etPass.setText(password)
        screen.b.btnSign.performClick()
        return screen
    }

    private fun fillSignUp(screen: SignUpActivity, name: String, phone: String, email: String, password: String) {
        // The country is set first so the phone number is checked against the US code.
        screen.b.countryCodePickerView.setCountryForNameCode("US")
        screen.b.etName.setText(name)
        screen.b.etPhone.setText(phone)
        screen.b.etEmail.setText(email)
        screen.b.etPass.setText(password)
    }

    private fun verification(email: String, forgot: Boolean): VerificationActivity {
        // The same two extras that the screens under test put when they open verification.
        val intent = Intent(app, VerificationActivity::class.java).putExtra("email", email).putExtra("is_forgot", forgot)
        return Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
    }

    /**
     * The code must have at least four characters, and its characters go into the boxes in order.
     */
    private fun enterCode(screen: Activity, code: String) {
        listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4).forEachIndexed { i, id ->
            screen.findViewById<EditText>(id).setText(code[i].toString())
        }
    }

    /** Taps the Google button with this account on the device and hands the chooser's result back. */
    private fun google(screen: Activity, button: View, account: GoogleSignInAccount) {
        // Set before the click so the hub built below returns this account as its result.
        SignInHubActivity.account = account
        button.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // Reading nextStartedActivity also removes the chooser intent from the app's queue, so a
        // later nextScreen sees the screen opened after sign-in.
        assertEquals(request.intent, shadowOf(app).nextStartedActivity)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        // Passes the hub's result code and intent to the screen's result handling, just as
        // returning from the chooser would.
        shadowOf(screen).receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
    }

    /** Stands in for Google's photo host, serving one picture. */
    private fun photoHost(bytes: ByteArray): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Each request to /photo.jpg gets status 200 with the exact body length.
            createContext("/photo.jpg") { ex ->
                ex.sendResponseHeaders(200, bytes.size.toLong())
                // Closing the body ends the exchange, so the client's read completes.
                ex.responseBody.use { it.write(bytes) }
            }
            // Starts serving on a background thread before the helper returns the server.
            start()
        }
}
