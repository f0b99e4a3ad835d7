/*
 * Routes a view click to one of four static HomeFragment handlers. It passes along the fragment
 * captured at construction and the clicked view.
 */
package com.velmetor.locationtracker.fragment;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the handler on every click.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Dispatches the click to the fragment handler selected by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment.onFirstButtonClick(this.fragment, view);
                break;
            case 1:
                HomeFragment.onSecondButtonClick(this.fragment, view);
                break;
            case 2:
                HomeFragment.onThirdButtonClick(this.fragment, view);
                break;
            // Any action other than 0, 1 or 2, including a negative one, reaches the fourth
            // handler.
            default:
                HomeFragment.onFourthButtonClick(this.fragment, view);
                break;
        }
    }
}
