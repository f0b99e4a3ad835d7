/*
 * Forwards a click to a static handler on one of several adapters or dots indicators, picked by
 * the kind code given at construction. The handler gets the held target, the stored position and
 * the clicked view. The target is kept as an Object and cast only when a click arrives.
 */
package ui.clicks;

import android.view.View;

import com.velmetor.locationtracker.adapter.AcceptMemberAdapter;
import com.velmetor.locationtracker.adapter.FAQAdapter;
import com.velmetor.locationtracker.adapter.FlashAdapter;
import com.velmetor.locationtracker.adapter.PerentMemberAdapter;
import com.velmetor.locationtracker.adapter.PerentsListAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int kind;
    /**
     * This must be an instance of the class that matches kind. A mismatch causes a
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    public final Object target;
    /**
     * The position is fixed when the listener is created and passed on unchanged with each click.
     */
    public final int position;

    /**
     * Kind comes last in the arguments, even though it is the first field to be assigned.
     */
    public AdapterClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind other than 0 to 6, such as 7, treats the target as a WormDotsIndicator.
            default: {
                WormDotsIndicator.d((WormDotsIndicator)this.target, this.position, view);
                break;
            }
            case 6: {
                SpringDotsIndicator.d((SpringDotsIndicator)this.target, this.position, view);
                break;
            }
            case 5: {
                DotsIndicator.d((DotsIndicator)this.target, this.position, view);
                break;
            }
            case 4: {
                PerentsListAdapter.onItemClick((PerentsListAdapter)this.target, this.position, view);
                break;
            }
            case 3: {
                PerentMemberAdapter.onItemClick((PerentMemberAdapter)this.target, this.position, view);
                break;
            }
            case 2: {
                FlashAdapter.onItemClick((FlashAdapter)this.target, this.position, view);
                break;
            }
            case 1: {
                FAQAdapter.onItemClick((FAQAdapter)this.target, this.position, view);
                break;
            }
            // Case 0 is the last branch, so it needs no break.
            case 0: {
                AcceptMemberAdapter.onItemClick((AcceptMemberAdapter)this.target, this.position, view);
            }
        }
    }
}
