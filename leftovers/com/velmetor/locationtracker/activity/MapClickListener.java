package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for MapActivity. caseIndex 0 goes back.
 */
public final class MapClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MapActivity target;

    public MapClickListener(MapActivity mapActivity, int i) {
        this.caseIndex = i;
        this.target = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        MapActivity mapActivity = this.target;
        switch (i) {
            case 0:
                MapActivity.goBack(mapActivity, view);
                return;
            // Every other index, not only 1, opens navigation.
            default:
                MapActivity.openNavigation(mapActivity, view);
                return;
        }
    }
}
