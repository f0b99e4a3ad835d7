/*
 * Turns a click inside a bottom-sheet dialog into a call on one of three static handlers, chosen
 * by the int fixed at construction. The listener keeps the dialog and passes it, with the clicked
 * view, to whichever handler is chosen.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velmetor.locationtracker.fragment.BaseFragment;
import com.velmetor.locationtracker.fragment.TrackFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public BottomSheetClickListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseActivity.dismissBottomSheet(this.dialog, view);
                break;
            case 1:
                BaseFragment.onDeclineClicked(this.dialog, view);
                break;
            // Any kind other than 0 or 1, negatives included, lands here.
            default:
                TrackFragment.dismissRespondDialog(this.dialog, view);
                break;
        }
    }
}
