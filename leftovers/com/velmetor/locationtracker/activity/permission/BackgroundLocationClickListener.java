/*
 * Routes a view click to one of three static handlers on BackgroundLocationPerActivity, chosen by
 * the index fixed at construction, so one class can serve several buttons of the same screen.
 */
package com.velmetor.locationtracker.activity.permission;

import android.view.View;

public final class BackgroundLocationClickListener implements View.OnClickListener {
    public final int index;
    public final BackgroundLocationPerActivity activity;

    public BackgroundLocationClickListener(BackgroundLocationPerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 continues the permission dialog and 1 dismisses the dialog; any other value,
        // including negatives, opens settings.
        switch (index) {
            case 0:
                BackgroundLocationPerActivity.onPermissionDialogContinueClick(activity, view);
                break;
            case 1:
                BackgroundLocationPerActivity.onDialogDismissClick(activity, view);
                break;
            default:
                BackgroundLocationPerActivity.onOpenSettingsClick(activity, view);
                break;
        }
    }
}
