/*
 * Binds the native_placeholder layout to typed view fields. inflate builds the views and passes
 * the root to bind, which finds each required child by ID and throws if one is absent.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class NativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adNative;

  @NonNull
  public final ImageView nativeImg;

  @NonNull
  public final RelativeLayout rlNativePlaceHolder;

  private NativePlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adNative, @NonNull ImageView nativeImg,
      @NonNull RelativeLayout rlNativePlaceHolder) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.nativeImg = nativeImg;
    this.rlNativePlaceHolder = rlNativePlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root, with parent only supplying layout
    // params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing ID,
    // so the exception below names it; for example, a layout without nativeImg reports that
    // resource's name.
    missingId: {
      id = R.id.ad_native;
      RelativeLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.nativeImg;
      ImageView nativeImg = ViewBindings.findChildViewById(rootView, id);
      if (nativeImg == null) {
        break missingId;
      }

      // The root itself serves as rlNativePlaceHolder. Both casts assume the layout root is a
      // RelativeLayout and throw ClassCastException otherwise.
      RelativeLayout rlNativePlaceHolder = (RelativeLayout) rootView;

      return new NativePlaceholderBinding((RelativeLayout) rootView, adNative, nativeImg,
          rlNativePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
