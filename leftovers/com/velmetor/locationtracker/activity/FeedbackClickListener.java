package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * One click listener serves all FeedbackActivity buttons. caseIndex 0 is back, 1 is submit, and 2
 * to 5 are ratings 1 to 4.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FeedbackActivity target;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.caseIndex = i;
        this.target = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        FeedbackActivity feedbackActivity = this.target;
        switch (i) {
            case 0:
                FeedbackActivity.onBackClick(feedbackActivity, view);
                return;
            case 1:
                FeedbackActivity.onSubmitClick(feedbackActivity, view);
                return;
            case 2:
                FeedbackActivity.onRate1Click(feedbackActivity, view);
                return;
            case 3:
                FeedbackActivity.onRate2Click(feedbackActivity, view);
                return;
            case 4:
                FeedbackActivity.onRate3Click(feedbackActivity, view);
                return;
            case 5:
                FeedbackActivity.onRate4Click(feedbackActivity, view);
                return;
            // Index 6 and every other value, negatives included, fire the rating-5 handler. A
            // wrong index therefore still rates 5 rather than doing nothing.
            default:
                FeedbackActivity.onRate5Click(feedbackActivity, view);
                return;
        }
    }
}
