package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * One listener class serves every MainActivity click target. Indexes 0 to 15 each map to a fixed
 * handler, so renumbering a case changes what a button does.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity target;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed at construction, so each distinct action needs its own instance.
        int i = this.caseIndex;
        MainActivity mainActivity = this.target;
        switch (i) {
            case 0:
                MainActivity.onHomeTabClick(mainActivity, view);
                return;
            case 1:
                MainActivity.onFeedbackClick(mainActivity, view);
                return;
            case 2:
                MainActivity.onFaqClick(mainActivity, view);
                return;
            case 3:
                MainActivity.onAboutClick(mainActivity, view);
                return;
            case 4:
                MainActivity.onPrivacyClick(mainActivity, view);
                return;
            case 5:
                MainActivity.onTermsClick(mainActivity, view);
                return;
            // Index 6 and index 12 are two separate back handlers: onBackClick and
            // onToolbarBackClick.
            case 6:
                MainActivity.onBackClick(mainActivity, view);
                return;
            case 7:
                MainActivity.onLogoutClick(mainActivity, view);
                return;
            case 8:
                MainActivity.onTrackTabClick(mainActivity, view);
                return;
            case 9:
                MainActivity.onChatTabClick(mainActivity, view);
                return;
            case 10:
                MainActivity.onSosTabClick(mainActivity, view);
                return;
            case 11:
                MainActivity.onParentsTabClick(mainActivity, view);
                return;
            case 12:
                MainActivity.onToolbarBackClick(mainActivity, view);
                return;
            case 13:
                MainActivity.onOpenDrawerClick(mainActivity, view);
                return;
            case 14:
                MainActivity.onCloseDrawerClick(mainActivity, view);
                return;
            case 15:
                MainActivity.onProfileClick(mainActivity, view);
                return;
            // Index 16 and any value outside 0 to 15, negatives included, open change-password.
            default:
                MainActivity.onChangePasswordClick(mainActivity, view);
                return;
        }
    }
}
