// Stand-in for Play services' GoogleSignInClient: its sign-in intent opens SignInHubActivity,
// which returns the chosen account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_REQUEST_ID, options.id)
                .putExtra(SignInHubActivity.EXTRA_REQUEST_PROFILE, options.profile)
                .putExtra(SignInHubActivity.EXTRA_REQUEST_EMAIL, options.email);
    }

    /** SignInHubActivity remembers no account between sign-ins, so there is nothing to forget. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
