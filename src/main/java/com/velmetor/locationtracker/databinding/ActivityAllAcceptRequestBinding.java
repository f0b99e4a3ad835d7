/*
 * Wraps the activity_all_accept_request layout. inflate builds the tree, and bind finds the
 * included actionbar, rlAds, rvTrackAcceptMember and tvNotFound under its ConstraintLayout root.
 * The included actionbar is kept as an ActionbarBinding rather than a bare view, so its own
 * children are reached as icTrackAcceptMember.btnBack and the like. Lookups run in a fixed order
 * and stop at the first absent id.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityAllAcceptRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarBinding icTrackAcceptMember;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RecyclerView rvTrackAcceptMember;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityAllAcceptRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding icTrackAcceptMember, @NonNull RelativeLayout rlAds,
      @NonNull RecyclerView rvTrackAcceptMember, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.icTrackAcceptMember = icTrackAcceptMember;
    this.rlAds = rlAds;
    this.rvTrackAcceptMember = rvTrackAcceptMember;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAcceptRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAcceptRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_all_accept_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAcceptRequestBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.icTrackAcceptMember;
      View icTrackAcceptMember = ViewBindings.findChildViewById(rootView, id);
      if (icTrackAcceptMember == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children itself. If one is absent it throws
      // naming that inner id, such as tvHead, not icTrackAcceptMember, and it needs the included
      // root to be a ConstraintLayout.
      ActionbarBinding binding_icTrackAcceptMember = ActionbarBinding.bind(icTrackAcceptMember);

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rvTrackAcceptMember;
      // findChildViewById returns a generic type, so a view under this id that is not a
      // RecyclerView throws ClassCastException here instead of reaching the missing-view error.
      RecyclerView rvTrackAcceptMember = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackAcceptMember == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      return new ActivityAllAcceptRequestBinding((ConstraintLayout) rootView,
          binding_icTrackAcceptMember, rlAds, rvTrackAcceptMember, tvNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
