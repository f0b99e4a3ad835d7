/*
 * Turns the activity_profile layout into one object holding typed references to its RelativeLayout
 * root and seventeen required children, covering personal and emergency-contact fields, a country
 * code picker with a masked phone field, an ad container and an included action bar. inflate
 * builds the view tree and delegates to bind, which finds each child by id, checks it for null in
 * a fixed order, wraps the action bar in its own binding, and passes everything to the private
 * constructor. A returned instance always has every field set; a layout missing any one child
 * yields an exception instead.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;
import com.velmetor.locationtracker.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * This layout's root is a RelativeLayout, so getRoot and the cast in bind use that type rather
   * than ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final CountryCodePicker countryCodePickerView;

  @NonNull
  public final EditText etAmbulance;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmergency;

  /**
   * Bound as a plain TextView despite the et prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView etGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MaskedEditText etPhone;

  @NonNull
  public final EditText etPolice;

  /**
   * Holds the ActionbarBinding built from the included view, not the view itself.
   */
  @NonNull
  public final ActionbarBinding icProfile;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final AppCompatTextView txtEmerDetail;

  @NonNull
  public final AppCompatTextView txtPersonalDetail;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull ConstraintLayout clProfile, @NonNull CountryCodePicker countryCodePickerView,
      @NonNull EditText etAmbulance, @NonNull EditText etEmail, @NonNull EditText etEmergency,
      @NonNull TextView etGender, @NonNull EditText etName, @NonNull MaskedEditText etPhone,
      @NonNull EditText etPolice, @NonNull ActionbarBinding icProfile,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout rlAd,
      @NonNull AppCompatTextView txtEmerDetail, @NonNull AppCompatTextView txtPersonalDetail) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clProfile = clProfile;
    this.countryCodePickerView = countryCodePickerView;
    this.etAmbulance = etAmbulance;
    this.etEmail = etEmail;
    this.etEmergency = etEmergency;
    this.etGender = etGender;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPolice = etPolice;
    this.icProfile = icProfile;
    this.imageView = imageView;
    this.llMain = llMain;
    this.relativePhone = relativePhone;
    this.rlAd = rlAd;
    this.txtEmerDetail = txtEmerDetail;
    this.txtPersonalDetail = txtPersonalDetail;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the root detached for the caller to place, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make fitting layout params for the root, while attach false
    // makes the call return the root itself so bind can search beneath it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // id is overwritten before every lookup, so on any break it names the view that was absent.
    // Example: if the first six children exist but etGender does not, control leaves the block
    // with id equal to R.id.etGender, the exception names it, and the ten later lookups never run.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.countryCodePickerView;
      CountryCodePicker countryCodePickerView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerView == null) {
        break missingId;
      }

      id = R.id.etAmbulance;
      EditText etAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (etAmbulance == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmergency;
      EditText etEmergency = ViewBindings.findChildViewById(rootView, id);
      if (etEmergency == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPolice;
      EditText etPolice = ViewBindings.findChildViewById(rootView, id);
      if (etPolice == null) {
        break missingId;
      }

      id = R.id.icProfile;
      View icProfile = ViewBindings.findChildViewById(rootView, id);
      if (icProfile == null) {
        break missingId;
      }
      // Executed only after the null check, so ActionbarBinding.bind always receives a real view.
      ActionbarBinding binding_icProfile = ActionbarBinding.bind(icProfile);

      // The resource id is image_view while the field is imageView.
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.relativePhone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.txtEmerDetail;
      AppCompatTextView txtEmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmerDetail == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetail;
      AppCompatTextView txtPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetail == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnDone, clProfile,
          countryCodePickerView, etAmbulance, etEmail, etEmergency, etGender, etName, etPhone,
          etPolice, binding_icProfile, imageView, llMain, relativePhone, rlAd, txtEmerDetail,
          txtPersonalDetail);
    }
    // Gives a message like "Missing required view with ID: com.velmetor.locationtracker:id/rlAd".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception ends bind, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
