/*
 * Click listener for ProfileActivity that routes by caseIndex to back (0), image selection (1),
 * done (2) or, for any other value, the gender handler.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileActivity target;

    public ProfileClickListener(ProfileActivity profileActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ProfileActivity.onBackClick(this.target, view);
                return;
            case 1:
                ProfileActivity.onSelectImageClick(this.target, view);
                return;
            case 2:
                ProfileActivity.onDoneClick(this.target, view);
                return;
            // Gender is the default branch, so index 3 and any unlisted value open it.
            default:
                ProfileActivity.onGenderClick(this.target, view);
                return;
        }
    }
}
