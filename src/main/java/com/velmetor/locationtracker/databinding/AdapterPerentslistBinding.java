/*
 * Gives typed access to the views of one adapter_perentslist row under a ConstraintLayout root: a
 * delete image, an arrow image, a profile image, a name text and a second text named txtSpeed.
 * Both inflate overloads produce the root and call bind. Bind resolves all five children by ID in
 * declaration order and builds the holder, or throws a NullPointerException that names the first
 * child not found.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;

public final class AdapterPerentslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ShapeableImageView ivChatProfile;

  /**
   * Declared as a plain TextView, and the lookup in bind takes its type from this declaration.
   */
  @NonNull
  public final TextView txtChatName;

  @NonNull
  public final AppCompatTextView txtSpeed;

  private AdapterPerentslistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView icArrow, @NonNull ShapeableImageView ivChatProfile,
      @NonNull TextView txtChatName, @NonNull AppCompatTextView txtSpeed) {
    this.rootView = rootView;
    this.delete = delete;
    this.icArrow = icArrow;
    this.ivChatProfile = ivChatProfile;
    this.txtChatName = txtChatName;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPerentslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPerentslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row root is returned; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.adapter_perentslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPerentslistBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the exception below can name the view that was absent.
    int id;
    missingId: {
      // The first of five lookups. For example, if delete and icArrow are found but ivChatProfile
      // is not, the block exits with id set to R.id.ivChatProfile.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ivChatProfile;
      ShapeableImageView ivChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChatProfile == null) {
        break missingId;
      }

      id = R.id.txtChatName;
      TextView txtChatName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatName == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      AppCompatTextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new AdapterPerentslistBinding((ConstraintLayout) rootView, delete, icArrow,
          ivChatProfile, txtChatName, txtSpeed);
    }
    // Reached only through a break, and turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
