/*
 * Routes a view click to one of three static SosFragment handlers, handing over the stored
 * fragment and the clicked view.
 */
package com.velmetor.locationtracker.fragment;

import android.view.View;

public final class SosClickListener implements View.OnClickListener {
    public final int action;
    public final SosFragment fragment;

    public SosClickListener(SosFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Dispatches the click to the fragment handler selected by action.
    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            SosFragment.onAmbulanceClick(this.fragment, view);
        } else if (this.action == 1) {
            SosFragment.onEmergencyClick(this.fragment, view);
        } else {
            SosFragment.onPoliceClick(this.fragment, view);
        }
    }
}
