/*
 * Hands activity results to NotificationPerActivity: with index 0 the result is cast to a map and
 * passed to onPermissionResult, otherwise it is cast to ActivityResult and passed to
 * onSettingResult.
 */
package com.velmetor.locationtracker.activity.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class NotificationPermissionResultListener implements ActivityResultCallback {
    public final int index;
    public final NotificationPerActivity activity;

    public NotificationPermissionResultListener(NotificationPerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only 0 is tested, so every nonzero index, including negatives, is treated as a settings
        // result and must receive an ActivityResult or the cast throws ClassCastException.
        switch (index) {
            case 0:
                NotificationPerActivity.onPermissionResult(activity, (Map<String, Boolean>) result);
                break;
            default:
                NotificationPerActivity.onSettingResult(activity, (ActivityResult) result);
                break;
        }
    }
}
