/*
 * Holds typed references to the root and six named descendants of the R.layout.fragment_track view
 * tree. Both inflate methods end in bind, and a caller that already has the tree can also call
 * bind directly. bind looks each view up once and fails at the first one it cannot find. The
 * references never change after construction, so callers reach the buttons, the MaskedEditText and
 * the RelativeLayout through the public fields instead of searching by id.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCLocation;

  @NonNull
  public final AppCompatButton btnCountryCode;

  @NonNull
  public final AppCompatButton btnPhoneLocation;

  @NonNull
  public final AppCompatButton btnTrack;

  @NonNull
  public final MaskedEditText etPhone;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCLocation, @NonNull AppCompatButton btnCountryCode,
      @NonNull AppCompatButton btnPhoneLocation, @NonNull AppCompatButton btnTrack,
      @NonNull MaskedEditText etPhone, @NonNull RelativeLayout rlAds) {
    this.rootView = rootView;
    this.btnCLocation = btnCLocation;
    this.btnCountryCode = btnCountryCode;
    this.btnPhoneLocation = btnPhoneLocation;
    this.btnTrack = btnTrack;
    this.etPhone = etPhone;
    this.rlAds = rlAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without adding it. Attaching happens separately below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. If btnCLocation,
    // btnCountryCode and btnPhoneLocation are found but btnTrack is not, id still holds
    // R.id.btnTrack on exit, and etPhone and rlAds are never checked.
    missingId: {
      id = R.id.btnCLocation;
      AppCompatButton btnCLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCLocation == null) {
        break missingId;
      }

      id = R.id.btnCountryCode;
      AppCompatButton btnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      id = R.id.btnPhoneLocation;
      AppCompatButton btnPhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLocation == null) {
        break missingId;
      }

      id = R.id.btnTrack;
      AppCompatButton btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTrackBinding((ConstraintLayout) rootView, btnCLocation, btnCountryCode,
          btnPhoneLocation, btnTrack, etPhone, rlAds);
    }
    // getResourceName yields the full package:type/entry name, so the message names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
