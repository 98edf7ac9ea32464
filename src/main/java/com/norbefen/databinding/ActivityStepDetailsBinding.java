/*
 * Binds the step details screen layout, activity_step_details, collecting plain views, several
 * custom chart and step views, and three included sub-layouts. Each included sub-layout is exposed
 * through its own binding class rather than as a bare View. inflate builds the tree and calls
 * bind, which runs through sixteen required ids in a fixed order. It returns a fully populated
 * binding only when every id is found, and otherwise throws for the first one missing. The order
 * of the lookups decides which view gets reported when several are absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.step.ui.widget.BMIChartView;
import com.norbefen.step.ui.widget.DayStepsCalView;
import com.norbefen.step.ui.widget.DayStepsInfoView;
import com.norbefen.step.ui.widget.HourStepsView;
import com.norbefen.ui.widget.fitness.FitnessRecommendView;

public final class ActivityStepDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for an included sub-layout, built from the view found under ic_science; callers reach
   * its children through this object.
   */
  @NonNull
  public final LayoutHomeScienceBinding icScience;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayoutCompat llyRemind;

  @NonNull
  public final LottieAnimationView lottieBell;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShare;

  /**
   * Binding for the included view_ad sub-layout, typed as LayoutNative1PlaceholderBinding and not
   * as the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final BMIChartView viewBmiChart;

  @NonNull
  public final FitnessRecommendView viewFitnessRecommend;

  @NonNull
  public final HourStepsView viewHourSteps;

  /**
   * Binding for the included view_motion sub-layout, built by ItemMotionHistoryBinding.bind from
   * the found view.
   */
  @NonNull
  public final ItemMotionHistoryBinding viewMotion;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final DayStepsCalView viewStepsCal;

  @NonNull
  public final DayStepsInfoView viewStepsInfo;

  /**
   * Receives the three sub-layout bindings already built; the constructor itself does not look up
   * or check anything.
   */
  public ActivityStepDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeScienceBinding icScience, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llNews, @NonNull LinearLayoutCompat llyRemind,
      @NonNull LottieAnimationView lottieBell, @NonNull TextView tvDate, @NonNull TextView tvShare,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull BMIChartView viewBmiChart,
      @NonNull FitnessRecommendView viewFitnessRecommend, @NonNull HourStepsView viewHourSteps,
      @NonNull ItemMotionHistoryBinding viewMotion, @NonNull NestedScrollView viewScroll,
      @NonNull DayStepsCalView viewStepsCal, @NonNull DayStepsInfoView viewStepsInfo) {
    this.rootView = rootView;
    this.icScience = icScience;
    this.ivBack = ivBack;
    this.llNews = llNews;
    this.llyRemind = llyRemind;
    this.lottieBell = lottieBell;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.viewAd = viewAd;
    this.viewBmiChart = viewBmiChart;
    this.viewFitnessRecommend = viewFitnessRecommend;
    this.viewHourSteps = viewHourSteps;
    this.viewMotion = viewMotion;
    this.viewScroll = viewScroll;
    this.viewStepsCal = viewStepsCal;
    this.viewStepsInfo = viewStepsInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the LayoutParams, while the explicit addView
    // call below handles attachment, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report the missing view.
    int id;
    // A failed check breaks to the throw after this block, so a partly built binding never
    // escapes.
    missingId: {
      id = R.id.ic_science;
      View icScience = ViewBindings.findChildViewById(rootView, id);
      if (icScience == null) {
        break missingId;
      }
      // The included root is bound right away, before the next lookup, so its binding class's bind
      // runs once ic_science is known to exist.
      LayoutHomeScienceBinding binding_icScience = LayoutHomeScienceBinding.bind(icScience);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.llyRemind;
      LinearLayoutCompat llyRemind = ViewBindings.findChildViewById(rootView, id);
      if (llyRemind == null) {
        break missingId;
      }

      id = R.id.lottieBell;
      LottieAnimationView lottieBell = ViewBindings.findChildViewById(rootView, id);
      if (lottieBell == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The tv_title view must be present for bind to succeed, but it is not passed on and has no
      // field.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Same pattern as ic_science: view_ad is checked for null first, then wrapped in its own
      // binding.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_bmi_chart;
      BMIChartView viewBmiChart = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiChart == null) {
        break missingId;
      }

      id = R.id.view_fitness_recommend;
      FitnessRecommendView viewFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewFitnessRecommend == null) {
        break missingId;
      }

      id = R.id.view_hour_steps;
      HourStepsView viewHourSteps = ViewBindings.findChildViewById(rootView, id);
      if (viewHourSteps == null) {
        break missingId;
      }

      id = R.id.view_motion;
      View viewMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewMotion == null) {
        break missingId;
      }
      // The view_motion root becomes an ItemMotionHistoryBinding, and the constructor takes that
      // binding in place of the raw view.
      ItemMotionHistoryBinding binding_viewMotion = ItemMotionHistoryBinding.bind(viewMotion);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_steps_cal;
      DayStepsCalView viewStepsCal = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsCal == null) {
        break missingId;
      }

      id = R.id.view_steps_info;
      DayStepsInfoView viewStepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // the lookups have already passed.
      return new ActivityStepDetailsBinding((ConstraintLayout) rootView, binding_icScience, ivBack,
          llNews, llyRemind, lottieBell, tvDate, tvShare, binding_viewAd, viewBmiChart,
          viewFitnessRecommend, viewHourSteps, binding_viewMotion, viewScroll, viewStepsCal,
          viewStepsInfo);
    }
    // id holds the first failing lookup; for example, if both ll_news and view_scroll are absent,
    // the message names ll_news only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
