/*
 * Wraps an inflated activity_music_clap tree, giving typed access to a back image, an ad
 * container, a list and a title text. inflate creates the tree from the layout resource and defers
 * to bind. bind resolves the four children by ID in field order and throws on the first missing
 * one, before any binding object exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.activity_music_clap, shared by the sound, flash and vibration choice
 * screens.
 */
public final class ActivityMusicClapBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * The field is typed as RecyclerView, so callers set its adapter and layout manager directly on
   * it.
   */
  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final TextView txtName;

  /**
   * The constructor is private, so bind is the only way in, and it passes only non-null views.
   */
  private ActivityMusicClapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout rlAd, @NonNull RecyclerView rvCountryCode,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlAd = rlAd;
    this.rvCountryCode = rvCountryCode;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicClapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are resolved against no container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches. Attaching happens only in the branch below, so
    // the root is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_music_clap, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicClapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rvCountryCode;
      // If a view with this ID exists but is not a RecyclerView, the assignment throws
      // ClassCastException before the null check.
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMusicClapBinding((ConstraintLayout) rootView, btnBack, rlAd, rvCountryCode,
          txtName);
    }
    // id still names the failed lookup. A layout lacking rlAd, for example, yields a message
    // ending in id/rlAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
