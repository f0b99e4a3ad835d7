/*
 * Wraps an inflated activity_map_setting tree, giving typed access to a back image and four
 * switches. inflate builds the tree and passes its root to bind. bind finds each child by ID under
 * that root, stops at the first one absent, and otherwise passes them all to the private
 * constructor. The class only holds references: it sets no listeners and reads or changes no
 * switch state.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.activity_map_setting: one switch per map type.
 */
public final class ActivityMapSettingBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ConstraintLayout type, allowed as a covariant override
   * of ViewBinding.getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * The four switches are separate views, and this class links none of their checked states.
   */
  @NonNull
  public final SwitchCompat switchHybridMap;

  @NonNull
  public final SwitchCompat switchNormalMap;

  @NonNull
  public final SwitchCompat switchSatelliteMap;

  @NonNull
  public final SwitchCompat switchTerrainMap;

  /**
   * The constructor is reached only from bind, so each argument has already passed its null check.
   */
  private ActivityMapSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull SwitchCompat switchHybridMap, @NonNull SwitchCompat switchNormalMap,
      @NonNull SwitchCompat switchSatelliteMap, @NonNull SwitchCompat switchTerrainMap) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.switchHybridMap = switchHybridMap;
    this.switchNormalMap = switchNormalMap;
    this.switchSatelliteMap = switchSatelliteMap;
    this.switchTerrainMap = switchTerrainMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent only supplies layout params for the
    // root, and any attaching is done once below.
    View root = inflater.inflate(R.layout.activity_map_setting, parent, false);
    if (attachToParent) {
      // addView adds the root as parent's last child. With attachToParent true and a null parent,
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.switchHybridMap;
      // findChildViewById searches under rootView, so a switch nested inside another container of
      // the layout is still found.
      SwitchCompat switchHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (switchHybridMap == null) {
        break missingId;
      }

      id = R.id.switchNormalMap;
      SwitchCompat switchNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (switchNormalMap == null) {
        break missingId;
      }

      id = R.id.switchSatelliteMap;
      SwitchCompat switchSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (switchSatelliteMap == null) {
        break missingId;
      }

      id = R.id.switchTerrainMap;
      SwitchCompat switchTerrainMap = ViewBindings.findChildViewById(rootView, id);
      if (switchTerrainMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMapSettingBinding((ConstraintLayout) rootView, backImg, switchHybridMap,
          switchNormalMap, switchSatelliteMap, switchTerrainMap);
    }
    // If switchTerrainMap were absent, id would hold R.id.switchTerrainMap, and the message would
    // end in its full name, com.velmetor.locationtracker:id/switchTerrainMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
