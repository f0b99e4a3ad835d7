/*
 * Activity-result callback for ParentMemberActivity that serves two launchers: caseIndex 0 treats
 * the result as a permission map and any other value treats it as an ActivityResult.
 */
package com.velmetor.locationtracker.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ParentMemberResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final ParentMemberActivity target;

    public ParentMemberResultCallback(ParentMemberActivity parentMemberActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = parentMemberActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.caseIndex) {
            case 0:
                ParentMemberActivity.onPermissionsResult(this.target, (Map) result);
                return;
            default:
                ParentMemberActivity.onActivityResultReceived(this.target, (ActivityResult) result);
                return;
        }
    }
}
