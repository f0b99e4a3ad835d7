/*
 * Sends clicks on the verification screen to the back, verify or resend-code handler of
 * VerificationActivity, chosen by the fixed kind. Only kinds 0 and 1 are matched; every other
 * value, negatives included, means resend.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class VerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final VerificationActivity activity;

    public VerificationClickListener(VerificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VerificationActivity.onBackClick(this.activity, view);
                break;
            case 1:
                VerificationActivity.onVerifyClick(this.activity, view);
                break;
            default:
                VerificationActivity.onResendCodeClick(this.activity, view);
                break;
        }
    }
}
