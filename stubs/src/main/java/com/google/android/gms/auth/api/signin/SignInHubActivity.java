// Part of the Google Sign-In stand-in: the account chooser the sign-in intent opens. The device's
// Google account is the static `account` (tests set it); the chooser returns RESULT_OK with the
// details the options asked for, or RESULT_CANCELED when there is no account. It has no layout.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;

public class SignInHubActivity extends Activity {
    /** The Google account on this device; null means none, and a sign-in is cancelled. */
    public static GoogleSignInAccount account;

    static final String EXTRA_REQUEST_ID = "requestId";
    static final String EXTRA_REQUEST_PROFILE = "requestProfile";
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    static final String EXTRA_STATUS = "googleSignInStatus";
    static final String EXTRA_ID = "googleSignInId";
    static final String EXTRA_EMAIL = "googleSignInEmail";
    static final String EXTRA_DISPLAY_NAME = "googleSignInDisplayName";
    static final String EXTRA_PHOTO_URL = "googleSignInPhotoUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        GoogleSignInAccount chosen = account;
        if (chosen == null) {
            result.putExtra(EXTRA_STATUS, CommonStatusCodes.CANCELED);
            setResult(RESULT_CANCELED, result);
        } else {
            result.putExtra(EXTRA_STATUS, CommonStatusCodes.SUCCESS);
            if (request.getBooleanExtra(EXTRA_REQUEST_ID, false)) {
                result.putExtra(EXTRA_ID, chosen.getId());
            }
            if (request.getBooleanExtra(EXTRA_REQUEST_PROFILE, false)) {
                result.putExtra(EXTRA_DISPLAY_NAME, chosen.getDisplayName());
                result.putExtra(EXTRA_PHOTO_URL, chosen.getPhotoUrl());
            }
            if (request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                result.putExtra(EXTRA_EMAIL, chosen.getEmail());
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
