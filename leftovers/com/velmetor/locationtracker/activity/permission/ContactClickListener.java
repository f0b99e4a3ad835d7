/*
 * Dispatches clicks for ContactPerActivity: each instance holds the activity and an index, and
 * onClick calls the static handler that index selects, so one class stands in for the disclosure,
 * dialog and navigation buttons.
 */
package com.velmetor.locationtracker.activity.permission;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
    public final int index;
    public final ContactPerActivity activity;

    public ContactClickListener(ContactPerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 6 map one to one onto the handlers below, in the order cancel, continue,
        // checkbox, dialog back, dismiss, settings and next; any other value, such as 7 or -1,
        // reaches onBackClick, so a new button needs its own case number.
        switch (index) {
            case 0:
                ContactPerActivity.onDisclosureCancelClick(activity, view);
                break;
            case 1:
                ContactPerActivity.onDisclosureContinueClick(activity, view);
                break;
            case 2:
                ContactPerActivity.onDisclosureCheckboxClick(activity, view);
                break;
            case 3:
                ContactPerActivity.onDialogBackClick(activity, view);
                break;
            case 4:
                ContactPerActivity.onDialogDismissClick(activity, view);
                break;
            case 5:
                ContactPerActivity.onOpenSettingsClick(activity, view);
                break;
            case 6:
                ContactPerActivity.onBtnNextClick(activity, view);
                break;
            default:
                ContactPerActivity.onBackClick(activity, view);
                break;
        }
    }
}
