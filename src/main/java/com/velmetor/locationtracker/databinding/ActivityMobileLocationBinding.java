/*
 * Gives typed access to the views of the mobile-location layout. inflate builds the layout and
 * hands its root to bind. bind finds the back button, track button, contact image and phone field
 * under that root and passes them, with the root, to the private constructor. A caller therefore
 * gets either a complete binding or a NullPointerException naming the first missing id.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.activity_mobile_location. Every field is set once in bind and is
 * never null afterwards.
 */
public final class ActivityMobileLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnTrack;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final EditText etPhone;

  private ActivityMobileLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnTrack,
      @NonNull ImageView contactImg, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTrack = btnTrack;
    this.contactImg = contactImg;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no layout params to the layout's root, since it
    // builds them only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of parent, which bind
    // needs; attaching is then done by hand. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. Only the first
      // missing view, in this order, is reported.
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTrack;
      AppCompatButton btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.contactImg;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMobileLocationBinding((ConstraintLayout) rootView, btnBack, btnTrack,
          contactImg, etPhone);
    }
    // getResourceName gives the full name, for example com.velmetor.locationtracker:id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
