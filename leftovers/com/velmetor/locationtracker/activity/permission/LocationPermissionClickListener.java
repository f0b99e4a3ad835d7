/*
 * Turns clicks on the LocationPermissionActivity screen into calls to its static handlers, the
 * index passed to the constructor deciding which handler runs for every click on that view.
 */
package com.velmetor.locationtracker.activity.permission;

import android.view.View;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int index;
    public final LocationPermissionActivity activity;

    public LocationPermissionClickListener(LocationPermissionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back, 1 dismisses the dialog and 2 opens settings; every other index, not just 3,
        // reaches onBtnNextClick.
        switch (index) {
            case 0:
                LocationPermissionActivity.onBackPress(activity, view);
                break;
            case 1:
                LocationPermissionActivity.onDialogDismissClick(activity, view);
                break;
            case 2:
                LocationPermissionActivity.onOpenSettingsClick(activity, view);
                break;
            default:
                LocationPermissionActivity.onBtnNextClick(activity, view);
                break;
        }
    }
}
