/*
 * Binds the dialog_permission layout: a ConstraintLayout root with a close image, a LinearLayout
 * container, cancel and continue buttons and a permission text view. inflate turns the layout
 * resource into a view tree, and bind looks up the five children by id. Building the binding
 * therefore succeeds only when all five exist. The fields are public and final, so callers reach
 * each view directly, while the root is reached through getRoot.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so that getRoot can return the narrower type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatButton tvCancelPermission;

  @NonNull
  public final AppCompatButton tvContinuePermission;

  @NonNull
  public final TextView tvPermissionText;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull LinearLayout llDialog, @NonNull AppCompatButton tvCancelPermission,
      @NonNull AppCompatButton tvContinuePermission, @NonNull TextView tvPermissionText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.llDialog = llDialog;
    this.tvCancelPermission = tvCancelPermission;
    this.tvContinuePermission = tvContinuePermission;
    this.tvPermissionText = tvPermissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because attachToRoot is false here.
    // With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // The constant follows the layout's id ll_dialog, while the field uses the camel-case form
      // llDialog.
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tvCancelPermission;
      AppCompatButton tvCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPermission == null) {
        break missingId;
      }

      id = R.id.tvContinuePermission;
      AppCompatButton tvContinuePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionText;
      TextView tvPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionText == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, closeImg, llDialog,
          tvCancelPermission, tvContinuePermission, tvPermissionText);
    }
    // getResourceName returns the full package:type/entry name. If that button is the first view
    // not found, the message ends in id/tvContinuePermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
