/*
 * Binds the dialog_create_ticket layout: a ConstraintLayout root with a close image, title and
 * description edit fields, and a TextView field named llCreate. bind looks up the four children in
 * the order closeImg, etDescription, etTitle, llCreate and stops at the first one that is missing.
 * If several are absent, only the earliest in that order is reported. The typed fields let callers
 * read both EditText values and set listeners without casting.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class DialogCreateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  /**
   * Typed as TextView; if the layout gives this id another view class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView llCreate;

  @NonNull
  public static DialogCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so its layout params apply, but not attached yet, so the view
    // passed to bind is this layout's own root.
    View root = inflater.inflate(R.layout.dialog_create_ticket, parent, false);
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

  private DialogCreateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull EditText etDescription, @NonNull EditText etTitle,
      @NonNull TextView llCreate) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.llCreate = llCreate;
  }

  @NonNull
  public static DialogCreateTicketBinding bind(@NonNull View rootView) {
    int id;
    MISSING_ID: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break MISSING_ID;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break MISSING_ID;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break MISSING_ID;
      }

      id = R.id.llCreate;
      TextView llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break MISSING_ID;
      }

      // All four children have been found by this point; only the ConstraintLayout cast of the
      // root can still fail.
      return new DialogCreateTicketBinding((ConstraintLayout) rootView, closeImg, etDescription,
          etTitle, llCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
