/*
 * Forwards a click in a RecyclerView row to the static item handler of either MusicAdapter or
 * VibrationAdapter, picked by the kind code given at construction. The handler gets the view
 * holder, the callback listener, the shared item list and the clicked view. The holder and
 * listener are cast only when a click arrives.
 */
package ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.locationtracker.adapter.MusicAdapter;
import com.velmetor.locationtracker.adapter.VibrationAdapter;

import java.util.ArrayList;

public final class ViewHolderClickListener implements View.OnClickListener {
    // Selects which view holder click handler this instance forwards to.
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object listener;
    /**
     * This is a raw ArrayList, and the handlers receive this same reference.
     */
    public final ArrayList items;

    /**
     * The holder and listener must both belong to the adapter that kind selects, or the casts in
     * onClick fail.
     */
    public ViewHolderClickListener(RecyclerView.ViewHolder holder, Object listener, ArrayList items, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind other than 0, such as 1 or 5, is handled as a vibration row.
            default: {
                VibrationAdapter.ViewHolder.onItemClick((VibrationAdapter.ViewHolder)this.holder, (VibrationAdapter.CallBackListener)this.listener, this.items, view);
                break;
            }
            case 0: {
                MusicAdapter.ViewHolder.onItemClick((MusicAdapter.ViewHolder)this.holder, (MusicAdapter.CallBackListener)this.listener, this.items, view);
            }
        }
    }
}
