/*
 * Ties the verification layout's six child views, including the custom OTPView, to typed final
 * fields. The inflate overloads inflate without attaching, optionally add the root to the parent,
 * and then hand it to bind. bind looks up each child by ID in order, btnBack through txtResend,
 * and constructs the binding only when all six are present. Otherwise it throws
 * NullPointerException naming the first ID that had no view.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;
import com.velmetor.locationtracker.custom_class.OTPView;

/**
 * Holds the views of R.layout.activity_verification. otpView is the 4-digit code entry.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final AppCompatTextView txtMail;

  @NonNull
  public final AppCompatTextView txtResend;

  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnVerify,
      @NonNull LinearLayout llVerify, @NonNull OTPView otpView, @NonNull AppCompatTextView txtMail,
      @NonNull AppCompatTextView txtResend) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.llVerify = llVerify;
    this.otpView = otpView;
    this.txtMail = txtMail;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    // parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.otpView;
      // OTPView is the app's own view class. An absent ID makes its lookup fail the same way as
      // the framework views.
      OTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.txtMail;
      AppCompatTextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtResend;
      AppCompatTextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what the @NonNull fields rely on.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, btnBack, btnVerify,
          llVerify, otpView, txtMail, txtResend);
    }
    // Runs only after a break. The name is resolved from an R.id constant, so the message shows a
    // readable resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
