/*
 * Binds dialog_watting_responde: a ConstraintLayout root with back, close and main images plus
 * head, phone and reset text views, with no button fields. Callers inflate the layout, or pass an
 * existing tree to bind. bind finds all six children by id and stops with an error at the first
 * one that is absent. Only bind calls the constructor, so every view field is non-null and fixed
 * once the binding exists.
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

import com.velmetor.locationtracker.R;

public final class DialogWattingRespondeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id btnBack in the layout must be an ImageView or a subclass, otherwise bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final AppCompatTextView txtHead;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtReset;

  private DialogWattingRespondeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivClose, @NonNull ImageView ivMain,
      @NonNull AppCompatTextView txtHead, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtReset) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivClose = ivClose;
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
  public static DialogWattingRespondeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWattingRespondeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The actual attachment, if requested, is the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watting_responde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWattingRespondeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Checks run in the order btnBack, ivClose, ivMain, txtHead, txtPhone, txtReset. If ivClose
    // and txtReset are both absent, only ivClose is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Reached only when all six lookups succeeded; the cast assumes a ConstraintLayout root.
      return new DialogWattingRespondeBinding((ConstraintLayout) rootView, btnBack, ivClose, ivMain,
          txtHead, txtPhone, txtReset);
    }
    // Reports the failure by resource name. For example, the message ends in id/txtPhone when that
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
