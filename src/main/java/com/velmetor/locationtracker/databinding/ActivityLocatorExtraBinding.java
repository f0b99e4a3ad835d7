/*
 * Gives typed access to the views of the activity_locator_extra layout: a ConstraintLayout root
 * with a button, an image view, a linear layout, two relative layouts and two text views. Callers
 * get a binding either from inflate, whose two overloads funnel into bind, or by passing an
 * existing root to bind. bind looks up each of the seven children once and builds the instance
 * only when all are present, so no field is null after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityLocatorExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainDialog;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ActivityLocatorExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainDialog,
      @NonNull RelativeLayout rlAds, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.mainDialog = mainDialog;
    this.rlAds = rlAds;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocatorExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocatorExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only informs the root's layout params,
    // and the explicit addView below attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_locator_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocatorExtraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup writes its id first, so after a break id names the view that was missing;
    // checking btnContinue, then imageView3 and onward means the earliest absent view in that
    // order is the one reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainDialog;
      RelativeLayout mainDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainDialog == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityLocatorExtraBinding((ConstraintLayout) rootView, btnContinue, imageView3,
          linearLayout, mainDialog, rlAds, subTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so a
    // missing title is reported under its id resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
