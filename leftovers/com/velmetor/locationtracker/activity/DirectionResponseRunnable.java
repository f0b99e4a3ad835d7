/*
 * Runnable that hands one stored payload to a handler chosen by caseIndex. Indices 0 and 1 pass a
 * GoogleMapDTO to a map screen's distance display. Indices 2 and 3 pass a JSONObject to a
 * coordinate handler, and any other index goes to MapSecondActivity's response handler.
 */
package com.velmetor.locationtracker.activity;

import com.velmetor.locationtracker.response.GoogleMapDTO;

import org.json.JSONObject;

public final class DirectionResponseRunnable implements Runnable {
    /**
     * Fixed at construction; it decides both which handler runs and which casts of activity and
     * payload must succeed.
     */
    public final int caseIndex;
    public final BaseActivity activity;
    public final Object payload;

    public DirectionResponseRunnable(BaseActivity baseActivity, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = baseActivity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MapActivity.GetDirection.showDistanceText((MapActivity) this.activity, (GoogleMapDTO) this.payload);
                return;
            case 1:
                MapSecondActivity.GetDirection.showDistanceText((MapSecondActivity) this.activity, (GoogleMapDTO) this.payload);
                return;
            case 2:
                CurrentLocationActivity.applyLatLong((CurrentLocationActivity) this.activity, (JSONObject) this.payload);
                return;
            case 3:
                MapActivity.applyLatLong((MapActivity) this.activity, (JSONObject) this.payload);
                return;
            // Every unlisted index, including negatives and values above 4, lands here. For these,
            // the activity must be a MapSecondActivity and the payload a JSONObject, or the casts
            // throw ClassCastException.
            default:
                MapSecondActivity.applyLatLongResponse((MapSecondActivity) this.activity, (JSONObject) this.payload);
                return;
        }
    }
}
