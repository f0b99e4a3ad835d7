/*
 * Passes activity results to ContactPerActivity: index 0 sends the permission result as a String
 * to Boolean map, and any other index sends an ActivityResult to onSettingResult.
 */
package com.velmetor.locationtracker.activity.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ContactResultListener implements ActivityResultCallback {
    public final int index;
    public final ContactPerActivity activity;

    public ContactResultListener(ContactPerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The Map cast checks only that the result is a Map, not its key and value types; the
        // ActivityResult cast throws ClassCastException on any other type.
        switch (index) {
            case 0:
                ContactPerActivity.onPermissionResult(activity, (Map<String, Boolean>) result);
                break;
            default:
                ContactPerActivity.onSettingResult(activity, (ActivityResult) result);
                break;
        }
    }
}
