/*
 * Holds typed references to the two children of one adapter_participants row, a participant image
 * and a name text, plus its ConstraintLayout root. The inflate overloads create the root and hand
 * it to bind. Bind finds both children by ID and builds the holder, or throws with the name of
 * whichever child was missing first.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;

public final class AdapterParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivChatParticipate;

  @NonNull
  public final AppCompatTextView tvChatName;

  private AdapterParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivChatParticipate, @NonNull AppCompatTextView tvChatName) {
    this.rootView = rootView;
    this.ivChatParticipate = ivChatParticipate;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true, the next step adds the row to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.adapter_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is resolved before the name, so if both are absent the exception names
      // ivChatParticipate.
      id = R.id.ivChatParticipate;
      ShapeableImageView ivChatParticipate = ViewBindings.findChildViewById(rootView, id);
      if (ivChatParticipate == null) {
        break missingId;
      }

      id = R.id.tvChatName;
      AppCompatTextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new AdapterParticipantsBinding((ConstraintLayout) rootView, ivChatParticipate,
          tvChatName);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
