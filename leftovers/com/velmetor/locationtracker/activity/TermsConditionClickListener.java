/*
 * Picks one of four static TermsConditionActivity handlers for each click, using the kind fixed at
 * construction. The handlers are back, accept, privacy policy and terms, and each gets the
 * activity and the clicked view.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class TermsConditionClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsConditionActivity activity;

    public TermsConditionClickListener(TermsConditionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TermsConditionActivity.onBackClick(this.activity, view);
                break;
            case 1:
                TermsConditionActivity.onAcceptClick(this.activity, view);
                break;
            case 2:
                TermsConditionActivity.onPrivacyPolicyClick(this.activity, view);
                break;
            // Kind 3, and any unmatched value, opens the terms handler.
            default:
                TermsConditionActivity.onTermsClick(this.activity, view);
                break;
        }
    }
}
