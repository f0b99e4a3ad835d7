/*
 * Routes a dialog button click to one of seven static handlers in activities, fragments or
 * utilities, picked by the int fixed at construction. onClick passes the dialog and button index
 * straight through and returns nothing, so one listener class can serve several dialogs across
 * screens.
 */
package com.velmetor.locationtracker.activity;

import android.content.DialogInterface;

import com.velmetor.locationtracker.fragment.HomeFragment;
import com.velmetor.locationtracker.fragment.ParentsFragment$initViews$1;
import com.velmetor.locationtracker.fragment.TrackFragment;
import com.velmetor.locationtracker.utils.Utils;

/**
 * Stateless dialog handlers chosen by kind 0..6; only the dialog and the button index reach them.
 */
public final class GlobalDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Read on every click; being final, a listener's handler never changes after construction.
     */
    public final int kind;

    public GlobalDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 2 and 3 both go to MainActivity but to different handlers, so swapping the numbers
        // would turn a sign-out cancel into a delete-account cancel.
        switch (this.kind) {
            case 0:
                AllAcceptRequestActivity$initView$1.onNegativeClick(dialogInterface, which);
                break;
            case 1:
                CurrentLocationActivity.onGpsDialogCancel(dialogInterface, which);
                break;
            case 2:
                MainActivity.onSignOutCancel(dialogInterface, which);
                break;
            case 3:
                MainActivity.onDeleteAccountCancel(dialogInterface, which);
                break;
            case 4:
                HomeFragment.onPermissionDialogCancel(dialogInterface, which);
                break;
            case 5:
                ParentsFragment$initViews$1.onNegativeClick(dialogInterface, which);
                break;
            case 6:
                TrackFragment.ignoreDialogClick(dialogInterface, which);
                break;
            // Every kind outside 0..6, including negative values, ends in Utils.dismissDialog.
            default:
                Utils.dismissDialog(dialogInterface, which);
                break;
        }
    }
}
