/*
 * Gives typed references to the views of the step home layout, fragment_step, so callers reach
 * each widget through a field instead of repeated id lookups. Either inflate overload builds the
 * view tree from R.layout.fragment_step and passes it to bind. bind finds every required child by
 * id, wraps each included sub-layout in its own binding object, and passes everything to the
 * constructor. If any expected id is absent, bind throws rather than returning a partly filled
 * object, so every field is non-null once a binding exists. getRoot exposes the top
 * ConstraintLayout that holds the whole tree.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.business.faq.view.HomePrileLixAssemblyView;
import com.norbefen.ui.achieve.view.AchieveHomeView;
import com.norbefen.ui.activity.weather.widget.WeatherView;
import com.norbefen.ui.view.BMIRecordView;
import com.norbefen.ui.view.HomeHintView;
import com.norbefen.ui.view.WeekWaterReportView;
import com.norbefen.ui.view.notice.HomeAddWidgetView;
import com.norbefen.ui.view.notice.HomeNotifyPerView;
import com.norbefen.ui.widget.BounceScrollView;
import com.norbefen.ui.widget.StepProgressBar;
import com.norbefen.ui.widget.fitness.FitnessRecommendView;
import com.norbefen.ui.widget.train.TrainCourseVerView;
import com.project.baseres.widget.BoldTextView;

/**
 * 首页
 */
