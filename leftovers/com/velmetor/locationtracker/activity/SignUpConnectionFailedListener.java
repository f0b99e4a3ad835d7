/*
 * Forwards a failed Google API client connection, with its ConnectionResult, to a static handler
 * on SignUpActivity. The listener holds no state.
 */
package com.velmetor.locationtracker.activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignUpConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        SignUpActivity.onGoogleLoginResult(connectionResult);
    }
}
