/*
 * Binds the fitness-ready screen layout to typed views, including a nested binding for an included
 * sub-layout and a ViewStub for a layout inflated later. inflate builds the tree from
 * R.layout.activity_train_fitness_ready and hands its root to bind, which looks up seventeen
 * children in a fixed order and stops at the first absent one. The view under R.id.ic_train_data
 * is passed to LayoutTrainDataBinding.bind, so its own children are resolved there. Fourteen
 * looked-up views and the nested binding become fields next to the root; ll_bottom and ll_day_plan
 * are only required to exist.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.CoverImageView;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTrainFitnessReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTrainData;

  /**
   * Binding for the included layout found under R.id.ic_train_data; that layout's views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutTrainDataBinding trainDataBinding;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivWarmUp;

  @NonNull
  public final LinearLayout llHealthPer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWarmUp;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Holds the ViewStub itself. Once inflate is called on a ViewStub, Android removes the stub from
   * its parent and puts the inflated layout in its place, so this reference then no longer points
   * into the visible tree.
   */
  @NonNull
  public final ViewStub vsPerGuide;

  public ActivityTrainFitnessReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTrainData, @NonNull LayoutTrainDataBinding trainDataBinding,
      @NonNull AppCompatImageView ivClose, @NonNull CoverImageView ivCover,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivWarmUp,
      @NonNull LinearLayout llHealthPer, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarmUp, @NonNull MagicIndicator topBar,
      @NonNull AppCompatTextView tvGo, @NonNull TextView tvSubTitle, @NonNull BoldTextView tvTitle,
      @NonNull ViewPager2 vp, @NonNull ViewStub vsPerGuide) {
    this.rootView = rootView;
    this.flTrainData = flTrainData;
    this.trainDataBinding = trainDataBinding;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivSetting = ivSetting;
    this.ivWarmUp = ivWarmUp;
    this.llHealthPer = llHealthPer;
    this.llTop = llTop;
    this.llWarmUp = llWarmUp;
    this.topBar = topBar;
    this.tvGo = tvGo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vp = vp;
    this.vsPerGuide = vsPerGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainFitnessReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainFitnessReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; addView attaches afterwards and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_train_fitness_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainFitnessReadyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the absent view and the single exit
    // below can build the message.
    missingId: {
      id = R.id.fl_train_data;
      FrameLayout flTrainData = ViewBindings.findChildViewById(rootView, id);
      if (flTrainData == null) {
        break missingId;
      }

      id = R.id.ic_train_data;
      // Looked up as a plain View because only the nested binding needs it. The null check runs
      // first, so an absent include gives the usual missing-view message instead of passing null
      // to LayoutTrainDataBinding.bind.
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, bypassing
      // the missing-view message below.
      LayoutTrainDataBinding trainDataBinding = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_warm_up;
      AppCompatImageView ivWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUp == null) {
        break missingId;
      }

      // ll_bottom and ll_day_plan must be present for bind to succeed, though no field keeps them.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_day_plan;
      LinearLayout llDayPlan = ViewBindings.findChildViewById(rootView, id);
      if (llDayPlan == null) {
        break missingId;
      }

      id = R.id.ll_health_per;
      LinearLayout llHealthPer = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_warm_up;
      LinearLayout llWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (llWarmUp == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vs_per_guide;
      // This lookup needs the stub still in the tree. inflate calls bind right after building the
      // tree, before the stub can have been replaced by its layout.
      ViewStub vsPerGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsPerGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups have
      // succeeded; another root type throws ClassCastException.
      return new ActivityTrainFitnessReadyBinding((ConstraintLayout) rootView, flTrainData,
          trainDataBinding, ivClose, ivCover, ivSetting, ivWarmUp, llHealthPer, llTop, llWarmUp,
          topBar, tvGo, tvSubTitle, tvTitle, vp, vsPerGuide);
    }
    // Reached only through a break, so id is the first absent view in lookup order, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
