/*
 * Binds one adapter_faq row: a top layout, an arrow image, an arrow container, and question and
 * answer texts. Both inflate overloads end in bind. Bind resolves five children by ID in a fixed
 * order and either builds the holder or throws a NullPointerException that names the first missing
 * child. The references are final, so one binding always addresses the views of one inflated row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class AdapterFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView txtQue;

  private AdapterFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llArrow, @NonNull TextView txtAns, @NonNull TextView txtQue) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.imgArrow = imgArrow;
    this.llArrow = llArrow;
    this.txtAns = txtAns;
    this.txtQue = txtQue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the row root is returned; addView below attaches it only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // Lookups run in the order constraintTop, imgArrow, llArrow, txtAns, txtQue. If imgArrow and
      // llArrow are both absent, the break happens at imgArrow and only that name is reported.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llArrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.txtAns;
      TextView txtAns = ViewBindings.findChildViewById(rootView, id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txtQue;
      TextView txtQue = ViewBindings.findChildViewById(rootView, id);
      if (txtQue == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException otherwise.
      return new AdapterFaqBinding((ConstraintLayout) rootView, constraintTop, imgArrow, llArrow,
          txtAns, txtQue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