public final class FragmentStepBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to this type, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every typed field here, the assignment in bind casts the found view to this type, so a
   * widget of another class under cl_top throws ClassCastException there instead of yielding null.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivSuspend;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout llHealthPer;

  @NonNull
  public final LottieAnimationView lottieBattery;

  @NonNull
  public final StepProgressBar proStep;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final BoldTextView tvPerDesc;

  @NonNull
  public final BoldTextView tvSet;

  @NonNull
  public final AchieveHomeView viewAchieve;

  /**
   * 广告
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  /**
   * Binding for the included layout under view_ad2, built by
   * LayoutNative15PlaceholderBinding.bind. That layout's own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutNative15PlaceholderBinding viewAd2;

  /**
   * 添加小部件
   */
  @NonNull
  public final HomeAddWidgetView viewAddWidget;

  /**
   * BMI
   */
  @NonNull
  public final BMIRecordView viewBmi;

  @NonNull
  public final HomePrileLixAssemblyView viewFaq;

  @NonNull
  public final FitnessRecommendView viewFitnessRecommend;

  /**
   * Included sub-layout, reached through its own binding just like viewAd and viewAd2.
   */
  @NonNull
  public final LayoutHomeFunctionBinding viewFunction;

  @NonNull
  public final HomeHintView viewHint;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMiddleStep;

  /**
   * 首页近期运动
   */
  @NonNull
  public final LayoutMotionRecentBinding viewMotion;

  /**
   * 首页运动功能
   */
  @NonNull
  public final LayoutMotionFunBinding viewMotionFunction;

  @NonNull
  public final HomeNotifyPerView viewNotifyPer;

  /**
   * 总滚动控件
   */
  @NonNull
  public final BounceScrollView viewScroll;

  @NonNull
  public final TrainCourseVerView viewTrainCourse;

  @NonNull
  public final WeekWaterReportView viewWater;

  /**
   * A ViewStub placeholder. Once a stub is inflated, Android removes it from the tree, so this
   * field keeps pointing at the detached stub and the inflated content must be reached through the
   * view that inflate() returns.
   */
  @NonNull
  public final ViewStub vsRecipe;

  /**
   * Same stub rule as vsRecipe: after inflation this reference no longer sits in the layout.
   */
  @NonNull
  public final ViewStub vsScience;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Stores each argument as given, with no lookups or checks. bind is the path that confirms every
   * view was found before calling it.
   */
  public FragmentStepBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivSuspend,
      @NonNull LinearLayout llEdit, @NonNull ConstraintLayout llHealthPer,
      @NonNull LottieAnimationView lottieBattery, @NonNull StepProgressBar proStep,
      @NonNull AppCompatTextView tvDate, @NonNull BoldTextView tvPerDesc,
      @NonNull BoldTextView tvSet, @NonNull AchieveHomeView viewAchieve,
      @NonNull LayoutNative11PlaceholderBinding viewAd,
      @NonNull LayoutNative15PlaceholderBinding viewAd2,
      @NonNull HomeAddWidgetView viewAddWidget, @NonNull BMIRecordView viewBmi,
      @NonNull HomePrileLixAssemblyView viewFaq,
      @NonNull FitnessRecommendView viewFitnessRecommend,
      @NonNull LayoutHomeFunctionBinding viewFunction, @NonNull HomeHintView viewHint,
      @NonNull View viewLine, @NonNull View viewMiddleStep,
      @NonNull LayoutMotionRecentBinding viewMotion,
      @NonNull LayoutMotionFunBinding viewMotionFunction,
      @NonNull HomeNotifyPerView viewNotifyPer, @NonNull BounceScrollView viewScroll,
      @NonNull TrainCourseVerView viewTrainCourse, @NonNull WeekWaterReportView viewWater,
      @NonNull ViewStub vsRecipe, @NonNull ViewStub vsScience,
      @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivDate = ivDate;
    this.ivSuspend = ivSuspend;
    this.llEdit = llEdit;
    this.llHealthPer = llHealthPer;
    this.lottieBattery = lottieBattery;
    this.proStep = proStep;
    this.tvDate = tvDate;
    this.tvPerDesc = tvPerDesc;
    this.tvSet = tvSet;
    this.viewAchieve = viewAchieve;
    this.viewAd = viewAd;
    this.viewAd2 = viewAd2;
    this.viewAddWidget = viewAddWidget;
    this.viewBmi = viewBmi;
    this.viewFaq = viewFaq;
    this.viewFitnessRecommend = viewFitnessRecommend;
    this.viewFunction = viewFunction;
    this.viewHint = viewHint;
    this.viewLine = viewLine;
    this.viewMiddleStep = viewMiddleStep;
    this.viewMotion = viewMotion;
    this.viewMotionFunction = viewMotionFunction;
    this.viewNotifyPer = viewNotifyPer;
    this.viewScroll = viewScroll;
    this.viewTrainCourse = viewTrainCourse;
    this.viewWater = viewWater;
    this.vsRecipe = vsRecipe;
    this.vsScience = vsScience;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind received, which is the whole inflated tree rather
    // than any one child.
    return rootView;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-specific layout
    // params until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return parent
    // instead of the new layout. Passing parent still lets it build layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // The labelled block lets any failed lookup jump past the return with id still holding the id
    // that failed. For example, if tv_date is missing, id holds R.id.tv_date and the code after
    // the block names it.
    missingId: {
      id = R.id.cl_top;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id. Each null ends the block at once, so later ids are not checked.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_per_icon;
      AppCompatImageView ivPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPerIcon == null) {
        break missingId;
      }

      id = R.id.iv_suspend;
      AppCompatImageView ivSuspend = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspend == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_health_per;
      ConstraintLayout llHealthPer = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPer == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.lottieBattery;
      LottieAnimationView lottieBattery = ViewBindings.findChildViewById(rootView, id);
      if (lottieBattery == null) {
        break missingId;
      }

      id = R.id.pro_step;
      StepProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_per_desc;
      BoldTextView tvPerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDesc == null) {
        break missingId;
      }

      id = R.id.tv_Set;
      BoldTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.view_achieve;
      AchieveHomeView viewAchieve = ViewBindings.findChildViewById(rootView, id);
      if (viewAchieve == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then wrapped by its own binding's bind.
      // That bind checks the sub-layout's children in turn and can throw with its own missing id.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so the nested bind always receives a found
      // view.
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad2;
      View viewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2 == null) {
        break missingId;
      }
      LayoutNative15PlaceholderBinding binding_viewAd2 = LayoutNative15PlaceholderBinding.bind(viewAd2);

      id = R.id.view_add_widget;
      HomeAddWidgetView viewAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewAddWidget == null) {
        break missingId;
      }

      id = R.id.view_bmi;
      BMIRecordView viewBmi = ViewBindings.findChildViewById(rootView, id);
      if (viewBmi == null) {
        break missingId;
      }

      id = R.id.viewFaq;
      HomePrileLixAssemblyView viewFaq = ViewBindings.findChildViewById(rootView, id);
      if (viewFaq == null) {
        break missingId;
      }

      id = R.id.view_fitness_recommend;
      FitnessRecommendView viewFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewFitnessRecommend == null) {
        break missingId;
      }

      id = R.id.view_function;
      View viewFunction = ViewBindings.findChildViewById(rootView, id);
      if (viewFunction == null) {
        break missingId;
      }
      LayoutHomeFunctionBinding binding_viewFunction = LayoutHomeFunctionBinding.bind(viewFunction);

      id = R.id.view_hint;
      HomeHintView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_middle_step;
      View viewMiddleStep = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleStep == null) {
        break missingId;
      }

      id = R.id.view_motion;
      View viewMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewMotion == null) {
        break missingId;
      }
      // Same wrapping as view_ad: the found include root becomes the root of
      // LayoutMotionRecentBinding.
      LayoutMotionRecentBinding binding_viewMotion = LayoutMotionRecentBinding.bind(viewMotion);

      id = R.id.view_motion_function;
      View viewMotionFunction = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionFunction == null) {
        break missingId;
      }
      LayoutMotionFunBinding binding_viewMotionFunction = LayoutMotionFunBinding.bind(viewMotionFunction);

      id = R.id.view_notify_per;
      HomeNotifyPerView viewNotifyPer = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyPer == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      BounceScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_train_course;
      TrainCourseVerView viewTrainCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainCourse == null) {
        break missingId;
      }

      id = R.id.view_water;
      WeekWaterReportView viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }

      // Stubs are looked up like any other child; only the stub views themselves are checked, not
      // the layouts they would inflate.
      id = R.id.vs_recipe;
      ViewStub vsRecipe = ViewBindings.findChildViewById(rootView, id);
      if (vsRecipe == null) {
        break missingId;
      }

      id = R.id.vs_science;
      ViewStub vsScience = ViewBindings.findChildViewById(rootView, id);
      if (vsScience == null) {
        break missingId;
      }

      id = R.id.weather_view;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null. Argument order must match the
      // constructor's parameter list exactly, because tvPerDesc and tvSet share a type, as do
      // viewLine and viewMiddleStep, so a swap would still compile.
      return new FragmentStepBinding((ConstraintLayout) rootView, clTop, ivDate, ivSuspend, llEdit,
          llHealthPer, lottieBattery, proStep, tvDate, tvPerDesc, tvSet, viewAchieve,
          binding_viewAd, binding_viewAd2, viewAddWidget, viewBmi, viewFaq, viewFitnessRecommend,
          binding_viewFunction, viewHint, viewLine, viewMiddleStep, binding_viewMotion,
          binding_viewMotionFunction, viewNotifyPer, viewScroll, viewTrainCourse, viewWater,
          vsRecipe, vsScience, weatherView);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its full
    // package:type/entry name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
