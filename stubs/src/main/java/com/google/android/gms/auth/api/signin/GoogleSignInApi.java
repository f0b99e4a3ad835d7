// Stand-in for Play services' GoogleSignInApi: reads SignInHubActivity's result back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    /** The result carried by the sign-in screen's result data, or null if the data holds none. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (!data.hasExtra(SignInHubActivity.EXTRA_STATUS)) {
            return null;
        }
        Status status = new Status(data.getIntExtra(SignInHubActivity.EXTRA_STATUS, CommonStatusCodes.INTERNAL_ERROR));
        GoogleSignInAccount account = null;
        if (status.isSuccess()) {
            account = new GoogleSignInAccount(
                    data.getStringExtra(SignInHubActivity.EXTRA_ID),
                    data.getStringExtra(SignInHubActivity.EXTRA_EMAIL),
                    data.getStringExtra(SignInHubActivity.EXTRA_DISPLAY_NAME),
                    data.getParcelableExtra(SignInHubActivity.EXTRA_PHOTO_URL));
        }
        return new GoogleSignInResult(account, status);
    }
}
