/*
 * Binds the R.layout.large_native_placeholder tree, whose RelativeLayout root holds three required
 * descendants. bind looks up those three by id and reuses the root itself for the fourth field, so
 * rlLargeNative and getRoot() return the same object.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class LargeNativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adNative;

  @NonNull
  public final TextView adSpace;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout rlLargeNative;

  /**
   * Reached only from bind, with the root passed twice: once as rootView and once as
   * rlLargeNative.
   */
  private LargeNativePlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adNative, @NonNull TextView adSpace, @NonNull FrameLayout nativeAd,
      @NonNull RelativeLayout rlLargeNative) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.adSpace = adSpace;
    this.nativeAd = nativeAd;
    this.rlLargeNative = rlLargeNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters from it while leaving attachment to the
    // addView call below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.large_native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativePlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    // The order is ad_native, ad_space, nativeAd. The first missing id is the one in the
    // exception, and later ones are not checked.
    missingId: {
      id = R.id.ad_native;
      RelativeLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_space;
      TextView adSpace = ViewBindings.findChildViewById(rootView, id);
      if (adSpace == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root's own id cannot be
      // found that way. The root is cast and used directly instead, which also means this field
      // can never be reported missing.
      RelativeLayout rlLargeNative = (RelativeLayout) rootView;

      // Both casts need a RelativeLayout root; any other type throws ClassCastException.
      return new LargeNativePlaceholderBinding((RelativeLayout) rootView, adNative, adSpace, nativeAd,
          rlLargeNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
