/*
 * One click listener for the feedback screen whose caseIndex picks the handler: 0 is back, 1 is
 * submit, and 2 through 6 are the five rating choices, each given the activity and clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Set once; views sharing this class differ only by this value.
     */
    public final int caseIndex;
    public final FeedbackActivity target;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FeedbackActivity.onBackClick(this.target, view);
                return;
            case 1:
                FeedbackActivity.onSubmitClick(this.target, view);
                return;
            case 2:
                FeedbackActivity.onRate1Click(this.target, view);
                return;
            case 3:
                FeedbackActivity.onRate2Click(this.target, view);
                return;
            case 4:
                FeedbackActivity.onRate3Click(this.target, view);
                return;
            case 5:
                FeedbackActivity.onRate4Click(this.target, view);
                return;
            // Index 6 and every other unlisted value, negatives included, fall through to the
            // fifth rating handler.
            default:
                FeedbackActivity.onRate5Click(this.target, view);
                return;
        }
    }
}
