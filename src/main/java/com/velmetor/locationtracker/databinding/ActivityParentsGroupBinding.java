/*
 * Turns the activity_parents_group layout into one object holding typed references to its root
 * ConstraintLayout and ten required children, among them two EditTexts, a ShapeableImageView, a
 * CircularProgressView and an included action bar. inflate creates the view tree and delegates to
 * bind, which checks every child in a fixed order and either builds the instance through the
 * private constructor or throws. After construction every field is final and non-null.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;
import com.zalvetro.dpb.CircularProgressView;

public final class ActivityParentsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etSpeed;

  @NonNull
  public final ActionbarBinding icPerentsGroup;

  /**
   * Bound from the resource id image_view, whose spelling differs from the field name.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTSpeed;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private ActivityParentsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull EditText etGroupName, @NonNull EditText etSpeed,
      @NonNull ActionbarBinding icPerentsGroup, @NonNull ShapeableImageView imageView,
      @NonNull CircularProgressView progress, @NonNull TextView tvInstruction,
      @NonNull TextView tvInstruction2, @NonNull TextView tvSpeed, @NonNull TextView tvTSpeed) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etGroupName = etGroupName;
    this.etSpeed = etSpeed;
    this.icPerentsGroup = icPerentsGroup;
    this.imageView = imageView;
    this.progress = progress;
    this.tvInstruction = tvInstruction;
    this.tvInstruction2 = tvInstruction2;
    this.tvSpeed = tvSpeed;
    this.tvTSpeed = tvTSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching: the caller receives a detached root and adds it
    // to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so it returns the layout's own root, which is what bind
    // expects; attaching to the parent is done afterwards.
    View root = inflater.inflate(R.layout.activity_parents_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsGroupBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.etSpeed;
      EditText etSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etSpeed == null) {
        break missingId;
      }

      id = R.id.icPerentsGroup;
      View icPerentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (icPerentsGroup == null) {
        break missingId;
      }
      // Runs only after the null check, so ActionbarBinding.bind always receives a real view, and
      // only its binding is kept.
      ActionbarBinding binding_icPerentsGroup = ActionbarBinding.bind(icPerentsGroup);

      id = R.id.image_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but a different class throws ClassCastException instead of producing
      // null.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstruction2;
      TextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTSpeed;
      TextView tvTSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTSpeed == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityParentsGroupBinding((ConstraintLayout) rootView, btnDone, etGroupName,
          etSpeed, binding_icPerentsGroup, imageView, progress, tvInstruction, tvInstruction2,
          tvSpeed, tvTSpeed);
    }
    // The message carries the full resource name, e.g. "com.velmetor.locationtracker:id/tvTSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object; the id
    // left over from the block picks which view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
