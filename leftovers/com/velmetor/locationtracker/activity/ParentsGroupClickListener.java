package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for ParentsGroupActivity. caseIndex 0 goes back.
 */
public final class ParentsGroupClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ParentsGroupActivity target;

    public ParentsGroupClickListener(ParentsGroupActivity parentsGroupActivity, int i) {
        this.caseIndex = i;
        this.target = parentsGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        ParentsGroupActivity parentsGroupActivity = this.target;
        switch (i) {
            case 0:
                ParentsGroupActivity.onBackClicked(parentsGroupActivity, view);
                return;
            // Every other index, not only 1, calls the done handler.
            default:
                ParentsGroupActivity.onDoneClicked(parentsGroupActivity, view);
                return;
        }
    }
}
