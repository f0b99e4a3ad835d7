/*
 * Binds R.layout.native_ad: a LinearLayout root with fourteen required descendants, including
 * TextViews, a RatingBar, an ImageView, CardViews and nested ConstraintLayouts and LinearLayouts.
 * Either inflate method, or a direct call to bind, ends in the same lookup sequence. That sequence
 * stores each view once in a public final field, or throws a NullPointerException naming the first
 * id not found. After binding, code reads the fields directly and needs no id searches.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final RelativeLayout clButton;

  /**
   * Holds a CardView, while clButton holds a RelativeLayout; the shared prefix says nothing about
   * the type.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvAdText;

  @NonNull
  public final CardView cvNativeAd;

  @NonNull
  public final ImageView imgMainNative;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView tvAdText;

  /**
   * Private, and called only from bind after each of the fourteen lookups has returned a view.
   */
  private NativeAdBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull RatingBar adStars,
      @NonNull ConstraintLayout background, @NonNull RelativeLayout clButton,
      @NonNull CardView clMain, @NonNull ConstraintLayout content, @NonNull CardView cvAdText,
      @NonNull CardView cvNativeAd, @NonNull ImageView imgMainNative, @NonNull LinearLayout primary,
      @NonNull LinearLayout rowTwo, @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
    this.background = background;
    this.clButton = clButton;
    this.clMain = clMain;
    this.content = content;
    this.cvAdText = cvAdText;
    this.cvNativeAd = cvNativeAd;
    this.imgMainNative = imgMainNative;
    this.primary = primary;
    this.rowTwo = rowTwo;
    this.tvAdText = tvAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Attaching happens below, so true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    // Lookups follow the order ad_body through tv_ad_text. If the first six succeed and clMain is
    // absent, id holds R.id.clMain at the break and the remaining seven ids are never checked.
    missingId: {
      id = R.id.ad_body;
      // findChildViewById searches only the descendants of rootView, so an id carried by the root
      // itself would still count as missing.
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clButton;
      RelativeLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.clMain;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cv_ad_text;
      CardView cvAdText = ViewBindings.findChildViewById(rootView, id);
      if (cvAdText == null) {
        break missingId;
      }

      id = R.id.cv_native_ad;
      CardView cvNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeAd == null) {
        break missingId;
      }

      id = R.id.imgMainNative;
      ImageView imgMainNative = ViewBindings.findChildViewById(rootView, id);
      if (imgMainNative == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new NativeAdBinding((LinearLayout) rootView, adBody, adCallToAction, adHeadline, adStars,
          background, clButton, clMain, content, cvAdText, cvNativeAd, imgMainNative, primary, rowTwo,
          tvAdText);
    }
    // The full package:type/entry name lets the message identify which required view the inflated
    // tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
