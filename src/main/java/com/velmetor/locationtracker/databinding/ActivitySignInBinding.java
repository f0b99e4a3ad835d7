/*
 * Wraps an inflated activity_sign_in tree, giving typed access to nine views. inflate creates the
 * tree and passes it to bind. bind looks up each child by ID in field order and builds the binding
 * through the private constructor only when all nine are present. The root is a NestedScrollView,
 * so the content can scroll, and getRoot returns that type.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.activity_sign_in, whose root is a NestedScrollView.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The field is typed NestedScrollView because bind casts the root to it. A layout whose root is
   * another class throws ClassCastException in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnGuest;

  @NonNull
  public final AppCompatButton btnSign;

  @NonNull
  public final AppCompatCheckBox checkPswdHide;

  /**
   * etEmail is a plain EditText while etPass is an AppCompatEditText. Each field's type must match
   * the class of the view with that ID in the layout.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatEditText etPass;

  /**
   * The Google Play services sign-in button is held as found. This class attaches no click
   * handling to it or to any other view.
   */
  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayoutCompat llSignUp;

  @NonNull
  public final AppCompatTextView txtForget;

  /**
   * The constructor is private and is called only by bind, after all nine lookups have returned
   * non-null views.
   */
  private ActivitySignInBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnGuest, @NonNull AppCompatButton btnSign,
      @NonNull AppCompatCheckBox checkPswdHide, @NonNull EditText etEmail,
      @NonNull AppCompatEditText etPass, @NonNull SignInButton googleButton,
      @NonNull ImageView ivGoogle, @NonNull LinearLayoutCompat llSignUp,
      @NonNull AppCompatTextView txtForget) {
    this.rootView = rootView;
    this.btnGuest = btnGuest;
    this.btnSign = btnSign;
    this.checkPswdHide = checkPswdHide;
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.googleButton = googleButton;
    this.ivGoogle = ivGoogle;
    this.llSignUp = llSignUp;
    this.txtForget = txtForget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets layout params built without a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // at most once, just below.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // The lookups run in field order. If both btnSign and txtForget are missing, only btnSign is
    // reported.
    missingId: {
      id = R.id.btnGuest;
      AppCompatButton btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btnSign;
      AppCompatButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.checkPswdHide;
      AppCompatCheckBox checkPswdHide = ViewBindings.findChildViewById(rootView, id);
      if (checkPswdHide == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.googleButton;
      // findChildViewById returns its result cast to the declared type. A view with this ID but
      // another class throws ClassCastException here rather than reaching the null check.
      SignInButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.llSignUp;
      LinearLayoutCompat llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.txtForget;
      AppCompatTextView txtForget = ViewBindings.findChildViewById(rootView, id);
      if (txtForget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivitySignInBinding((NestedScrollView) rootView, btnGuest, btnSign,
          checkPswdHide, etEmail, etPass, googleButton, ivGoogle, llSignUp, txtForget);
    }
    // id holds the failed lookup. A missing txtForget gives a message ending in
    // com.velmetor.locationtracker:id/txtForget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
