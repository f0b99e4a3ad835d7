/*
 * Wraps an inflated activity_map_second view tree so callers reach its children through typed
 * final fields. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each child by ID under that root, binds the included actionbar as its own ActionbarBinding,
 * and only then builds the object through the private constructor. bind also accepts a tree
 * inflated elsewhere, as long as it holds every required ID.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.activity_map_second. icChatParticipate is an included actionbar,
 * bound as ActionbarBinding. The map fragment (R.id.map) is reached through the fragment manager,
 * not here.
 */
public final class ActivityMapSecondBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, a covariant override of ViewBinding.getRoot, since
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNavigation;

  /**
   * This is a nested binding rather than a View, so the actionbar's own children are reached
   * through this field's fields.
   */
  @NonNull
  public final ActionbarBinding icChatParticipate;

  @NonNull
  public final AppCompatTextView txtHead;

  @NonNull
  public final AppCompatTextView txtNumber;

  @NonNull
  public final AppCompatTextView txtReset;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private ActivityMapSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNavigation, @NonNull ActionbarBinding icChatParticipate,
      @NonNull AppCompatTextView txtHead, @NonNull AppCompatTextView txtNumber,
      @NonNull AppCompatTextView txtReset) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.icChatParticipate = icChatParticipate;
    this.txtHead = txtHead;
    this.txtNumber = txtNumber;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout params. Attaching
    // happens once below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_map_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btnNavigation;
      AppCompatButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.icChatParticipate;
      // The include's root is fetched as a plain View because it is handed straight to
      // ActionbarBinding.bind.
      View icChatParticipate = ViewBindings.findChildViewById(rootView, id);
      if (icChatParticipate == null) {
        break missingId;
      }
      ActionbarBinding binding_icChatParticipate = ActionbarBinding.bind(icChatParticipate);

      id = R.id.txtHead;
      AppCompatTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtReset;
      AppCompatTextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMapSecondBinding((ConstraintLayout) rootView, btnNavigation,
          binding_icChatParticipate, txtHead, txtNumber, txtReset);
    }
    // id holds the ID whose lookup failed. For example, a layout without txtNumber leaves id at
    // R.id.txtNumber, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
