/*
 * Binds the activity_fitness_go layout and exposes its root plus sixteen children as typed fields:
 * custom fitness control, data and progress views, image buttons, text fields, layout containers,
 * a Lottie animation and a map ViewStub. inflate builds the view tree and delegates to bind. bind
 * looks up each child in a fixed order, throws naming the first absent one, and passes the found
 * views by position to the constructor. Two checked children, iv_bg and tv_title, are required for
 * bind to succeed but are kept in no field.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.FitnessControlView;
import com.norbefen.ui.view.FitnessDataView;
import com.norbefen.ui.view.FitnessProgressView;
import com.project.baseres.widget.NumberTextView;

public final class ActivityFitnessGoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final FitnessControlView fitControl;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FitnessDataView fvDataNormal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final FitnessProgressView proFitness;

  @NonNull
  public final TextView tvBarName;

  @NonNull
  public final NumberTextView tvBarTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final RelativeLayout viewBanner;

  /**
   * This is the stub itself. Once vsMap.inflate() runs, the stub removes itself from the hierarchy
   * and is replaced by the inflated view, so this field then refers to a detached stub and a
   * second inflate call throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsMap;

  /**
   * Parameters are assigned by position. ivBack, ivClose, ivNext and ivSet share a type, as do
   * rootView and clNormal, and tvBarName, tvHint and tvRemainTime, so reordering any of these at a
   * call site compiles silently and binds the wrong views.
   */
  public ActivityFitnessGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull FitnessControlView fitControl,
      @NonNull FrameLayout flLoading, @NonNull FitnessDataView fvDataNormal,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivSet,
      @NonNull LottieAnimationView lavLoading, @NonNull FitnessProgressView proFitness,
      @NonNull TextView tvBarName, @NonNull NumberTextView tvBarTime, @NonNull TextView tvHint,
      @NonNull TextView tvRemainTime, @NonNull RelativeLayout viewBanner,
      @NonNull ViewStub vsMap) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.fitControl = fitControl;
    this.flLoading = flLoading;
    this.fvDataNormal = fvDataNormal;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivSet = ivSet;
    this.lavLoading = lavLoading;
    this.proFitness = proFitness;
    this.tvBarName = tvBarName;
    this.tvBarTime = tvBarTime;
    this.tvHint = tvHint;
    this.tvRemainTime = tvRemainTime;
    this.viewBanner = viewBanner;
    this.vsMap = vsMap;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the inflater returns the layout root rather than parent. The addView
    // below attaches only when asked and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_fitness_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessGoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported. For example, with both iv_close and tv_hint absent, the message
      // names iv_close.
      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.fit_control;
      FitnessControlView fitControl = ViewBindings.findChildViewById(rootView, id);
      if (fitControl == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fv_data_normal;
      FitnessDataView fvDataNormal = ViewBindings.findChildViewById(rootView, id);
      if (fvDataNormal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_bg must exist for bind to succeed, but it is held only in this local and has no field.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.pro_fitness;
      FitnessProgressView proFitness = ViewBindings.findChildViewById(rootView, id);
      if (proFitness == null) {
        break missingId;
      }

      id = R.id.tv_bar_name;
      TextView tvBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarName == null) {
        break missingId;
      }

      id = R.id.tv_bar_time;
      // These lookups are unchecked generic casts. If the tv_bar_time element is not a
      // NumberTextView, the failure is a ClassCastException at this assignment, not the missing-ID
      // message.
      NumberTextView tvBarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // tv_title is likewise required here but not kept, so callers cannot reach it through this
      // binding.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.vs_map;
      // The stub is only found while it is still in the tree. bind therefore has to run on the
      // freshly inflated layout before vsMap.inflate(), because after that the stub is no longer
      // among the root's descendants.
      ViewStub vsMap = ViewBindings.findChildViewById(rootView, id);
      if (vsMap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The iv_bg and tv_title locals are dropped, and
      // the root cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityFitnessGoBinding((ConstraintLayout) rootView, clNormal, fitControl,
          flLoading, fvDataNormal, ivBack, ivClose, ivNext, ivSet, lavLoading, proFitness,
          tvBarName, tvBarTime, tvHint, tvRemainTime, viewBanner, vsMap);
    }
    // id holds the ID whose lookup failed. For example, if only vs_map is missing, every earlier
    // check passes and the message ends with a name of the form package:id/vs_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
