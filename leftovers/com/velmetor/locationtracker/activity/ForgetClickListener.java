/*
 * Click listener for the forgot-password screen: caseIndex 0 runs the back handler and any other
 * value runs the continue handler, each receiving the stored activity and the clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class ForgetClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ForgetActivity target;

    public ForgetClickListener(ForgetActivity forgetActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = forgetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ForgetActivity.onBackClick(this.target, view);
                return;
            // Any nonzero index reaches continue, not just 1.
            default:
                ForgetActivity.onContinueClick(this.target, view);
                return;
        }
    }
}
