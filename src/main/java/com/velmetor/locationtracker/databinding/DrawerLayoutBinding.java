/*
 * Ties the drawer's scrollable content to typed fields: a back image, the user's name and email, a
 * shaped profile picture and nine LinearLayout rows. Its root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot returns that type and bind casts to it. bind runs thirteen ID
 * lookups in field order. It throws NullPointerException naming the first ID with no view, so
 * callers get either every field filled or no binding at all.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velmetor.locationtracker.R;

/**
 * Holds the views of R.layout.drawer_layout, the drawer content included in activity_main under the
 * ID drawerLayout: the profile header and one row per menu entry.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands it back without a cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtUserName;

  /**
   * bind requires the view with this ID to be a ShapeableImageView; any other type throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private DrawerLayoutBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llFAQ,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llTerms, @NonNull TextView txtEmail, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.llAboutUs = llAboutUs;
    this.llChangePwd = llChangePwd;
    this.llDeleteAccount = llDeleteAccount;
    this.llFAQ = llFAQ;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llProfile = llProfile;
    this.llTerms = llTerms;
    this.txtEmail = txtEmail;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when a parent is given, it supplies the layout params.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is named.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llChangePwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      // Last lookup; once it passes, all thirteen locals are non-null.
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the drawer layout's root is not a
      // NestedScrollView.
      return new DrawerLayoutBinding((NestedScrollView) rootView, backImg, llAboutUs, llChangePwd,
          llDeleteAccount, llFAQ, llFeedback, llLogout, llPrivacyPolicy, llProfile, llTerms,
          txtEmail, txtUserName, userImg);
    }
    // id holds the failing lookup, for example R.id.llFAQ when only that row is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
