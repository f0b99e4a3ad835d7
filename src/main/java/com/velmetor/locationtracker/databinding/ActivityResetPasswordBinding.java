/*
 * Gives typed, direct access to the views of the activity_reset_password layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout, may add it to a parent, and pass
 * the root to bind. Bind finds each of the eleven children by id and builds the binding only if
 * all are present; otherwise it throws with the name of the first missing id.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * checkPsssdHide and checkPswdHide are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final AppCompatCheckBox checkPsssdHide;

  @NonNull
  public final AppCompatCheckBox checkPswdHide;

  @NonNull
  public final ConstraintLayout clConfirmPin;

  @NonNull
  public final ConstraintLayout clPass;

  @NonNull
  public final AppCompatEditText etConfirmPin;

  @NonNull
  public final AppCompatEditText etNewPin;

  @NonNull
  public final AppCompatTextView txtHead;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtReset;

  /**
   * Called only from bind. Several parameters share a type, so the order here and in bind's call
   * must stay in step, or views would be swapped without a compile error.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatCheckBox checkPsssdHide, @NonNull AppCompatCheckBox checkPswdHide,
      @NonNull ConstraintLayout clConfirmPin, @NonNull ConstraintLayout clPass,
      @NonNull AppCompatEditText etConfirmPin, @NonNull AppCompatEditText etNewPin,
      @NonNull AppCompatTextView txtHead, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtReset) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.checkPsssdHide = checkPsssdHide;
    this.checkPswdHide = checkPswdHide;
    this.clConfirmPin = clConfirmPin;
    this.clPass = clPass;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.txtHead = txtHead;
    this.txtPhone = txtPhone;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers can use layout-specific methods on the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, which would then return the parent; bind needs
    // the layout's own root, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true attachToParent needs a non-null parent, as the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No child here is the root itself, so every field comes from a lookup. The id is set first
      // so a break leaves it naming the missing view.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkPsssdHide;
      AppCompatCheckBox checkPsssdHide = ViewBindings.findChildViewById(rootView, id);
      if (checkPsssdHide == null) {
        break missingId;
      }

      id = R.id.checkPswdHide;
      AppCompatCheckBox checkPswdHide = ViewBindings.findChildViewById(rootView, id);
      if (checkPswdHide == null) {
        break missingId;
      }

      id = R.id.clConfirmPin;
      ConstraintLayout clConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPin == null) {
        break missingId;
      }

      id = R.id.clPass;
      ConstraintLayout clPass = ViewBindings.findChildViewById(rootView, id);
      if (clPass == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      AppCompatEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      AppCompatEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.txtHead;
      AppCompatTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReset;
      AppCompatTextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a ConstraintLayout, even
      // after every child was found.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          checkPsssdHide, checkPswdHide, clConfirmPin, clPass, etConfirmPin, etNewPin, txtHead,
          txtPhone, txtReset);
    }
    // For example, if btnBack and btnContinue are found but checkPsssdHide is not, id still holds
    // R.id.checkPsssdHide and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
