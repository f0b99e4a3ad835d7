/*
 * Wraps the adapter_tutorial layout, whose RelativeLayout root contains one required image view
 * exposed as img. Both inflate methods build the view tree and finish in bind. Code that already
 * has the tree can call bind directly, and bind checks for the image before creating the binding.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;

public final class AdapterTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public static AdapterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from, so the root's layout
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the view is added below by hand, so this returns the
    // inflated root; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdapterTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @NonNull
  public static AdapterTutorialBinding bind(@NonNull View rootView) {
    int id;
    MISSING_ID: {
      // If no child below the root has this id, the break jumps past the return to the throw, and
      // id still names R.id.img.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break MISSING_ID;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new AdapterTutorialBinding((RelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
