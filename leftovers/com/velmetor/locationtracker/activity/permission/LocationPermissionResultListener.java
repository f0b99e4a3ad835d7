/*
 * Delivers launcher results back to LocationPermissionActivity: index 0 casts the result to a
 * permission-name-to-Boolean map for onPermissionResult, and any other index casts it to
 * ActivityResult for onSettingResult.
 */
package com.velmetor.locationtracker.activity.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class LocationPermissionResultListener implements ActivityResultCallback {
    public final int index;
    public final LocationPermissionActivity activity;

    public LocationPermissionResultListener(LocationPermissionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The index must match the launcher the listener is registered with, since a result of the
        // other type throws ClassCastException on the cast.
        switch (index) {
            case 0:
                LocationPermissionActivity.onPermissionResult(activity, (Map<String, Boolean>) result);
                break;
            default:
                LocationPermissionActivity.onSettingResult(activity, (ActivityResult) result);
                break;
        }
    }
}
