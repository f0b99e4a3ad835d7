package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for MapSecondActivity. caseIndex 0 goes back.
 */
public final class MapSecondClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MapSecondActivity target;

    public MapSecondClickListener(MapSecondActivity mapSecondActivity, int i) {
        this.caseIndex = i;
        this.target = mapSecondActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        MapSecondActivity mapSecondActivity = this.target;
        switch (i) {
            case 0:
                MapSecondActivity.onBackClick(mapSecondActivity, view);
                return;
            // Any other index, negatives included, runs the navigate handler.
            default:
                MapSecondActivity.onNavigateClick(mapSecondActivity, view);
                return;
        }
    }
}
