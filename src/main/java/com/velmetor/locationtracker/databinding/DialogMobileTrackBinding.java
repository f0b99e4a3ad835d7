/*
 * Wraps the dialog_mobile_track layout, whose LinearLayout root holds two text buttons, an
 * animation view, two nested LinearLayouts and a step label, each exposed as a public final field.
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves every child
 * by id and only then calls the private constructor, so a returned binding has no null view field.
 * getRoot gives back the same LinearLayout that bind received.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velmetor.locationtracker.R;

public final class DialogMobileTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final LottieAnimationView ivPermission;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvTStep;

  private DialogMobileTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnInvite, @NonNull LottieAnimationView ivPermission,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llPremium, @NonNull TextView tvTStep) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvite = btnInvite;
    this.ivPermission = ivPermission;
    this.llCancel = llCancel;
    this.llPremium = llPremium;
    this.tvTStep = tvTStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mobile_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileTrackBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Lookups run in field order. If both btnInvite and tvTStep are absent, id is left at
    // R.id.btnInvite and only that one is reported.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      // The generic return type takes its class from this variable. A view with this id but of
      // another class therefore fails with ClassCastException here, instead of taking the
      // missing-view path.
      LottieAnimationView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvTStep;
      TextView tvTStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTStep == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on any other root type
      // throws ClassCastException.
      return new DialogMobileTrackBinding((LinearLayout) rootView, btnCancel, btnInvite,
          ivPermission, llCancel, llPremium, tvTStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
