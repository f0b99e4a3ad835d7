/*
 * Binds the dialog_exit layout: a LinearLayout root and three TextViews, tvMQuit, tvOk and tvQuit.
 * bind looks them up in that order and throws, naming the first one that is missing. Both inflate
 * methods end in bind.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMQuit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built for the root, so its layout attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMQuit,
      @NonNull TextView tvOk, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.tvMQuit = tvMQuit;
    this.tvOk = tvOk;
    this.tvQuit = tvQuit;
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, break lands on the statement after the block and skips the return,
    // while a full pass returns before the throw is reached.
    MISSING_ID: {
      id = R.id.tvMQuit;
      TextView tvMQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvMQuit == null) {
        break MISSING_ID;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break MISSING_ID;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break MISSING_ID;
      }

      // Every child is non-null here; the cast requires the root to be a LinearLayout.
      return new DialogExitBinding((LinearLayout) rootView, tvMQuit, tvOk, tvQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing id's full resource name; for example, a missing tvOk yields
    // a name ending in id/tvOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
