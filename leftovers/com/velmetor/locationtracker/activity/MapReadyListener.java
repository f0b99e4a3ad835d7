package com.velmetor.locationtracker.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Map-ready callback shared by MapActivity (index 0) and MapSecondActivity (any other index).
 */
public final class MapReadyListener implements OnMapReadyCallback {
    public final int caseIndex;
    public final BaseActivity target;

    public MapReadyListener(BaseActivity baseActivity, int i) {
        this.caseIndex = i;
        this.target = baseActivity;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int i = this.caseIndex;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                MapActivity.onMapReady((MapActivity) baseActivity, googleMap);
                return;
            // The cast throws ClassCastException if target is not a MapSecondActivity.
            default:
                MapSecondActivity.onMapReady((MapSecondActivity) baseActivity, googleMap);
                return;
        }
    }
}
