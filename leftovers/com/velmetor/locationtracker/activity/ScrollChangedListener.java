/*
 * Scroll-change listener shared by the FAQ screen and the parents fragment: caseIndex 0 calls
 * FAQActivity's bottom-reached handler and any other index calls ParentsFragment's next-page
 * loader.
 */
package com.velmetor.locationtracker.activity;

import android.view.ViewTreeObserver;

import com.velmetor.locationtracker.fragment.ParentsFragment;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int caseIndex;
    /**
     * Typed Object because one target is an activity and the other a fragment; it must be an
     * instance matching the branch the index selects.
     */
    public final Object target;

    public ScrollChangedListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.caseIndex) {
            case 0:
                FAQActivity.onScrollBottomReached((FAQActivity) this.target);
                return;
            default:
                ParentsFragment.loadNextPageOnScroll((ParentsFragment) this.target);
                return;
        }
    }
}
