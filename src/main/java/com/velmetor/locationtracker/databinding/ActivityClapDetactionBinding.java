/*
 * Wraps the activity_clap_detaction layout, holding twenty-five child views plus the
 * ConstraintLayout root. These include the layouts cl1, constraintLayout3, clapFlash, clapMusic,
 * clapVibration, rlAdd, rlAds and rlMain, a NestedScrollView, five image views, a Lottie animation
 * view, three SwitchCompat toggles and seven text views. inflate builds the tree and passes its
 * root to bind, which looks up every id in field order and constructs the object only if all are
 * present. On the first absent id it stops and throws a NullPointerException naming it, so later
 * ids are never checked.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velmetor.locationtracker.R;

public final class ActivityClapDetactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * cl1 and constraintLayout3 are ConstraintLayout children found by their own ids; neither is the
   * root, which stays in the private rootView field.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout clapFlash;

  @NonNull
  public final LinearLayout clapMusic;

  @NonNull
  public final RelativeLayout clapVibration;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView flashImg;

  @NonNull
  public final ImageView icActive;

  /**
   * Typed as the Lottie library's LottieAnimationView, so bind succeeds only if the layout places
   * that class under imgLottie.
   */
  @NonNull
  public final LottieAnimationView imgLottie;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * rlAdd and rlAds are separate RelativeLayout fields with separate ids, each checked on its own
   * in bind.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView soundImg;

  /**
   * First of three SwitchCompat fields, with switchSound and switchVibration; each is its own
   * required lookup.
   */
  @NonNull
  public final SwitchCompat switchFlash;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final TextView txtFlash;

  @NonNull
  public final TextView txtFlashOpen;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSound;

  @NonNull
  public final TextView txtSoundOpen;

  @NonNull
  public final TextView txtVibrate;

  @NonNull
  public final TextView txtVibrationOpen;

  @NonNull
  public final ImageView vibrationImg;

  /**
   * Twenty-six parameters, many sharing a type (five ImageView, seven TextView, three
   * SwitchCompat, four RelativeLayout). The order must match the arguments in bind, since swapping
   * two same-typed views still compiles and binds the wrong one.
   */
  private ActivityClapDetactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout cl1, @NonNull LinearLayout clapFlash,
      @NonNull LinearLayout clapMusic, @NonNull RelativeLayout clapVibration,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView flashImg,
      @NonNull ImageView icActive, @NonNull LottieAnimationView imgLottie,
      @NonNull NestedScrollView nestedScrollView2, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlAds, @NonNull RelativeLayout rlMain, @NonNull ImageView soundImg,
      @NonNull SwitchCompat switchFlash, @NonNull SwitchCompat switchSound,
      @NonNull SwitchCompat switchVibration, @NonNull TextView txtFlash,
      @NonNull TextView txtFlashOpen, @NonNull TextView txtName, @NonNull TextView txtSound,
      @NonNull TextView txtSoundOpen, @NonNull TextView txtVibrate,
      @NonNull TextView txtVibrationOpen, @NonNull ImageView vibrationImg) {
    // Each assignment stores a reference into the tree rooted at rootView; the binding holds
    // pointers to those views and nothing else.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cl1 = cl1;
    this.clapFlash = clapFlash;
    this.clapMusic = clapMusic;
    this.clapVibration = clapVibration;
    this.constraintLayout3 = constraintLayout3;
    this.flashImg = flashImg;
    this.icActive = icActive;
    this.imgLottie = imgLottie;
    this.nestedScrollView2 = nestedScrollView2;
    this.rlAdd = rlAdd;
    this.rlAds = rlAds;
    this.rlMain = rlMain;
    this.soundImg = soundImg;
    this.switchFlash = switchFlash;
    this.switchSound = switchSound;
    this.switchVibration = switchVibration;
    this.txtFlash = txtFlash;
    this.txtFlashOpen = txtFlashOpen;
    this.txtName = txtName;
    this.txtSound = txtSound;
    this.txtSoundOpen = txtSoundOpen;
    this.txtVibrate = txtVibrate;
    this.txtVibrationOpen = txtVibrationOpen;
    this.vibrationImg = vibrationImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, narrowing the View type of the interface method so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityClapDetactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClapDetactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clap_detaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClapDetactionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error below.
    int id;
    // With imgLottie and txtName both absent, the error names imgLottie, because lookups run top
    // to bottom and the first break ends the block.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.clapFlash;
      LinearLayout clapFlash = ViewBindings.findChildViewById(rootView, id);
      if (clapFlash == null) {
        break missingId;
      }

      id = R.id.clapMusic;
      LinearLayout clapMusic = ViewBindings.findChildViewById(rootView, id);
      if (clapMusic == null) {
        break missingId;
      }

      // clapVibration is a RelativeLayout while clapFlash and clapMusic are LinearLayouts, so the
      // layout must use those classes under these ids.
      id = R.id.clapVibration;
      RelativeLayout clapVibration = ViewBindings.findChildViewById(rootView, id);
      if (clapVibration == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.flashImg;
      ImageView flashImg = ViewBindings.findChildViewById(rootView, id);
      if (flashImg == null) {
        break missingId;
      }

      id = R.id.icActive;
      ImageView icActive = ViewBindings.findChildViewById(rootView, id);
      if (icActive == null) {
        break missingId;
      }

      id = R.id.imgLottie;
      // findChildViewById is generic, so a view under imgLottie of another class throws
      // ClassCastException at this assignment rather than the missing-view error.
      LottieAnimationView imgLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgLottie == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      // Looked up before rlAds; if both are absent, the error names rlAdd.
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.soundImg;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.switchFlash;
      SwitchCompat switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switchVibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      // Seven TextView lookups follow; mixing up their ids or variables would still compile, so
      // each name must match its R.id entry.
      id = R.id.txtFlash;
      TextView txtFlash = ViewBindings.findChildViewById(rootView, id);
      if (txtFlash == null) {
        break missingId;
      }

      id = R.id.txtFlashOpen;
      TextView txtFlashOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashOpen == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSound;
      TextView txtSound = ViewBindings.findChildViewById(rootView, id);
      if (txtSound == null) {
        break missingId;
      }

      id = R.id.txtSoundOpen;
      TextView txtSoundOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundOpen == null) {
        break missingId;
      }

      id = R.id.txtVibrate;
      TextView txtVibrate = ViewBindings.findChildViewById(rootView, id);
      if (txtVibrate == null) {
        break missingId;
      }

      id = R.id.txtVibrationOpen;
      TextView txtVibrationOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtVibrationOpen == null) {
        break missingId;
      }

      id = R.id.vibrationImg;
      ImageView vibrationImg = ViewBindings.findChildViewById(rootView, id);
      if (vibrationImg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires the layout
      // root to be a ConstraintLayout, else ClassCastException.
      return new ActivityClapDetactionBinding((ConstraintLayout) rootView, btnBack, cl1, clapFlash,
          clapMusic, clapVibration, constraintLayout3, flashImg, icActive, imgLottie,
          nestedScrollView2, rlAdd, rlAds, rlMain, soundImg, switchFlash, switchSound,
          switchVibration, txtFlash, txtFlashOpen, txtName, txtSound, txtSoundOpen, txtVibrate,
          txtVibrationOpen, vibrationImg);
    }
    // Only reached via a break; getResourceName turns the id into a full name such as
    // com.velmetor.locationtracker:id/switchSound for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
