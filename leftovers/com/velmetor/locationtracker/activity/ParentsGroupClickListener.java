/*
 * Routes each click to a static ParentsGroupActivity handler, passing the stored activity and the
 * clicked view. Which handler runs depends only on the caseIndex fixed at construction.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for ParentsGroupActivity. caseIndex 0 goes back.
 */
public final class ParentsGroupClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ParentsGroupActivity target;

    /**
     * No range check is made, so a mistyped index silently becomes the done action rather than
     * failing.
     */
    public ParentsGroupClickListener(ParentsGroupActivity parentsGroupActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = parentsGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        // The fields are final, so each instance always takes the same branch.
        switch (this.caseIndex) {
            case 0:
                ParentsGroupActivity.onBackClicked(this.target, view);
                return;
            // Every other index, not only 1, calls the done handler.
            default:
                ParentsGroupActivity.onDoneClicked(this.target, view);
                return;
        }
    }
}
