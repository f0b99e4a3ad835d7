package com.velmetor.locationtracker.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Listener for the gender bottom sheet. It holds the sheet so each handler receives it together
 * with the activity.
 */
public final class ProfileSheetClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileActivity activity;
    public final BottomSheetDialog sheet;

    /**
     * Takes the sheet before the activity, the same order the gender handlers use.
     */
    public ProfileSheetClickListener(BottomSheetDialog bottomSheetDialog, ProfileActivity profileActivity, int i) {
        this.caseIndex = i;
        this.sheet = bottomSheetDialog;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        ProfileActivity profileActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.sheet;
        switch (i) {
            case 0:
                ProfileActivity.onGenderMaleClick(bottomSheetDialog, profileActivity, view);
                return;
            case 1:
                ProfileActivity.onGenderFemaleClick(bottomSheetDialog, profileActivity, view);
                return;
            // Index 2 and any other unlisted value select the other-gender handler.
            default:
                ProfileActivity.onGenderOtherClick(bottomSheetDialog, profileActivity, view);
                return;
        }
    }
}
