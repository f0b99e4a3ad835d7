/*
 * Wraps the activity_intro1 layout with typed access to three child views. inflate and a direct
 * call to bind both end in bind, which looks up constraintLayout, lblTitle and nextImg in that
 * order and throws a NullPointerException naming the first one absent; otherwise every field is
 * non-null.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityIntro1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ImageView nextImg;

  private ActivityIntro1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView lblTitle,
      @NonNull ImageView nextImg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lblTitle = lblTitle;
    this.nextImg = nextImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; attachToParent true with a null parent fails at
    // addView before bind runs.
    View root = inflater.inflate(R.layout.activity_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntro1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      // constraintLayout must be a descendant, since findChildViewById does not match rootView
      // itself; giving the root element this ID would make bind throw here.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all three lookups and throws ClassCastException
      // if the layout root is some other type.
      return new ActivityIntro1Binding((ConstraintLayout) rootView, constraintLayout, lblTitle,
          nextImg);
    }
    // If lblTitle is missing, id still holds R.id.lblTitle here, and its resource name ending in
    // :id/lblTitle goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
