/*
 * Holds typed references to the three text views of one adapter_country_code row, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads create the root and pass it
 * to bind. Bind looks up each text view in turn and builds the holder only when all three exist;
 * otherwise it throws with the missing one named.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class AdapterCountryCodeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryNCode;

  @NonNull
  public final TextView tvCountryName;

  private AdapterCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryNCode,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryNCode = tvCountryNCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; the next step attaches it when
    // requested.
    View root = inflater.inflate(R.layout.adapter_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in a fixed order, and the first null ends the block with id pointing
      // at that view.
      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryNCode;
      TextView tvCountryNCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNCode == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a ConstraintLayout root would fail here
      // with a ClassCastException.
      return new AdapterCountryCodeBinding((LinearLayout) rootView, tvCountryCode, tvCountryNCode,
          tvCountryName);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
