/*
 * Ties the terms-and-conditions layout's seven child views to typed final fields, so callers reach
 * them without their own lookups. The inflate overloads and direct callers all end in bind. bind
 * looks up each child by ID in field order and builds the binding only once all seven are found.
 * The first lookup that returns null stops the search, and the method throws NullPointerException
 * naming that ID's resource. A layout missing any of these views therefore never yields a
 * half-filled binding.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.activity_terms_condition.
 */
public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final AppCompatTextView txtAgree;

  @NonNull
  public final AppCompatTextView txtCondition;

  @NonNull
  public final WebView webView;

  private ActivityTermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView tvHead,
      @NonNull AppCompatTextView txtAgree, @NonNull AppCompatTextView txtCondition,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.tvHead = tvHead;
    this.txtAgree = txtAgree;
    this.txtCondition = txtCondition;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the root is attached at most once; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    // When this flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.backImg;
      // If the view with this ID is not an ImageView, the assignment throws ClassCastException
      // instead of reporting a missing view.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      AppCompatTextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txtCondition;
      AppCompatTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityTermsConditionBinding((ConstraintLayout) rootView, backImg, btnNext,
          checkbox, tvHead, txtAgree, txtCondition, webView);
    }
    // id still holds the failed lookup's ID, so a missing checkbox reports the full resource name
    // of R.id.checkbox, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
