/*
 * Maps each sign-in screen button to a static handler of SignInActivity by the int given at
 * construction, forwarding the activity and the clicked view. Kinds 0 to 4 cover back, sign-in,
 * forgot password, sign-up and Google sign-in.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignInActivity.onBackClick(this.activity, view);
                break;
            case 1:
                SignInActivity.onSignInClick(this.activity, view);
                break;
            case 2:
                SignInActivity.onForgotPasswordClick(this.activity, view);
                break;
            case 3:
                SignInActivity.onSignUpClick(this.activity, view);
                break;
            case 4:
                SignInActivity.onGoogleSignInClick(this.activity, view);
                break;
            // Kind 5, and any other unmatched value, goes to the Facebook sign-in handler.
            default:
                SignInActivity.onFacebookSignInClick(this.activity, view);
                break;
        }
    }
}
