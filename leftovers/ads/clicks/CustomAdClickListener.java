/*
 * Forwards a click on a native ad view to one of the static click handlers on CustomNativeAds,
 * picked by the kind code given at construction. It passes along the held ad object, the activity
 * and the clicked view. One class can therefore serve as the listener for the media, icon,
 * headline and call-to-action views.
 */
package ads.clicks;

import android.app.Activity;
import android.view.View;

import com.velmetor.locationtracker.customAds.CustomNativeAds;

public final class CustomAdClickListener implements View.OnClickListener {
    // Selects which ad click handler this instance forwards to.
    public final int kind;
    public final CustomNativeAds ads;
    public final Activity activity;

    public CustomAdClickListener(CustomNativeAds customNativeAds, Activity activity, int kind) {
        this.kind = kind;
        this.ads = customNativeAds;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 ends up here, so a kind of 3 or -1 is handled as a
            // media click.
            default: {
                CustomNativeAds.onMediaClick(this.ads, this.activity, view);
                break;
            }
            case 2: {
                CustomNativeAds.onIconClick(this.ads, this.activity, view);
                break;
            }
            case 1: {
                CustomNativeAds.onHeadlineClick(this.ads, this.activity, view);
                break;
            }
            // This case is last, so it needs no break; no other case is reached after it.
            case 0: {
                CustomNativeAds.onCallToActionClick(this.ads, this.activity, view);
            }
        }
    }
}
