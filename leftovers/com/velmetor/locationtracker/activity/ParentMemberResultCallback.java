package com.velmetor.locationtracker.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * This is a raw ActivityResultCallback, so the result arrives as Object and is cast according to
 * caseIndex.
 */
public final class ParentMemberResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final ParentMemberActivity target;

    public ParentMemberResultCallback(ParentMemberActivity parentMemberActivity, int i) {
        this.caseIndex = i;
        this.target = parentMemberActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.caseIndex;
        ParentMemberActivity parentMemberActivity = this.target;
        switch (i) {
            // Index 0 expects a Map for the permissions handler. Every other index expects an
            // ActivityResult.
            case 0:
                ParentMemberActivity.onPermissionsResult(parentMemberActivity, (Map) obj);
                return;
            default:
                ParentMemberActivity.onActivityResultReceived(parentMemberActivity, (ActivityResult) obj);
                return;
        }
    }
}
