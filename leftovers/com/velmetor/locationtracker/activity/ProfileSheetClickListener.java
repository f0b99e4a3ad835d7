/*
 * Click listener for the gender rows of a bottom sheet on the profile screen. caseIndex picks male
 * (0), female (1) or other for any other value, and each handler gets the sheet along with the
 * activity and view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ProfileSheetClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileActivity activity;
    /**
     * Kept so the chosen handler can act on the sheet that holds the clicked row.
     */
    public final BottomSheetDialog sheet;

    /**
     * The sheet comes before the activity in this constructor, unlike the other listeners in this
     * package.
     */
    public ProfileSheetClickListener(BottomSheetDialog bottomSheetDialog, ProfileActivity profileActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = bottomSheetDialog;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ProfileActivity.onGenderMaleClick(this.sheet, this.activity, view);
                return;
            case 1:
                ProfileActivity.onGenderFemaleClick(this.sheet, this.activity, view);
                return;
            default:
                ProfileActivity.onGenderOtherClick(this.sheet, this.activity, view);
                return;
        }
    }
}
