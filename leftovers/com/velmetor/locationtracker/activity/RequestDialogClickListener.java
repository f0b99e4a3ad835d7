/*
 * Handles a dialog button for two different screens with one class. Kind 0 casts the target to
 * AllAcceptRequestActivity and any other kind casts it to ParentsFragment. Both paths pass on the
 * stored arg, the dialog and the button id.
 */
package com.velmetor.locationtracker.activity;

import android.content.DialogInterface;

import com.velmetor.locationtracker.fragment.ParentsFragment;
import com.velmetor.locationtracker.fragment.ParentsFragment$initViews$1;

public final class RequestDialogClickListener implements DialogInterface.OnClickListener {
    public final int arg;
    public final int kind;
    /**
     * Held as Object, so a target whose class does not match kind makes the cast in onClick throw
     * ClassCastException.
     */
    public final Object target;

    public RequestDialogClickListener(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                AllAcceptRequestActivity$initView$1.onPositiveClick((AllAcceptRequestActivity) this.target, this.arg, dialogInterface, which);
                break;
            default:
                ParentsFragment$initViews$1.onPositiveClick((ParentsFragment) this.target, this.arg, dialogInterface, which);
                break;
        }
    }
}
