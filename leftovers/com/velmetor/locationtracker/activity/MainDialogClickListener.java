/*
 * Dialog button listener for MainActivity that passes the dialog and the pressed button's which
 * value onward. caseIndex 0 goes to the logout confirmation and any other index to the
 * delete-account confirmation.
 */
package com.velmetor.locationtracker.activity;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final MainActivity target;

    public MainDialogClickListener(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.caseIndex) {
            case 0:
                MainActivity.onLogoutConfirm(this.target, dialogInterface, which);
                return;
            default:
                MainActivity.onDeleteAccountConfirm(this.target, dialogInterface, which);
                return;
        }
    }
}
