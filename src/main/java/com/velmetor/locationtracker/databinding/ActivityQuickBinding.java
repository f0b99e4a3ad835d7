/*
 * Turns the activity_quick layout into one object holding typed references to its RelativeLayout
 * root and eight required children, including a ViewPager, its DotsIndicator, title and subtitle
 * labels and two ad containers. inflate builds the view tree and hands it to bind, which looks up
 * each child by id in a fixed order and either constructs the instance or throws naming the first
 * absent view. Every field is final and non-null once an instance exists.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmetor.locationtracker.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityQuickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  /**
   * Declared as a TextView despite the Img suffix, matching the type it is cast to in bind.
   */
  @NonNull
  public final TextView nextImg;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQuickBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull DotsIndicator dotIndicator,
      @NonNull TextView lblSubTitle, @NonNull TextView lblTitle, @NonNull TextView nextImg,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlAds, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dotIndicator = dotIndicator;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.nextImg = nextImg;
    this.rlAdd = rlAdd;
    this.rlAds = rlAds;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the call return the layout's root rather than the parent, which bind
    // needs; a true attachToParent then adds it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each id is stored before its lookup, so a break leaves the absent view's id behind. Example:
    // with constraintLayout and dotIndicator present but lblSubTitle absent, id stays
    // R.id.lblSubTitle and the last five are never searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.nextImg;
      TextView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eight views were found; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityQuickBinding((RelativeLayout) rootView, constraintLayout, dotIndicator,
          lblSubTitle, lblTitle, nextImg, rlAdd, rlAds, viewPager);
    }
    // The message names the resource, e.g. "com.velmetor.locationtracker:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
