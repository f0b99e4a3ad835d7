/*
 * Click listener for MapSecondActivity: caseIndex 0 goes back and any other value runs the
 * navigate handler, each given the activity and clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class MapSecondClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MapSecondActivity target;

    public MapSecondClickListener(MapSecondActivity mapSecondActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = mapSecondActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MapSecondActivity.onBackClick(this.target, view);
                return;
            // Any nonzero index, negative or large, reaches navigate.
            default:
                MapSecondActivity.onNavigateClick(this.target, view);
                return;
        }
    }
}
