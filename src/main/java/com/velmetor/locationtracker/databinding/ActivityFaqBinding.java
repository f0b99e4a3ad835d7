/*
 * Binds the activity_faq layout, a scrolling list with a not-found text, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves five child views
 * in a fixed order and returns an instance only when all exist, throwing otherwise. getRoot
 * returns the root view, which must be a ConstraintLayout.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView faqRecycle;

  /**
   * The scroll container is bound as well as the RecyclerView inside it, so callers can reach
   * either one.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound as a plain TextView. bind only requires that it exists; it does not change its
   * visibility.
   */
  @NonNull
  public final TextView txtNotFound;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView faqRecycle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.faqRecycle = faqRecycle;
    this.nestedScrollView = nestedScrollView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. When
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // If nestedScrollView is absent, backImg, constraintTop and faqRecycle are found first, then
    // the break leaves id as R.id.nestedScrollView.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.faqRecycle;
      RecyclerView faqRecycle = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Reached only with all five views non-null. A root other than a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityFaqBinding((ConstraintLayout) rootView, backImg, constraintTop, faqRecycle,
          nestedScrollView, txtNotFound);
    }
    // getResourceName returns the qualified form, for example
    // "com.velmetor.locationtracker:id/txtNotFound", so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so callers see a
    // missing view as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
