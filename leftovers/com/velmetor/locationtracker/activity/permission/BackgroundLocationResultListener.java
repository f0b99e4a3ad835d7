/*
 * Forwards an activity result to BackgroundLocationPerActivity, picking the handler by the index
 * given at construction: index 0 expects the permission map, and any other index expects an
 * ActivityResult.
 */
package com.velmetor.locationtracker.activity.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class BackgroundLocationResultListener implements ActivityResultCallback {
    public final int index;
    public final BackgroundLocationPerActivity activity;

    public BackgroundLocationResultListener(BackgroundLocationPerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The raw callback receives Object, so each branch casts; a result of another type than
        // its branch expects throws ClassCastException, so the index must match the launcher this
        // listener is registered with.
        switch (index) {
            case 0:
                BackgroundLocationPerActivity.onPermissionResult(activity, (Map<String, Boolean>) result);
                break;
            default:
                BackgroundLocationPerActivity.onSettingResult(activity, (ActivityResult) result);
                break;
        }
    }
}
