/*
 * Binds dialog_reset_password: a ConstraintLayout root with back and main images, a login button,
 * and three AppCompat text views for head, phone and reset text. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates the resource and passes
 * the root to bind, which resolves the six children in field order and builds the binding through
 * the private constructor. Every field is assigned exactly once there, so an instance refers to
 * one view tree throughout.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class DialogResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final AppCompatTextView txtHead;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtReset;

  private DialogResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView ivMain,
      @NonNull AppCompatTextView txtHead, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtReset) {
    // The constructor does no checks of its own; bind is its only caller and has already rejected
    // every null lookup.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.ivMain = ivMain;
    this.txtHead = txtHead;
    this.txtPhone = txtPhone;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was not
    // found. For example, if txtHead was found but txtPhone was not, id is R.id.txtPhone.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      // Reached only after all six lookups returned non-null. The cast to ConstraintLayout throws
      // if the root is some other type.
      return new DialogResetPasswordBinding((ConstraintLayout) rootView, btnBack, btnLogin, ivMain,
          txtHead, txtPhone, txtReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
