/*
 * Sends a click on the email screen to the back handler when kind is 0, and to the send handler
 * for every other value. Both handlers get the stored activity and the clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class EmailClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailActivity activity;

    public EmailClickListener(EmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmailActivity.onBackClick(this.activity, view);
                break;
            default:
                EmailActivity.onSendClick(this.activity, view);
                break;
        }
    }
}
