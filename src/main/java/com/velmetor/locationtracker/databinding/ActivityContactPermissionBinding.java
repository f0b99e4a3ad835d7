/*
 * Binds the views of the activity_contact_permission layout to typed public fields so callers need
 * no lookups of their own. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can run bind on a view tree it already holds. bind looks up seven child views
 * in a fixed order. It builds an instance only when every one is found, and otherwise throws,
 * naming the first one absent. All fields are final and set once.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityContactPermissionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which can return it as a ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mainDialog;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatButton tvNext;

  /**
   * Private, so instances come only from bind, and bind reaches this constructor only after every
   * lookup has returned non-null.
   */
  private ActivityContactPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mainDialog, @NonNull ImageView mainImg, @NonNull TextView subTitle,
      @NonNull TextView subTitle2, @NonNull TextView title, @NonNull TextView tvBack,
      @NonNull AppCompatButton tvNext) {
    this.rootView = rootView;
    this.mainDialog = mainDialog;
    this.mainImg = mainImg;
    this.subTitle = subTitle;
    this.subTitle2 = subTitle2;
    this.title = title;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root get no parent to resolve
    // against, so the root starts without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout's own root rather than the
    // parent, which bind needs. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_contact_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break leaves id holding the ID that was not found. For example, if subTitle2 is absent,
    // mainDialog, mainImg and subTitle are found first, id ends as R.id.subTitle2, and the throw
    // below names that view.
    missingId: {
      id = R.id.mainDialog;
      RelativeLayout mainDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainDialog == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivityContactPermissionBinding((ConstraintLayout) rootView, mainDialog, mainImg,
          subTitle, subTitle2, title, tvBack, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
