/*
 * Routes a dialog button click to a handler that needs a specific screen or utility instance,
 * passing that instance along with the dialog and button index. The int chosen at construction
 * selects both the handler and the cast applied to the held object.
 */
package com.velmetor.locationtracker.activity;

import android.content.DialogInterface;

import com.velmetor.locationtracker.fragment.HomeFragment;
import com.velmetor.locationtracker.fragment.TrackFragment;
import com.velmetor.locationtracker.utils.PermissionUtils;

/**
 * The target type must match kind: CurrentLocationActivity for 0, HomeFragment for 1,
 * TrackFragment for 2 and PermissionUtils otherwise. A mismatch throws ClassCastException at click
 * time.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Held as Object so one class serves all four kinds; the instance stays reachable as long as
     * this listener does.
     */
    public final Object target;

    public PermissionDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                CurrentLocationActivity.onGpsDialogConfirm((CurrentLocationActivity) this.target, dialogInterface, which);
                break;
            case 1:
                HomeFragment.onPermissionDialogConfirm((HomeFragment) this.target, dialogInterface, which);
                break;
            case 2:
                TrackFragment.openAppSettings((TrackFragment) this.target, dialogInterface, which);
                break;
            // Any value other than 0, 1 or 2, negatives included, lands here.
            default:
                PermissionUtils.onSettingsDialogConfirm((PermissionUtils) this.target, dialogInterface, which);
                break;
        }
    }
}
