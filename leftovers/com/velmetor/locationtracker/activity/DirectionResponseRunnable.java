package com.velmetor.locationtracker.activity;

import com.velmetor.locationtracker.response.GoogleMapDTO;

import org.json.JSONObject;

/**
 * Hands a payload to one activity handler when run. caseIndex fixes both the expected activity
 * type and the expected payload type.
 */
public final class DirectionResponseRunnable implements Runnable {
    public final int caseIndex;
    public final BaseActivity activity;
    public final Object payload;

    public DirectionResponseRunnable(BaseActivity baseActivity, Object obj, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object obj = this.payload;
        BaseActivity baseActivity = this.activity;
        // Indexes 0 and 1 expect a GoogleMapDTO, and every other index expects a JSONObject. A
        // mismatch throws ClassCastException when run.
        switch (i) {
            case 0:
                MapActivity.GetDirection.showDistanceText((MapActivity) baseActivity, (GoogleMapDTO) obj);
                return;
            case 1:
                MapSecondActivity.GetDirection.showDistanceText((MapSecondActivity) baseActivity, (GoogleMapDTO) obj);
                return;
            case 2:
                CurrentLocationActivity.applyLatLong((CurrentLocationActivity) baseActivity, (JSONObject) obj);
                return;
            case 3:
                MapActivity.applyLatLong((MapActivity) baseActivity, (JSONObject) obj);
                return;
            default:
                MapSecondActivity.applyLatLongResponse((MapSecondActivity) baseActivity, (JSONObject) obj);
                return;
        }
    }
}
