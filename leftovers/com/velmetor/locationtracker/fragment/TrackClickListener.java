/*
 * Routes a view click to one of six static TrackFragment handlers, handing over the stored
 * fragment and the clicked view. The handler chosen depends only on the action fixed at
 * construction.
 */
package com.velmetor.locationtracker.fragment;

import android.view.View;

public final class TrackClickListener implements View.OnClickListener {
    /**
     * Read on every click and never changed after construction.
     */
    public final int action;
    public final TrackFragment fragment;

    public TrackClickListener(TrackFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Dispatches the click to the fragment handler selected by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TrackFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                TrackFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                TrackFragment.onThirdButtonClick(this.fragment, view);
                return;
            case 3:
                TrackFragment.onFourthButtonClick(this.fragment, view);
                return;
            case 4:
                TrackFragment.onFifthButtonClick(this.fragment, view);
                return;
            // Actions 0 to 4 have their own handlers; 5 and any other value, including a negative
            // one, fall to the sixth handler.
            default:
                TrackFragment.onSixthButtonClick(this.fragment, view);
                return;
        }
    }
}
