/*
 * Forwards each click to a static MapActivity handler with the stored activity and the clicked
 * view. The final caseIndex, set once in the constructor, picks the handler.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for MapActivity. caseIndex 0 goes back.
 */
public final class MapClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MapActivity target;

    /**
     * Any int is accepted here. The index is only checked when a click arrives.
     */
    public MapClickListener(MapActivity mapActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MapActivity.goBack(this.target, view);
                return;
            // Every other index, not only 1, opens navigation.
            default:
                MapActivity.openNavigation(this.target, view);
                return;
        }
    }
}
