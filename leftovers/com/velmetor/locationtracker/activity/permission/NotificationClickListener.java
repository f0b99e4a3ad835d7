/*
 * Selects a NotificationPerActivity click handler by the index stored at construction; the
 * activity and index are final, so one instance always runs the same handler.
 */
package com.velmetor.locationtracker.activity.permission;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final int index;
    public final NotificationPerActivity activity;

    public NotificationClickListener(NotificationPerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 continues the permission dialog, 1 dismisses it and 2 opens settings; any other
        // value, such as 3 or -1, goes to onDisclosureContinueClick.
        switch (index) {
            case 0:
                NotificationPerActivity.onPermissionDialogContinueClick(activity, view);
                break;
            case 1:
                NotificationPerActivity.onDialogDismissClick(activity, view);
                break;
            case 2:
                NotificationPerActivity.onOpenSettingsClick(activity, view);
                break;
            default:
                NotificationPerActivity.onDisclosureContinueClick(activity, view);
                break;
        }
    }
}
