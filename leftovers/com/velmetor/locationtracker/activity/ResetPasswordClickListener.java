/*
 * Dispatches clicks on the reset-password screen to one of four static handlers, chosen by the
 * fixed kind. The handlers are back, submit, and the toggles for the new-password and
 * confirm-password fields.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResetPasswordActivity.onBackClick(this.activity, view);
                break;
            case 1:
                ResetPasswordActivity.onSubmitClick(this.activity, view);
                break;
            case 2:
                ResetPasswordActivity.onToggleNewPasswordClick(this.activity, view);
                break;
            // Kind 3, and every value outside 0 to 2, ends up at the confirm-password toggle.
            default:
                ResetPasswordActivity.onToggleConfirmPasswordClick(this.activity, view);
                break;
        }
    }
}
