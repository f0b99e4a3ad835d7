package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for MobileLocationActivity. caseIndex 0 is back and 1 is search.
 */
public final class MobileLocationClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MobileLocationActivity target;

    public MobileLocationClickListener(MobileLocationActivity mobileLocationActivity, int i) {
        this.caseIndex = i;
        this.target = mobileLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        MobileLocationActivity mobileLocationActivity = this.target;
        switch (i) {
            case 0:
                MobileLocationActivity.onBackClick(mobileLocationActivity, view);
                return;
            case 1:
                MobileLocationActivity.onSearchClick(mobileLocationActivity, view);
                return;
            // Index 2 and every value other than 0 and 1 open the contacts handler.
            default:
                MobileLocationActivity.onContactsClick(mobileLocationActivity, view);
                return;
        }
    }
}
