/*
 * Click listener for buttons inside dialogs: caseIndex 0 passes the dialog and view to
 * MobileLocationActivity's handler, and any other index passes them to ResetPasswordActivity's
 * sheet handler.
 */
package com.velmetor.locationtracker.activity;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BaseActivity activity;
    /**
     * Held as a plain Dialog, but the second branch casts it to BottomSheetDialog, so for that
     * index the caller must supply a bottom sheet and a ResetPasswordActivity.
     */
    public final Dialog dialog;

    public SheetDialogClickListener(BaseActivity baseActivity, Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = baseActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MobileLocationActivity.onDialogClick((MobileLocationActivity) this.activity, this.dialog, view);
                return;
            default:
                ResetPasswordActivity.onSheetButtonClick((ResetPasswordActivity) this.activity, (BottomSheetDialog) this.dialog, view);
                return;
        }
    }
}
