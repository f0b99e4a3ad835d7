/*
 * Binds the banner_ad layout to typed public fields: a LinearLayout root with ad text views, a
 * call-to-action, an image, and card and layout containers. bind looks up eight children in a
 * fixed order inside one labeled block, and the first lookup that returns null ends the block. The
 * id variable then still holds that child's id, and the throw turns it into a resource name. One
 * field is not searched for, because it is the root view itself. Both inflate paths end in bind,
 * so the same checks hold however the binding is made.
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

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout clButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CardView cvAdText;

  @NonNull
  public final CardView cvNativeAd;

  @NonNull
  public final ImageView imgMain;

  /**
   * Refers to the same object as the root, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout qurekaAdLayout;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens below, so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private BannerAdBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull RelativeLayout clButton, @NonNull RelativeLayout content, @NonNull CardView cvAdText,
      @NonNull CardView cvNativeAd, @NonNull ImageView imgMain,
      @NonNull LinearLayout qurekaAdLayout, @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.clButton = clButton;
    this.content = content;
    this.cvAdText = cvAdText;
    this.cvNativeAd = cvNativeAd;
    this.imgMain = imgMain;
    this.qurekaAdLayout = qurekaAdLayout;
    this.tvAdText = tvAdText;
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was missing. For example,
    // if the third lookup fails it holds R.id.ad_headline.
    int id;
    MISSING_ID: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break MISSING_ID;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break MISSING_ID;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break MISSING_ID;
      }

      id = R.id.clButton;
      RelativeLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break MISSING_ID;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break MISSING_ID;
      }

      id = R.id.cv_ad_text;
      CardView cvAdText = ViewBindings.findChildViewById(rootView, id);
      if (cvAdText == null) {
        break MISSING_ID;
      }

      id = R.id.cv_native_ad;
      CardView cvNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeAd == null) {
        break MISSING_ID;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break MISSING_ID;
      }

      // Taken from the root instead of searched for, so it needs no null check and cannot be
      // reported missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout qurekaAdLayout = (LinearLayout) rootView;

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break MISSING_ID;
      }

      return new BannerAdBinding((LinearLayout) rootView, adBody, adCallToAction, adHeadline,
          clButton, content, cvAdText, cvNativeAd, imgMain, qurekaAdLayout, tvAdText);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view by its layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
