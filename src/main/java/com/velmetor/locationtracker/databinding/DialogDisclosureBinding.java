/*
 * Binds the dialog_disclosure layout: a ConstraintLayout root containing a toolbar, a nested
 * scroll area, a checkbox with its agreement text, and cancel and continue buttons. bind resolves
 * eleven child views by id in a fixed sequence inside one labeled block. Any null result breaks
 * out, and the throw after the block reports the id that was being searched. On success the
 * private constructor stores each reference in a final field, and getRoot returns the
 * ConstraintLayout. No field here is filled from the root itself; every one comes from a lookup.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class DialogDisclosureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llDialog;

  @NonNull
  public final ConstraintLayout llTeams;

  @NonNull
  public final RelativeLayout llToolBar;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final AppCompatButton tvCancelPermission;

  @NonNull
  public final AppCompatButton tvContinuePermission;

  @NonNull
  public final AppCompatTextView txtAgree;

  /**
   * Typed only as View, so callers get the base View methods and would need a cast for anything
   * more.
   */
  @NonNull
  public final View view;

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate overloads return through bind, so a missing child is reported the same way
    // whichever one is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every reference has passed its null check, so each field holds a
   * real view from the start.
   */
  private DialogDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView closeImg,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llDialog,
      @NonNull ConstraintLayout llTeams, @NonNull RelativeLayout llToolBar,
      @NonNull NestedScrollView nestedMain, @NonNull AppCompatButton tvCancelPermission,
      @NonNull AppCompatButton tvContinuePermission, @NonNull AppCompatTextView txtAgree,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.closeImg = closeImg;
    this.llBottom = llBottom;
    this.llDialog = llDialog;
    this.llTeams = llTeams;
    this.llToolBar = llToolBar;
    this.nestedMain = nestedMain;
    this.tvCancelPermission = tvCancelPermission;
    this.tvContinuePermission = tvContinuePermission;
    this.txtAgree = txtAgree;
    this.view = view;
  }

  @NonNull
  public static DialogDisclosureBinding bind(@NonNull View rootView) {
    // Changed before every lookup. For example, if the checkbox and close image are found but
    // llBottom is not, id is R.id.llBottom when the block is left.
    int id;
    MISSING_ID: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break MISSING_ID;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break MISSING_ID;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break MISSING_ID;
      }

      // The resource id is ll_dialog while the field is llDialog, so searching the layout for the
      // field name will not find this view.
      id = R.id.ll_dialog;
      RelativeLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break MISSING_ID;
      }

      id = R.id.llTeams;
      ConstraintLayout llTeams = ViewBindings.findChildViewById(rootView, id);
      if (llTeams == null) {
        break MISSING_ID;
      }

      id = R.id.llToolBar;
      RelativeLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break MISSING_ID;
      }

      id = R.id.nestedMain;
      NestedScrollView nestedMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedMain == null) {
        break MISSING_ID;
      }

      id = R.id.tvCancelPermission;
      AppCompatButton tvCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPermission == null) {
        break MISSING_ID;
      }

      id = R.id.tvContinuePermission;
      AppCompatButton tvContinuePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePermission == null) {
        break MISSING_ID;
      }

      id = R.id.txtAgree;
      AppCompatTextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break MISSING_ID;
      }

      id = R.id.view;
      // The generic return takes the declared type, so for this plain View no cast can fail; in
      // the typed lookups above, a view of another class would throw ClassCastException.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break MISSING_ID;
      }

      // Reached only when all eleven lookups succeeded; the root must still be a ConstraintLayout
      // or the cast throws.
      return new DialogDisclosureBinding((ConstraintLayout) rootView, checkbox, closeImg, llBottom,
          llDialog, llTeams, llToolBar, nestedMain, tvCancelPermission, tvContinuePermission,
          txtAgree, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
