/*
 * One listener class serves eight buttons of the clap-detection screen. The int passed at
 * construction selects which static handler of the activity receives the activity and the clicked
 * view on each click. Values 0 to 6 each have their own case.
 */
package com.velmetor.locationtracker.activity;

import android.view.View;

public final class ClapDetectionClickListener implements View.OnClickListener {
    public final int kind;
    public final ClapDetectionActivity activity;

    public ClapDetectionClickListener(ClapDetectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClapDetectionActivity.onBackClick(this.activity, view);
                break;
            case 1:
                ClapDetectionActivity.onActivateClick(this.activity, view);
                break;
            case 2:
                ClapDetectionActivity.onDeactivateClick(this.activity, view);
                break;
            case 3:
                ClapDetectionActivity.onFlashlightClick(this.activity, view);
                break;
            case 4:
                ClapDetectionActivity.onVibrateClick(this.activity, view);
                break;
            case 5:
                ClapDetectionActivity.onSoundClick(this.activity, view);
                break;
            case 6:
                ClapDetectionActivity.onToneSelectClick(this.activity, view);
                break;
            // Kind 7, and any value outside 0 to 6, reaches the sensitivity handler, so an
            // unmatched kind still fires a handler and is never ignored.
            default:
                ClapDetectionActivity.onSensitivityClick(this.activity, view);
                break;
        }
    }
}
