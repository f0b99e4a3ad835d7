/*
 * Binds the popup_photo_full layout to typed views: a close button, a PhotoView image, a progress
 * bar and the RelativeLayout root. inflate builds the view tree and passes its root to bind, which
 * must find every child by ID or throw an exception naming the first one missing.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.velmetor.locationtracker.R;

public final class PopupPhotoFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  private PopupPhotoFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
      @NonNull PhotoView image, @NonNull ProgressBar loading,
      @NonNull RelativeLayout rlCustomLayout) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.image = image;
    this.loading = loading;
    this.rlCustomLayout = rlCustomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhotoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, while parent
    // still supplies layout params. A true flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_photo_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhotoFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ib_close, image, loading. The first null breaks out with id still
    // set to that ID, so the message names it; for example, a layout lacking loading reports that
    // resource's name.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rlCustomLayout is the root view itself, not a child. The cast assumes the layout root is a
      // RelativeLayout.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      return new PopupPhotoFullBinding((RelativeLayout) rootView, ibClose, image, loading,
          rlCustomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
