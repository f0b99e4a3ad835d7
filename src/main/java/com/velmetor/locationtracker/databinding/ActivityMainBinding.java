/*
 * Maps the activity_main layout, rooted at a FullDrawerLayout, onto typed fields: five sets named
 * Chat, Home, Parents, Sos and Track, each a relative layout, a linear layout and two image views,
 * plus further image views and layouts, a navigation view, two buttons and two text views. Both
 * inflate overloads finish in bind, which can also take a root inflated elsewhere. bind looks
 * every child up once, hands the drawerLayout child to DrawerLayoutBinding.bind for a nested
 * binding, and calls the private constructor only after every lookup has succeeded.
 */
package com.velmetor.locationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.velmetor.locationtracker.R;
import com.velmetor.locationtracker.custom_class.FullDrawerLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as fullDrawerLayout; bind casts the one root for both fields.
   */
  @NonNull
  private final FullDrawerLayout rootView;

  @NonNull
  public final ImageView ChatImg;

  @NonNull
  public final ImageView ParentsImg;

  @NonNull
  public final ImageView SosImg;

  @NonNull
  public final ImageView TrackImg;

  @NonNull
  public final ImageView btnBack;

  /**
   * A ShapeableImageView from the Material library, so shape appearance can be set on it directly
   * rather than through a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView btnProfile;

  @NonNull
  public final ConstraintLayout clAction;

  /**
   * Holds a nested binding, not a view: bind finds the child with id drawerLayout and binds it
   * with DrawerLayoutBinding.bind, so that section's children are reached through this field.
   */
  @NonNull
  public final DrawerLayoutBinding drawerLayout;

  @NonNull
  public final FrameLayout frameMain;

  /**
   * Never looked up by id; it is the root itself, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final FullDrawerLayout fullDrawerLayout;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivParents;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llParents;

  @NonNull
  public final LinearLayout llSos;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final LinearLayoutCompat rlBottombar;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlParents;

  @NonNull
  public final RelativeLayout rlSos;

  @NonNull
  public final RelativeLayout rlTrack;

  @NonNull
  public final Button startServiceBtn;

  @NonNull
  public final Button stopServiceBtn;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView tvHead;

  /**
   * Private so instances come only from bind, after all lookups passed; it stores the references
   * without checking them again.
   */
  private ActivityMainBinding(@NonNull FullDrawerLayout rootView, @NonNull ImageView ChatImg,
      @NonNull ImageView ParentsImg, @NonNull ImageView SosImg, @NonNull ImageView TrackImg,
      @NonNull ImageView btnBack, @NonNull ShapeableImageView btnProfile,
      @NonNull ConstraintLayout clAction, @NonNull DrawerLayoutBinding drawerLayout,
      @NonNull FrameLayout frameMain, @NonNull FullDrawerLayout fullDrawerLayout,
      @NonNull ImageView homeImg, @NonNull ImageView ivChat, @NonNull ImageView ivHome,
      @NonNull ImageView ivParents, @NonNull ImageView ivSos, @NonNull ImageView ivTrack,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llHome, @NonNull LinearLayout llParents,
      @NonNull LinearLayout llSos, @NonNull LinearLayout llTrack,
      @NonNull NavigationView navigationView, @NonNull RelativeLayout rlAds,
      @NonNull LinearLayoutCompat rlBottombar, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlParents,
      @NonNull RelativeLayout rlSos, @NonNull RelativeLayout rlTrack,
      @NonNull Button startServiceBtn, @NonNull Button stopServiceBtn,
      @NonNull AppCompatTextView text, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.ChatImg = ChatImg;
    this.ParentsImg = ParentsImg;
    this.SosImg = SosImg;
    this.TrackImg = TrackImg;
    this.btnBack = btnBack;
    this.btnProfile = btnProfile;
    this.clAction = clAction;
    this.drawerLayout = drawerLayout;
    this.frameMain = frameMain;
    this.fullDrawerLayout = fullDrawerLayout;
    this.homeImg = homeImg;
    this.ivChat = ivChat;
    this.ivHome = ivHome;
    this.ivParents = ivParents;
    this.ivSos = ivSos;
    this.ivTrack = ivTrack;
    this.llChat = llChat;
    this.llHome = llHome;
    this.llParents = llParents;
    this.llSos = llSos;
    this.llTrack = llTrack;
    this.navigationView = navigationView;
    this.rlAds = rlAds;
    this.rlBottombar = rlBottombar;
    this.rlChat = rlChat;
    this.rlHome = rlHome;
    this.rlParents = rlParents;
    this.rlSos = rlSos;
    this.rlTrack = rlTrack;
    this.startServiceBtn = startServiceBtn;
    this.stopServiceBtn = stopServiceBtn;
    this.text = text;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public FullDrawerLayout getRoot() {
    // Returns the FullDrawerLayout root, the view to place into a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container for layout params; the caller attaches getRoot
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens once, through addView below, while the
    // parent still lets the inflater create matching layout params; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes id before searching, so a break leaves id on the first absent child in
    // this order; for example, if both ivSos and tvHead are absent, ivSos is the one reported.
    missingId: {
      id = R.id.ChatImg;
      ImageView ChatImg = ViewBindings.findChildViewById(rootView, id);
      if (ChatImg == null) {
        break missingId;
      }

      id = R.id.ParentsImg;
      ImageView ParentsImg = ViewBindings.findChildViewById(rootView, id);
      if (ParentsImg == null) {
        break missingId;
      }

      id = R.id.SosImg;
      ImageView SosImg = ViewBindings.findChildViewById(rootView, id);
      if (SosImg == null) {
        break missingId;
      }

      id = R.id.TrackImg;
      ImageView TrackImg = ViewBindings.findChildViewById(rootView, id);
      if (TrackImg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      ShapeableImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      // Looked up as a plain View because the field it feeds is a binding class rather than a
      // widget.
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Runs as soon as the view is found, so any failure inside DrawerLayoutBinding.bind surfaces
      // here, before frameMain and later views are checked.
      DrawerLayoutBinding binding_drawerLayout = DrawerLayoutBinding.bind(drawerLayout);

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      // No lookup and no break: the root is its own FullDrawerLayout field, and a root of another
      // type throws ClassCastException here.
      FullDrawerLayout fullDrawerLayout = (FullDrawerLayout) rootView;

      id = R.id.homeImg;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivParents;
      ImageView ivParents = ViewBindings.findChildViewById(rootView, id);
      if (ivParents == null) {
        break missingId;
      }

      id = R.id.ivSos;
      ImageView ivSos = ViewBindings.findChildViewById(rootView, id);
      if (ivSos == null) {
        break missingId;
      }

      id = R.id.ivTrack;
      ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llParents;
      LinearLayout llParents = ViewBindings.findChildViewById(rootView, id);
      if (llParents == null) {
        break missingId;
      }

      id = R.id.llSos;
      LinearLayout llSos = ViewBindings.findChildViewById(rootView, id);
      if (llSos == null) {
        break missingId;
      }

      id = R.id.llTrack;
      LinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.navigationView;
      // NavigationView comes from the Material library; like every other view here it must exist
      // somewhere under the root, not necessarily as a direct child.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rlBottombar;
      // The lookup's generic return takes its type from the variable, so a view with this id that
      // is not a LinearLayoutCompat throws ClassCastException here rather than being skipped.
      LinearLayoutCompat rlBottombar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottombar == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlParents;
      RelativeLayout rlParents = ViewBindings.findChildViewById(rootView, id);
      if (rlParents == null) {
        break missingId;
      }

      id = R.id.rlSos;
      RelativeLayout rlSos = ViewBindings.findChildViewById(rootView, id);
      if (rlSos == null) {
        break missingId;
      }

      id = R.id.rlTrack;
      RelativeLayout rlTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlTrack == null) {
        break missingId;
      }

      // Resource ids use snake_case here while the fields use camelCase, so search for
      // start_service_btn and stop_service_btn in the layout, not the field names.
      id = R.id.start_service_btn;
      Button startServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (startServiceBtn == null) {
        break missingId;
      }

      id = R.id.stop_service_btn;
      Button stopServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopServiceBtn == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; binding_drawerLayout fills the drawerLayout
      // field and the root is passed twice, once as rootView and once as fullDrawerLayout.
      return new ActivityMainBinding((FullDrawerLayout) rootView, ChatImg, ParentsImg, SosImg,
          TrackImg, btnBack, btnProfile, clAction, binding_drawerLayout, frameMain, fullDrawerLayout,
          homeImg, ivChat, ivHome, ivParents, ivSos, ivTrack, llChat, llHome, llParents, llSos,
          llTrack, navigationView, rlAds, rlBottombar, rlChat, rlHome, rlParents, rlSos, rlTrack,
          startServiceBtn, stopServiceBtn, text, tvHead);
    }
    // id still holds the failing lookup's id, so the message names that view; getResourceName
    // gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
