/*
 * Routes the sign-up screen's button clicks to five static SignUpActivity handlers, chosen by the
 * kind stored at construction. Each handler gets the activity and the clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
    public final int kind;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignUpActivity.onBackClick(this.activity, view);
                break;
            case 1:
                SignUpActivity.onSignUpClick(this.activity, view);
                break;
            case 2:
                SignUpActivity.onSignInClick(this.activity, view);
                break;
            case 3:
                SignUpActivity.onGoogleSignUpClick(this.activity, view);
                break;
            // Kind 4, and any value not matched above, reaches the Facebook sign-up handler.
            default:
                SignUpActivity.onFacebookSignUpClick(this.activity, view);
                break;
        }
    }
}
