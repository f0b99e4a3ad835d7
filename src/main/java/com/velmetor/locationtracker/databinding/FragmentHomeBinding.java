/*
 * Gives typed access to the views of the home fragment's layout: the request button, two cards,
 * the track-number row and the clap row. inflate creates the layout and passes its root to bind.
 * bind looks up each required view under that root and builds the binding through the private
 * constructor. The lookups run in a fixed order, and the first one that fails ends binding with an
 * exception naming that id.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.fragment_home. Every field is set once in bind and is never null
 * afterwards.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cvDriveSafety;

  @NonNull
  public final LinearLayout llTrackNumber;

  @NonNull
  public final RelativeLayout rlClap;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequest, @NonNull CardView cardView2,
      @NonNull CardView cvDriveSafety, @NonNull LinearLayout llTrackNumber,
      @NonNull RelativeLayout rlClap) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.cardView2 = cardView2;
    this.cvDriveSafety = cvDriveSafety;
    this.llTrackNumber = llTrackNumber;
    this.rlClap = rlClap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form is used with a fragment's container and false, since the fragment
    // manager attaches the view itself. This form passes no parent, so the root gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the fragment layout's root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id behind. Moving a
      // lookup changes which missing view gets reported.
      id = R.id.btnRequest;
      // The search covers rootView's descendants only; a view found with the id but of another
      // type makes the assignment throw ClassCastException.
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cvDriveSafety;
      CardView cvDriveSafety = ViewBindings.findChildViewById(rootView, id);
      if (cvDriveSafety == null) {
        break missingId;
      }

      id = R.id.llTrackNumber;
      LinearLayout llTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTrackNumber == null) {
        break missingId;
      }

      id = R.id.rlClap;
      RelativeLayout rlClap = ViewBindings.findChildViewById(rootView, id);
      if (rlClap == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnRequest, cardView2,
          cvDriveSafety, llTrackNumber, rlClap);
    }
    // The message carries the full resource name, for example
    // com.velmetor.locationtracker:id/rlClap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
