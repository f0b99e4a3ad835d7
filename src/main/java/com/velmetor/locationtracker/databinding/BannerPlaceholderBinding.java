/*
 * Binds the banner_placeholder layout, whose RelativeLayout root contains an image and an inner
 * RelativeLayout. bind searches for those two children in order and throws on the first one that
 * is absent. The third field is the root view itself, so rlBanner1 and getRoot return the same
 * object.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class BannerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerNativeImg;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlBanner1;

  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BannerPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerNativeImg, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlBanner1) {
    this.rootView = rootView;
    this.bannerNativeImg = bannerNativeImg;
    this.rlBanner = rlBanner;
    this.rlBanner1 = rlBanner1;
  }

  @NonNull
  public static BannerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    MISSING_ID: {
      id = R.id.bannerNativeImg;
      ImageView bannerNativeImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeImg == null) {
        break MISSING_ID;
      }

      // Reached only if the image was found. A missing rlBanner leaves id at R.id.rlBanner for the
      // error message.
      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break MISSING_ID;
      }

      // Taken from the root instead of searched for, so there is no null check at this step.
      RelativeLayout rlBanner1 = (RelativeLayout) rootView;

      return new BannerPlaceholderBinding((RelativeLayout) rootView, bannerNativeImg, rlBanner,
          rlBanner1);
    }
    // Runs only after a break, because the path where both children are found has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
