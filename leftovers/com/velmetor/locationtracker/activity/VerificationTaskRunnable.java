/*
 * When run, calls one of two static helpers with the stored VerificationActivity. Kind 0 opens the
 * reset-password step, and any other kind hides the verify layout.
 */
package com.velmetor.locationtracker.activity;

public final class VerificationTaskRunnable implements Runnable {
    public final int kind;
    public final VerificationActivity activity;

    public VerificationTaskRunnable(VerificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VerificationActivity$checkForgotCodeAPI$1.openResetPassword(this.activity);
                break;
            default:
                VerificationActivity$verifyAPITask$1.hideVerifyLayout(this.activity);
                break;
        }
    }
}
