/*
 * Click listener for MobileLocationActivity that routes by caseIndex to the back (0), search (1)
 * or contacts handler (any other value), passing the activity and clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class MobileLocationClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MobileLocationActivity target;

    public MobileLocationClickListener(MobileLocationActivity mobileLocationActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = mobileLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MobileLocationActivity.onBackClick(this.target, view);
                return;
            case 1:
                MobileLocationActivity.onSearchClick(this.target, view);
                return;
            // Index 2 and every unlisted value open contacts, so no index is rejected.
            default:
                MobileLocationActivity.onContactsClick(this.target, view);
                return;
        }
    }
}
