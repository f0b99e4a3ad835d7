/*
 * Binds the activity_country_code layout, a screen with a search field and a RecyclerView, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * five child views in order and either returns an instance holding them all or throws for the
 * first one it cannot find. The root is kept privately and returned by getRoot.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RecyclerView rvCountryCode;

  private ActivityCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etSearch, @NonNull RelativeLayout rlAds,
      @NonNull RecyclerView rvCountryCode) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etSearch = etSearch;
    this.rlAds = rlAds;
    this.rvCountryCode = rvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to size against and leaves the view unattached; the caller must add
    // getRoot() to a hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself. Attaching
    // happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null stops them. If etSearch is absent,
    // backImg and constraintTop have already been found, but id holds R.id.etSearch when the block
    // exits.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rvCountryCode;
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      // Only reached with all five views found. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityCountryCodeBinding((ConstraintLayout) rootView, backImg, constraintTop,
          etSearch, rlAds, rvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
