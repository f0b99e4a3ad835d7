/*
 * Click listener for the map-settings screen where caseIndex 0 to 3 pick the normal, hybrid,
 * satellite or terrain map handler and anything else picks the back handler.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class MapSettingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MapSettingActivity target;

    public MapSettingClickListener(MapSettingActivity mapSettingActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = mapSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MapSettingActivity.onNormalMapClick(this.target, view);
                return;
            case 1:
                MapSettingActivity.onHybridMapClick(this.target, view);
                return;
            case 2:
                MapSettingActivity.onSatelliteMapClick(this.target, view);
                return;
            case 3:
                MapSettingActivity.onTerrainMapClick(this.target, view);
                return;
            // Back is the default, so index 4 or any out-of-range value, including a negative one,
            // navigates back rather than failing.
            default:
                MapSettingActivity.onBackClick(this.target, view);
                return;
        }
    }
}
