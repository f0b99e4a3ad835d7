package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for ForgetActivity. caseIndex 0 goes back.
 */
public final class ForgetClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ForgetActivity target;

    public ForgetClickListener(ForgetActivity forgetActivity, int i) {
        this.caseIndex = i;
        this.target = forgetActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        ForgetActivity forgetActivity = this.target;
        switch (i) {
            case 0:
                ForgetActivity.onBackClick(forgetActivity, view);
                return;
            // Any index other than 0, not only 1, runs the continue handler.
            default:
                ForgetActivity.onContinueClick(forgetActivity, view);
                return;
        }
    }
}
