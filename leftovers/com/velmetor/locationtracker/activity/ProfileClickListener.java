package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for ProfileActivity. caseIndex 0 is back, 1 is select image and 2 is done.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileActivity target;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.caseIndex = i;
        this.target = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        ProfileActivity profileActivity = this.target;
        switch (i) {
            case 0:
                ProfileActivity.onBackClick(profileActivity, view);
                return;
            case 1:
                ProfileActivity.onSelectImageClick(profileActivity, view);
                return;
            case 2:
                ProfileActivity.onDoneClick(profileActivity, view);
                return;
            // Index 3 and every out-of-range value open the gender handler.
            default:
                ProfileActivity.onGenderClick(profileActivity, view);
                return;
        }
    }
}
