/*
 * Turns the activity_parent_member layout into one object holding typed references to its root
 * ConstraintLayout and seven required children. Both inflate overloads end in bind, which finds
 * each child by id, wraps the included action bar in an ActionbarBinding, and passes everything to
 * the private constructor. bind either returns a fully populated instance or throws, so no field
 * is ever null and none is reassigned afterwards.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityParentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the binding of the included action bar layout rather than its raw view, so callers reach
   * the action bar's own children through it.
   */
  @NonNull
  public final ActionbarBinding icParentMember;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RecyclerView rvParentMember;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvNotFound;

  private ActivityParentMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull EditText etSearch,
      @NonNull ActionbarBinding icParentMember, @NonNull RelativeLayout rlAds,
      @NonNull RecyclerView rvParentMember, @NonNull TextView tvInstruction,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etSearch = etSearch;
    this.icParentMember = icParentMember;
    this.rlAds = rlAds;
    this.rvParentMember = rvParentMember;
    this.tvInstruction = tvInstruction;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here so the call returns the layout's own root and not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_parent_member, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentMemberBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view.
    // Example: if btnContinue and etSearch are found but icParentMember is not, id is still
    // R.id.icParentMember on exit, the message names that view, and the remaining four are never
    // searched.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icParentMember;
      View icParentMember = ViewBindings.findChildViewById(rootView, id);
      if (icParentMember == null) {
        break missingId;
      }
      ActionbarBinding binding_icParentMember = ActionbarBinding.bind(icParentMember);

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rvParentMember;
      RecyclerView rvParentMember = ViewBindings.findChildViewById(rootView, id);
      if (rvParentMember == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityParentMemberBinding((ConstraintLayout) rootView, btnContinue, etSearch,
          binding_icParentMember, rlAds, rvParentMember, tvInstruction, tvNotFound);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.velmetor.locationtracker:id/tvNotFound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
