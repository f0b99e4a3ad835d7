/*
 * Shared click listener for MainActivity that routes a view click to one of seventeen static
 * handlers by the index fixed at construction. The handlers cover the bottom tabs, drawer open and
 * close, drawer menu entries, toolbar back, profile, logout and password change. Each handler
 * receives the activity and the clicked view, so the same class can be attached to many views with
 * different indices.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    /**
     * The meaningful range is 0 to 16; index 16 and any value outside the listed cases reach the
     * change-password handler.
     */
    public final int caseIndex;
    public final MainActivity target;

    public MainClickListener(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indices are positional, so renumbering a case changes what every view built with that
        // index does.
        switch (this.caseIndex) {
            case 0:
                MainActivity.onHomeTabClick(this.target, view);
                return;
            case 1:
                MainActivity.onFeedbackClick(this.target, view);
                return;
            case 2:
                MainActivity.onFaqClick(this.target, view);
                return;
            case 3:
                MainActivity.onAboutClick(this.target, view);
                return;
            case 4:
                MainActivity.onPrivacyClick(this.target, view);
                return;
            case 5:
                MainActivity.onTermsClick(this.target, view);
                return;
            case 6:
                MainActivity.onBackClick(this.target, view);
                return;
            case 7:
                MainActivity.onLogoutClick(this.target, view);
                return;
            case 8:
                MainActivity.onTrackTabClick(this.target, view);
                return;
            case 9:
                MainActivity.onChatTabClick(this.target, view);
                return;
            case 10:
                MainActivity.onSosTabClick(this.target, view);
                return;
            case 11:
                MainActivity.onParentsTabClick(this.target, view);
                return;
            case 12:
                MainActivity.onToolbarBackClick(this.target, view);
                return;
            case 13:
                MainActivity.onOpenDrawerClick(this.target, view);
                return;
            case 14:
                MainActivity.onCloseDrawerClick(this.target, view);
                return;
            case 15:
                MainActivity.onProfileClick(this.target, view);
                return;
            default:
                MainActivity.onChangePasswordClick(this.target, view);
                return;
        }
    }
}
