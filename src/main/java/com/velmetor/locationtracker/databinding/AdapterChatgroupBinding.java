/*
 * Binds one adapter_chatgroup row to typed fields: the root layout as clMember, an arrow image, a
 * profile image and a name text. The inflate overloads produce the root view and pass it to bind.
 * Bind checks each required child in turn and either builds the holder or throws with the missing
 * ID in the message. Because clMember is the root itself, only three lookups can fail.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;

public final class AdapterChatgroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ShapeableImageView ivChatProfile;

  @NonNull
  public final AppCompatTextView txtChatName;

  private AdapterChatgroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMember, @NonNull ImageView icArrow,
      @NonNull ShapeableImageView ivChatProfile, @NonNull AppCompatTextView txtChatName) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.icArrow = icArrow;
    this.ivChatProfile = ivChatProfile;
    this.txtChatName = txtChatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the row itself is returned; addView below does the attaching when
    // it is asked for.
    View root = inflater.inflate(R.layout.adapter_chatgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatgroupBinding bind(@NonNull View rootView) {
    // id is assigned only before a lookup; the first step needs none because it reuses the root.
    int id;
    missingId: {
      // Runs before id is set, and it cannot fail by lookup. It fails only at the cast, if the
      // root is not a ConstraintLayout.
      ConstraintLayout clMember = (ConstraintLayout) rootView;

      // If icArrow is absent, the block exits with id equal to R.id.icArrow, and the message built
      // below names that resource.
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
      AppCompatTextView txtChatName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatName == null) {
        break missingId;
      }

      // rootView and clMember are the same object, passed twice.
      return new AdapterChatgroupBinding((ConstraintLayout) rootView, clMember, icArrow,
          ivChatProfile, txtChatName);
    }
    // Reached only through a break; id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
