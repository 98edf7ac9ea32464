/*
 * Binds the main screen layout, rooted at a ConstraintLayout, and exposes the banner ad container,
 * bottom indicator bar, calendar frame, add and background images, the ViewPager2 and the shimmer
 * ad placeholder. inflate builds the tree and passes its root to bind. bind requires eleven child
 * ids in alphabetical order and throws on the first one absent. Several required views, including
 * a ViewStub and the widget hint group, are checked for but not exposed, so they are not reachable
 * through this object.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.healthapplines.android.pedometer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is assigned once in the constructor from views that bind has found.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final MagicIndicator bottomBar;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ViewPager2 navHostContainer;

  @NonNull
  public final ShimmerFrameLayout viewAdPlaceholder;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bannerAd,
      @NonNull MagicIndicator bottomBar, @NonNull FrameLayout flCalendar,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBg,
      @NonNull ViewPager2 navHostContainer, @NonNull ShimmerFrameLayout viewAdPlaceholder) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomBar = bottomBar;
    this.flCalendar = flCalendar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.navHostContainer = navHostContainer;
    this.viewAdPlaceholder = viewAdPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is left to the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      MagicIndicator bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_widget_hint;
      ConstraintLayout clWidgetHint = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetHint == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_widget_arrow_down;
      AppCompatImageView ivWidgetArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetArrowDown == null) {
        break missingId;
      }

      // The stub must be present, but it is not stored, so this binding offers no handle for
      // inflating it.
      id = R.id.layout_new_user_guid_btn;
      ViewStub layoutNewUserGuidBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewUserGuidBtn == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // Bound through LayoutNorleZoPreBinding only so that its inner views are checked. That
      // binding is not stored, so its views are not reachable from this class.
      id = R.id.stub_motion_pre;
      View stubMotionPre = ViewBindings.findChildViewById(rootView, id);
      if (stubMotionPre == null) {
        break missingId;
      }
      LayoutNorleZoPreBinding binding_stubMotionPre = LayoutNorleZoPreBinding.bind(stubMotionPre);

      // Checked last, so a missing placeholder is reported only after the stub_motion_pre binding
      // has been built.
      id = R.id.view_ad_placeholder;
      ShimmerFrameLayout viewAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAdPlaceholder == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; only seven of the eleven views found are
      // passed on.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerAd, bottomBar, flCalendar,
          ivAdd, ivBg, navHostContainer, viewAdPlaceholder);
    }
    // Example: with banner_ad and bottom_bar present but cl_widget_hint absent, id is
    // R.id.cl_widget_hint here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
