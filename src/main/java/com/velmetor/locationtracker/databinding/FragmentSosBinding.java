/*
 * Ties the SOS layout's three cards to typed fields. The inflate overloads end in bind. bind
 * requires cvAmbulance, cvEmergency and cvPolice, in that order, and throws NullPointerException
 * naming the first one that is missing. Otherwise it wraps them with the ConstraintLayout root.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.fragment_sos: one card per emergency number.
 */
public final class FragmentSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAmbulance;

  @NonNull
  public final CardView cvEmergency;

  @NonNull
  public final CardView cvPolice;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentSosBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAmbulance,
      @NonNull CardView cvEmergency, @NonNull CardView cvPolice) {
    this.rootView = rootView;
    this.cvAmbulance = cvAmbulance;
    this.cvEmergency = cvEmergency;
    this.cvPolice = cvPolice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching happens below at most once, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      // If this ID holds a view that is not a CardView, the assignment throws ClassCastException
      // rather than reporting a missing view.
      id = R.id.cvAmbulance;
      CardView cvAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (cvAmbulance == null) {
        break missingId;
      }

      id = R.id.cvEmergency;
      CardView cvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cvEmergency == null) {
        break missingId;
      }

      id = R.id.cvPolice;
      CardView cvPolice = ViewBindings.findChildViewById(rootView, id);
      if (cvPolice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSosBinding((ConstraintLayout) rootView, cvAmbulance, cvEmergency,
          cvPolice);
    }
    // id holds whichever card lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
