/*
 * Gives typed access to the six child views of the activity_gps_permission layout. Both inflate
 * overloads inflate that layout and hand the root to bind, which finds mainDialog, mainImg,
 * subTitle, subTitle2, title and tvNext in that order and throws a NullPointerException naming the
 * first one missing. A binding exists only when all six were found, so its fields are never null.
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

public final class ActivityGpsPermissionBinding implements ViewBinding {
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
  public final AppCompatButton tvNext;

  private ActivityGpsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mainDialog, @NonNull ImageView mainImg, @NonNull TextView subTitle,
      @NonNull TextView subTitle2, @NonNull TextView title, @NonNull AppCompatButton tvNext) {
    // Reached only from bind once every lookup has succeeded.
    this.rootView = rootView;
    this.mainDialog = mainDialog;
    this.mainImg = mainImg;
    this.subTitle = subTitle;
    this.subTitle2 = subTitle2;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs; a non-null parent still
    // supplies layout parameters, and attaching is left to addView, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_gps_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsPermissionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // id always holds the ID just tried, so when tvNext alone is missing the block exits after
    // five successful lookups and the error names tvNext.
    missingId: {
      id = R.id.mainDialog;
      // Lookups search all descendants of rootView, so a view nested inside mainDialog is still
      // found, but rootView's own ID is never matched.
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

      id = R.id.tvNext;
      AppCompatButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting after the lookups means a non-ConstraintLayout root fails with ClassCastException
      // only once every child was found.
      return new ActivityGpsPermissionBinding((ConstraintLayout) rootView, mainDialog, mainImg,
          subTitle, subTitle2, title, tvNext);
    }
    // Converts the failed numeric ID into its resource name, such as one ending in :id/subTitle2,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
