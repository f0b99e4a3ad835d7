/*
 * Holds typed references to the views of one adapter_accept_member row: a decline text, a profile
 * image, a name text, and the root layout, which is exposed under the name clMember. A row is
 * built either by inflating the layout or by binding an existing root. Both routes go through
 * bind, which fails fast with a NullPointerException that names the first child it cannot find.
 * All references are final and fixed when the holder is constructed.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;

public final class AdapterAcceptMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDecline;

  /**
   * The same object as the root view; bind sets it from rootView rather than finding it by lookup.
   */
  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ShapeableImageView ivChatProfile;

  @NonNull
  public final AppCompatTextView txtChatName;

  private AdapterAcceptMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDecline,
      @NonNull ConstraintLayout clMember, @NonNull ShapeableImageView ivChatProfile,
      @NonNull AppCompatTextView txtChatName) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.clMember = clMember;
    this.ivChatProfile = ivChatProfile;
    this.txtChatName = txtChatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAcceptMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAcceptMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params, and attaching happens in the next
    // step when it is requested.
    View root = inflater.inflate(R.layout.adapter_accept_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAcceptMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that a failure reports
      // exactly the view that was missing.
      id = R.id.btnDecline;
      TextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as clMember, so this step never breaks out.
      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMember = (ConstraintLayout) rootView;

      id = R.id.ivChatProfile;
      ShapeableImageView ivChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChatProfile == null) {
        break missingId;
      }

      id = R.id.txtChatName;
      AppCompatTextView txtChatName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatName == null) {
        break missingId;
      }

      return new AdapterAcceptMemberBinding((ConstraintLayout) rootView, btnDecline, clMember,
          ivChatProfile, txtChatName);
    }
    // Reached only through a break, with id still holding the last ID that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
