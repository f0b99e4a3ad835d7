/*
 * Map-ready callback shared by two map screens: when the GoogleMap is available, it goes to
 * MapActivity's handler for caseIndex 0 and to MapSecondActivity's for any other index.
 */
package com.velmetor.locationtracker.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyListener implements OnMapReadyCallback {
    public final int caseIndex;
    /**
     * Typed as BaseActivity so one class serves both screens; the runtime type must match the
     * branch the index selects, or the cast fails.
     */
    public final BaseActivity target;

    public MapReadyListener(BaseActivity baseActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = baseActivity;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.caseIndex) {
            case 0:
                MapActivity.onMapReady((MapActivity) this.target, googleMap);
                return;
            default:
                MapSecondActivity.onMapReady((MapSecondActivity) this.target, googleMap);
                return;
        }
    }
}
