/*
 * Binds the R.layout.large_native tree: a LinearLayout root holding fifteen required descendants,
 * made up of five TextViews, three CardViews, three ImageViews, two RelativeLayouts and two
 * LinearLayouts. bind looks each one up once, in declaration order, and the private constructor
 * stores them in public final fields. Code that fills the layout reads those fields and never
 * searches by id again. Both inflate methods route through bind. A tree missing any one of the
 * fifteen ids yields no binding, only a NullPointerException naming the first absent id.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class LargeNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adCallToAction2;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout clButton;

  @NonNull
  public final CardView cvAdCallToAction2;

  @NonNull
  public final CardView cvAdText;

  @NonNull
  public final CardView cvNativeLargeAd;

  @NonNull
  public final LinearLayout icone;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgSquare;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvAdText;

  /**
   * Every argument has been checked non-null by bind before this runs, and being private, the
   * constructor is reached by no other path.
   */
  private LargeNativeBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adCallToAction2,
      @NonNull TextView adHeadline, @NonNull RelativeLayout clButton,
      @NonNull CardView cvAdCallToAction2, @NonNull CardView cvAdText,
      @NonNull CardView cvNativeLargeAd, @NonNull LinearLayout icone, @NonNull ImageView imgBg,
      @NonNull ImageView imgFront, @NonNull ImageView imgSquare, @NonNull LinearLayout llAd,
      @NonNull RelativeLayout rlAd, @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adCallToAction2 = adCallToAction2;
    this.adHeadline = adHeadline;
    this.clButton = clButton;
    this.cvAdCallToAction2 = cvAdCallToAction2;
    this.cvAdText = cvAdText;
    this.cvNativeLargeAd = cvNativeLargeAd;
    this.icone = icone;
    this.imgBg = imgBg;
    this.imgFront = imgFront;
    this.imgSquare = imgSquare;
    this.llAd = llAd;
    this.rlAd = rlAd;
    this.tvAdText = tvAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout parameters from it without
    // attaching. Attachment happens below, and requesting it with a null parent fails on addView.
    View root = inflater.inflate(R.layout.large_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    // Fifteen lookups run in a fixed order, each storing its id first. If the first eight succeed
    // and icone is absent, id equals R.id.icone on exit and the last six ids are never checked.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action2;
      TextView adCallToAction2 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction2 == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.clButton;
      RelativeLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cv_ad_call_to_action2;
      CardView cvAdCallToAction2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAdCallToAction2 == null) {
        break missingId;
      }

      id = R.id.cv_ad_text;
      CardView cvAdText = ViewBindings.findChildViewById(rootView, id);
      if (cvAdText == null) {
        break missingId;
      }

      id = R.id.cv_native_large_ad;
      CardView cvNativeLargeAd = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeLargeAd == null) {
        break missingId;
      }

      id = R.id.icone;
      LinearLayout icone = ViewBindings.findChildViewById(rootView, id);
      if (icone == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_front;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.img_square;
      ImageView imgSquare = ViewBindings.findChildViewById(rootView, id);
      if (imgSquare == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even after
      // every descendant was found.
      return new LargeNativeBinding((LinearLayout) rootView, adBody, adCallToAction, adCallToAction2,
          adHeadline, clButton, cvAdCallToAction2, cvAdText, cvNativeLargeAd, icone, imgBg, imgFront,
          imgSquare, llAd, rlAd, tvAdText);
    }
    // The full package:type/entry resource name makes the message point at the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
