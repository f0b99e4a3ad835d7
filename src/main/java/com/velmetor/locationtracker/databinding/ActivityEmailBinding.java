/*
 * Binds the activity_email layout, which holds a text input, a continue button and three
 * AppCompatTextViews, to typed fields. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind on an existing tree. bind checks seven children in a
 * fixed order and throws on the first one missing. The fields are final, so an instance always
 * refers to the views found at bind time.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmetor.locationtracker.R;

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as AppCompatButton, so bind's lookup assigns a view of that type to this field.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Lets callers read and set the text input directly, for example through getText().
   */
  @NonNull
  public final EditText etEmailPhone;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final AppCompatTextView txtHead;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtReset;

  private ActivityEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnContinue, @NonNull EditText etEmailPhone,
      @NonNull RelativeLayout rlAds, @NonNull AppCompatTextView txtHead,
      @NonNull AppCompatTextView txtPhone, @NonNull AppCompatTextView txtReset) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etEmailPhone = etEmailPhone;
    this.rlAds = rlAds;
    this.txtHead = txtHead;
    this.txtPhone = txtPhone;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Suitable for Activity.setContentView(binding.getRoot()), where the activity supplies the
   * parent.
   */
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is not attached, so the returned view is the layout's root and can be passed
    // straight to bind. The optional parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The seven lookups run in the order below, and the first null ends them. If only txtReset is
    // missing, the first six succeed, id is left as R.id.txtReset, and the exception names that
    // view.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etEmailPhone;
      EditText etEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPhone == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.txtHead;
      AppCompatTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReset;
      AppCompatTextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // Every local here was checked for null. The cast requires the inflated or supplied root to
      // be a ConstraintLayout.
      return new ActivityEmailBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          etEmailPhone, rlAds, txtHead, txtPhone, txtReset);
    }
    // Runs only after a break, so id is the ID of the single view that was not found; views after
    // it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
