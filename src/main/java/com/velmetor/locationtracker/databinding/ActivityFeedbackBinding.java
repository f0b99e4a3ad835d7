/*
 * Holds typed references to the views of the activity_feedback layout so callers can use them
 * without repeated lookups. Both inflate methods inflate that layout and then call bind, and bind
 * can also take a root that was inflated elsewhere. bind looks up nineteen child views by ID in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Only when every lookup succeeds does it call the private constructor, so each public
 * field is non-null on any instance, and getRoot returns the root that bind was given.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llRate1;

  @NonNull
  public final LinearLayout llRate2;

  @NonNull
  public final LinearLayout llRate3;

  @NonNull
  public final LinearLayout llRate4;

  @NonNull
  public final LinearLayout llRate5;

  @NonNull
  public final TextView rateTxt1;

  @NonNull
  public final TextView rateTxt2;

  @NonNull
  public final TextView rateTxt3;

  @NonNull
  public final TextView rateTxt4;

  @NonNull
  public final TextView rateTxt5;

  @NonNull
  public final EditText txtFeedback;

  @NonNull
  public final TextView txtSubmit;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout llRate1, @NonNull LinearLayout llRate2, @NonNull LinearLayout llRate3,
      @NonNull LinearLayout llRate4, @NonNull LinearLayout llRate5, @NonNull TextView rateTxt1,
      @NonNull TextView rateTxt2, @NonNull TextView rateTxt3, @NonNull TextView rateTxt4,
      @NonNull TextView rateTxt5, @NonNull EditText txtFeedback, @NonNull TextView txtSubmit) {
    // Only bind reaches this constructor, and only after all nineteen lookups returned non-null,
    // which is what keeps the @NonNull fields true.
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llRate1 = llRate1;
    this.llRate2 = llRate2;
    this.llRate3 = llRate3;
    this.llRate4 = llRate4;
    this.llRate5 = llRate5;
    this.rateTxt1 = rateTxt1;
    this.rateTxt2 = rateTxt2;
    this.rateTxt3 = rateTxt3;
    this.rateTxt4 = rateTxt4;
    this.rateTxt5 = rateTxt5;
    this.txtFeedback = txtFeedback;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; for a binding made by inflate, that is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false keeps the
    // other overload from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root itself, which bind needs,
    // while a non-null parent still shapes its layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException before
      // any view lookup runs.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view makes bind throw while root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed; if ll3
    // is absent, the block exits with id equal to R.id.ll3 and no later lookup runs, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches rootView's children and their descendants but not rootView
      // itself, so an ID on the root element counts as missing, and a rootView that is not a
      // ViewGroup fails on this first lookup.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.llRate1;
      LinearLayout llRate1 = ViewBindings.findChildViewById(rootView, id);
      if (llRate1 == null) {
        break missingId;
      }

      id = R.id.llRate2;
      LinearLayout llRate2 = ViewBindings.findChildViewById(rootView, id);
      if (llRate2 == null) {
        break missingId;
      }

      id = R.id.llRate3;
      LinearLayout llRate3 = ViewBindings.findChildViewById(rootView, id);
      if (llRate3 == null) {
        break missingId;
      }

      id = R.id.llRate4;
      LinearLayout llRate4 = ViewBindings.findChildViewById(rootView, id);
      if (llRate4 == null) {
        break missingId;
      }

      id = R.id.llRate5;
      LinearLayout llRate5 = ViewBindings.findChildViewById(rootView, id);
      if (llRate5 == null) {
        break missingId;
      }

      id = R.id.rateTxt1;
      TextView rateTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt1 == null) {
        break missingId;
      }

      id = R.id.rateTxt2;
      TextView rateTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt2 == null) {
        break missingId;
      }

      id = R.id.rateTxt3;
      TextView rateTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt3 == null) {
        break missingId;
      }

      id = R.id.rateTxt4;
      TextView rateTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt4 == null) {
        break missingId;
      }

      id = R.id.rateTxt5;
      TextView rateTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt5 == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      EditText txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded and throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, backImg, constraintTop, ll1,
          ll2, ll3, ll4, ll5, llRate1, llRate2, llRate3, llRate4, llRate5, rateTxt1, rateTxt2,
          rateTxt3, rateTxt4, rateTxt5, txtFeedback, txtSubmit);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing backImg is
    // reported with a name ending in :id/backImg rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
