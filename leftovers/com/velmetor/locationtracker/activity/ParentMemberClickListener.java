/*
 * Click listener for ParentMemberActivity that picks by caseIndex among back (0), add member (1),
 * share (2), copy code (3) and contacts for any other value. It forwards the activity and clicked
 * view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class ParentMemberClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ParentMemberActivity target;

    public ParentMemberClickListener(ParentMemberActivity parentMemberActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = parentMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ParentMemberActivity.onBackClick(this.target, view);
                return;
            case 1:
                ParentMemberActivity.onAddMemberClick(this.target, view);
                return;
            case 2:
                ParentMemberActivity.onShareClick(this.target, view);
                return;
            case 3:
                ParentMemberActivity.onCopyCodeClick(this.target, view);
                return;
            // Index 4 and any unlisted value, negatives included, reach the contacts handler.
            default:
                ParentMemberActivity.onContactsClick(this.target, view);
                return;
        }
    }
}
