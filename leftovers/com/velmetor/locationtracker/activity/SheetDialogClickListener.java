package com.velmetor.locationtracker.activity;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Carries a dialog along with its activity, and caseIndex decides which activity type it is cast
 * to.
 */
public final class SheetDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BaseActivity activity;
    public final Dialog dialog;

    public SheetDialogClickListener(BaseActivity baseActivity, Dialog dialog2, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Dialog dialog2 = this.dialog;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                MobileLocationActivity.onDialogClick((MobileLocationActivity) baseActivity, dialog2, view);
                return;
            // This branch needs a ResetPasswordActivity and a BottomSheetDialog, and either wrong
            // type throws ClassCastException.
            default:
                ResetPasswordActivity.onSheetButtonClick((ResetPasswordActivity) baseActivity, (BottomSheetDialog) dialog2, view);
                return;
        }
    }
}
