package com.velmetor.locationtracker.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener for MainActivity. caseIndex 0 confirms logout.
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final MainActivity target;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseIndex;
        MainActivity mainActivity = this.target;
        switch (i2) {
            case 0:
                MainActivity.onLogoutConfirm(mainActivity, dialogInterface, i);
                return;
            // Any other index calls the delete-account handler. The dialog's own button index is
            // passed through unchanged.
            default:
                MainActivity.onDeleteAccountConfirm(mainActivity, dialogInterface, i);
                return;
        }
    }
}
