/*
 * Gives typed access to the views of one adapter_clap row: a chat head layout, the root layout as
 * clMember, an arrow image and a name text. Inflating the layout and binding an existing view both
 * finish in bind. Bind resolves each child by ID in order and throws a NullPointerException that
 * names the first child it cannot find. The holder's references are final.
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

public final class AdapterClapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID inside the root, unlike clMember, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clChatHead;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final AppCompatTextView txtChatName;

  private AdapterClapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatHead, @NonNull ConstraintLayout clMember,
      @NonNull ImageView icArrow, @NonNull AppCompatTextView txtChatName) {
    this.rootView = rootView;
    this.clChatHead = clChatHead;
    this.clMember = clMember;
    this.icArrow = icArrow;
    this.txtChatName = txtChatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the row itself; when asked, addView below
    // attaches it to the parent.
    View root = inflater.inflate(R.layout.adapter_clap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if it is missing the error names it even when later views are missing
      // as well.
      id = R.id.clChatHead;
      ConstraintLayout clChatHead = ViewBindings.findChildViewById(rootView, id);
      if (clChatHead == null) {
        break missingId;
      }

      // Reuses the root without a lookup and does not change id, so a failure at a later step
      // reports that later view's ID.
      ConstraintLayout clMember = (ConstraintLayout) rootView;

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.txtChatName;
      AppCompatTextView txtChatName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatName == null) {
        break missingId;
      }

      return new AdapterClapBinding((ConstraintLayout) rootView, clChatHead, clMember, icArrow,
          txtChatName);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
