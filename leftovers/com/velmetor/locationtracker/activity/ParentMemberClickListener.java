package com.velmetor.locationtracker.activity;

import android.view.View;

/**
 * Click listener for ParentMemberActivity. caseIndex 0 is back, 1 is add member, 2 is share and 3
 * is copy code.
 */
public final class ParentMemberClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ParentMemberActivity target;

    public ParentMemberClickListener(ParentMemberActivity parentMemberActivity, int i) {
        this.caseIndex = i;
        this.target = parentMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        ParentMemberActivity parentMemberActivity = this.target;
        switch (i) {
            case 0:
                ParentMemberActivity.onBackClick(parentMemberActivity, view);
                return;
            case 1:
                ParentMemberActivity.onAddMemberClick(parentMemberActivity, view);
                return;
            case 2:
                ParentMemberActivity.onShareClick(parentMemberActivity, view);
                return;
            case 3:
                ParentMemberActivity.onCopyCodeClick(parentMemberActivity, view);
                return;
            // Index 4 and any other unlisted value, negatives included, open the contacts handler.
            default:
                ParentMemberActivity.onContactsClick(parentMemberActivity, view);
                return;
        }
    }
}
