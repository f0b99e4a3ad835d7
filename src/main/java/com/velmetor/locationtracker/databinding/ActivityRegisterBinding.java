/*
 * Gives typed, direct access to the views of the activity_register layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout, may add it to a parent, and
 * pass the root to bind. Bind finds each required child by id and hands them all to the private
 * constructor. If any child is absent, no binding is produced and bind throws, naming the first id
 * it could not find. The root must be a NestedScrollView, and that same object also fills
 * scrollRegister.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.velmetor.locationtracker.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the life of the
 * binding; the fields point at views in the inflated hierarchy.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. Bind gets it by casting the view it was given,
   * so a root of any other type makes bind fail with a ClassCastException once the earlier lookups
   * have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatCheckBox checkPswdHide;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clPass;

  @NonNull
  public final CountryCodePicker countryCodePickerView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivInstra;

  @NonNull
  public final RelativeLayout llLine;

  @NonNull
  public final LinearLayoutCompat llSignUp;

  @NonNull
  public final LinearLayoutCompat llSocial;

  @NonNull
  public final ConstraintLayout llTeams;

  @NonNull
  public final RelativeLayout relativePhone;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup,
   * so it has no missing-id check of its own.
   */
  @NonNull
  public final NestedScrollView scrollRegister;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txtAgree;

  @NonNull
  public final AppCompatTextView txtCondition;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final AppCompatTextView txtRegister;

  @NonNull
  public final AppCompatTextView txtSign;

  @NonNull
  public final AppCompatTextView txtWelCome;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match bind's
   * call exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSignIn, @NonNull AppCompatCheckBox checkPswdHide,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout clPass,
      @NonNull CountryCodePicker countryCodePickerView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull AppCompatEditText etPass, @NonNull EditText etPhone,
      @NonNull ImageView ivFb, @NonNull ImageView ivGoogle, @NonNull ImageView ivInstra,
      @NonNull RelativeLayout llLine, @NonNull LinearLayoutCompat llSignUp,
      @NonNull LinearLayoutCompat llSocial, @NonNull ConstraintLayout llTeams,
      @NonNull RelativeLayout relativePhone, @NonNull NestedScrollView scrollRegister,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txtAgree,
      @NonNull AppCompatTextView txtCondition, @NonNull AppCompatTextView txtLogin,
      @NonNull TextView txtMiddle, @NonNull AppCompatTextView txtRegister,
      @NonNull AppCompatTextView txtSign, @NonNull AppCompatTextView txtWelCome) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.checkPswdHide = checkPswdHide;
    this.checkbox = checkbox;
    this.clPass = clPass;
    this.countryCodePickerView = countryCodePickerView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.ivInstra = ivInstra;
    this.llLine = llLine;
    this.llSignUp = llSignUp;
    this.llSocial = llSocial;
    this.llTeams = llTeams;
    this.relativePhone = relativePhone;
    this.scrollRegister = scrollRegister;
    this.txt1 = txt1;
    this.txtAgree = txtAgree;
    this.txtCondition = txtCondition;
    this.txtLogin = txtLogin;
    this.txtMiddle = txtMiddle;
    this.txtRegister = txtRegister;
    this.txtSign = txtSign;
    this.txtWelCome = txtWelCome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed from the interface's View to NestedScrollView, so callers get
    // the scrolling container without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from a
    // container and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // instead of the layout's root, and bind needs the root. A given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attachment is done here by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. It
   * does not inflate, so it also works on an existing hierarchy whose root is a NestedScrollView.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets a break leave id naming the missing view; every child
      // below repeats this pattern.
      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.checkPswdHide;
      AppCompatCheckBox checkPswdHide = ViewBindings.findChildViewById(rootView, id);
      if (checkPswdHide == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clPass;
      ConstraintLayout clPass = ViewBindings.findChildViewById(rootView, id);
      if (clPass == null) {
        break missingId;
      }

      id = R.id.countryCodePickerView;
      CountryCodePicker countryCodePickerView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerView == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivInstra;
      ImageView ivInstra = ViewBindings.findChildViewById(rootView, id);
      if (ivInstra == null) {
        break missingId;
      }

      id = R.id.llLine;
      RelativeLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llSignUp;
      LinearLayoutCompat llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayoutCompat llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.llTeams;
      ConstraintLayout llTeams = ViewBindings.findChildViewById(rootView, id);
      if (llTeams == null) {
        break missingId;
      }

      id = R.id.relativePhone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of searched for, and no id is recorded
      // for it.
      NestedScrollView scrollRegister = (NestedScrollView) rootView;

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      AppCompatTextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txtCondition;
      AppCompatTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtMiddle;
      TextView txtMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddle == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      AppCompatTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txtSign;
      AppCompatTextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      id = R.id.txtWelCome;
      AppCompatTextView txtWelCome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelCome == null) {
        break missingId;
      }

      // Reached only when all lookups found their view; the root is cast again for the rootView
      // parameter, giving the same object as scrollRegister.
      return new ActivityRegisterBinding((NestedScrollView) rootView, btnSignIn, checkPswdHide,
          checkbox, clPass, countryCodePickerView, etEmail, etName, etPass, etPhone, ivFb, ivGoogle,
          ivInstra, llLine, llSignUp, llSocial, llTeams, relativePhone, scrollRegister, txt1,
          txtAgree, txtCondition, txtLogin, txtMiddle, txtRegister, txtSign, txtWelCome);
    }
    // Turns the numeric id into its resource name for the message. For example, if every lookup
    // before txtAgree succeeds but txtAgree is absent, id still holds R.id.txtAgree and the
    // message ends with its full name in package:id/txtAgree form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
