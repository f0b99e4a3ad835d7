/*
 * Ties the parents layout's five child views to typed fields: an add-member button, a
 * NestedScrollView, the RecyclerView rvMemberList and two text views. Inflating leaves the root
 * detached, optionally adds it to parent, and then bind looks up the five IDs in order. The
 * binding is built only when no lookup is null. A missing ID ends bind with NullPointerException
 * naming that resource. A root that is not a ConstraintLayout ends it with ClassCastException.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.fragment_parents.
 */
public final class FragmentParentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMember;

  /**
   * Found by a lookup from the root, like every other field. bind does not check which view
   * contains which.
   */
  @NonNull
  public final NestedScrollView nestedParent;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvNotFound;

  private FragmentParentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddMember, @NonNull NestedScrollView nestedParent,
      @NonNull RecyclerView rvMemberList, @NonNull TextView tvDrive, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.nestedParent = nestedParent;
    this.rvMemberList = rvMemberList;
    this.tvDrive = tvDrive;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_parents, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // The order of lookups fixes which ID is reported when more than one is missing.
    missingId: {
      id = R.id.btnAddMember;
      AppCompatButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.nestedParent;
      NestedScrollView nestedParent = ViewBindings.findChildViewById(rootView, id);
      if (nestedParent == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.tvDrive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Reached only after all five lookups return views.
      return new FragmentParentsBinding((ConstraintLayout) rootView, btnAddMember, nestedParent,
          rvMemberList, tvDrive, tvNotFound);
    }
    // id is the lookup that broke out, for example R.id.tvNotFound if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
