/*
 * Routes a view click to one of two static handlers of the change-password screen. It passes the
 * stored activity and the clicked view, and the int given at construction picks the handler and
 * never changes.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChangePasswordActivity.onBackClick(this.activity, view);
                break;
            default:
                ChangePasswordActivity.onSubmitClick(this.activity, view);
                break;
        }
    }
}
