/*
 * Binds dialog_watting_answer: a ConstraintLayout root with accept and decline buttons, back and
 * main images, and head, phone and reset text views. inflate produces the view tree from the
 * layout, and bind finds the seven children. bind stops at the first child it cannot find and
 * throws with that child's resource name. The private constructor is reached only from bind, so
 * each binding holds seven non-null views from one tree plus the root returned by getRoot.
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

public final class DialogWattingAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final AppCompatTextView txtHead;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtReset;

  private DialogWattingAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnDecline, @NonNull ImageView ivMain,
      @NonNull AppCompatTextView txtHead, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtReset) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnDecline = btnDecline;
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
  public static DialogWattingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWattingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed for this class, and each field type here must match the view
    // class declared for that id in dialog_watting_answer.
    View root = inflater.inflate(R.layout.dialog_watting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWattingAnswerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btnAccept;
      // The generic return type is cast to AppCompatButton at this assignment. A match of the
      // wrong class therefore throws ClassCastException here rather than returning null.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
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

      // Lookup order follows field order, so if txtPhone and txtReset are both absent, the error
      // names txtPhone.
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

      // The cast of the root to ConstraintLayout is unchecked before this point. A root of another
      // type throws ClassCastException rather than the missing-view error.
      return new DialogWattingAnswerBinding((ConstraintLayout) rootView, btnAccept, btnBack,
          btnDecline, ivMain, txtHead, txtPhone, txtReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
