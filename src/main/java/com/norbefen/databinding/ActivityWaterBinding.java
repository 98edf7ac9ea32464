/*
 * Wraps the water screen layout in typed references to its views, including two nested bindings
 * for included layouts. inflate builds the tree and passes its root to bind. bind checks twenty
 * ids in a fixed order, some of them only for presence, and throws on the first that is missing.
 * The ad and insight children are found as plain views and then passed to the bind of their own
 * binding types, so callers reach their parts through those objects. Every field is final and set
 * in the constructor.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWaterBall;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final FrameLayout tvDrinking;

  @NonNull
  public final BoldTextView tvDrinkingBtn;

  @NonNull
  public final BoldTextView tvNextTime;

  @NonNull
  public final BoldTextView tvResidue;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final BoldTextView tvTotalWater;

  /**
   * Holds a binding object for the included ad placeholder layout rather than a view; its root
   * view is reached through that binding.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * Like viewAd, a nested binding for the included insight layout, built in bind from the view
   * with id view_insight.
   */
  @NonNull
  public final LayoutWaterInsightBinding viewInsight;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * The seventeen arguments must match the order used in bind's return; several share a type, such
   * as the four BoldTextView arguments, so a swap would still compile.
   */
  public ActivityWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWaterBall, @NonNull AppCompatImageView ivSet,
      @NonNull AppCompatImageView ivTitleBg, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull LinearLayout llRecord, @NonNull LottieAnimationView lvWaterBall,
      @NonNull RecyclerView recyclerRecord, @NonNull FrameLayout tvDrinking,
      @NonNull BoldTextView tvDrinkingBtn, @NonNull BoldTextView tvNextTime,
      @NonNull BoldTextView tvResidue, @NonNull TextView tvToolbarTitle,
      @NonNull BoldTextView tvTotalWater, @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull LayoutWaterInsightBinding viewInsight, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.flWaterBall = flWaterBall;
    this.ivSet = ivSet;
    this.ivTitleBg = ivTitleBg;
    this.ivToolbarBack = ivToolbarBack;
    this.llRecord = llRecord;
    this.lvWaterBall = lvWaterBall;
    this.recyclerRecord = recyclerRecord;
    this.tvDrinking = tvDrinking;
    this.tvDrinkingBtn = tvDrinkingBtn;
    this.tvNextTime = tvNextTime;
    this.tvResidue = tvResidue;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalWater = tvTotalWater;
    this.viewAd = viewAd;
    this.viewInsight = viewInsight;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order below, and each sets id first, so a break leaves the missing view's
    // id for the message after the block.
    missingId: {
      id = R.id.fl_water_ball;
      FrameLayout flWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (flWaterBall == null) {
        break missingId;
      }

      // iv_bg and iv_bottom_bg must exist for bind to succeed, but no field is set from them.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      AppCompatImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // ll_today_next and ll_today_residue are likewise required to be present and are not passed
      // to the constructor.
      id = R.id.ll_today_next;
      LinearLayout llTodayNext = ViewBindings.findChildViewById(rootView, id);
      if (llTodayNext == null) {
        break missingId;
      }

      id = R.id.ll_today_residue;
      LinearLayout llTodayResidue = ViewBindings.findChildViewById(rootView, id);
      if (llTodayResidue == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      // tv_drinking is looked up as a FrameLayout, so the view with this id must be one.
      id = R.id.tv_drinking;
      FrameLayout tvDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_drinking_btn;
      BoldTextView tvDrinkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingBtn == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      BoldTextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      BoldTextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      // view_ad is found as a plain View because it is the root of an included layout; its own
      // binding type is built from it just below.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // If the included layout's bind throws, that exception propagates out of this method and the
      // missing-view message below is not built.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      // The insight sub-binding is made after the ad one, so a fault in the ad layout is reported
      // before anything about the insight layout.
      LayoutWaterInsightBinding binding_viewInsight = LayoutWaterInsightBinding.bind(viewInsight);

      // view_scroll is checked last, so if it and an earlier view are both missing, only the
      // earlier one is reported.
      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // At this point every lookup has succeeded, and the root is cast to ConstraintLayout, which
      // throws ClassCastException if it is some other type.
      return new ActivityWaterBinding((ConstraintLayout) rootView, flWaterBall, ivSet, ivTitleBg,
          ivToolbarBack, llRecord, lvWaterBall, recyclerRecord, tvDrinking, tvDrinkingBtn,
          tvNextTime, tvResidue, tvToolbarTitle, tvTotalWater, binding_viewAd, binding_viewInsight,
          viewScroll);
    }
    // For example, if only ll_today_residue is absent, the seven earlier lookups pass, id becomes
    // R.id.ll_today_residue, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
