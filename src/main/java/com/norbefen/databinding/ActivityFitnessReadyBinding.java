package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds activity_fitness_ready. All fifteen fields are non-null after bind, and perGuideStub is
 * the ViewStub itself, not the view it inflates into.
 */
public final class ActivityFitnessReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView music;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final AppCompatImageView warmUp;

  @NonNull
  public final LinearLayout healthPerLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout warmUpLayout;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final BoldTextView daily;

  @NonNull
  public final AppCompatTextView go;

  @NonNull
  public final TextView type;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewStub perGuideStub;

  public ActivityFitnessReadyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView music,
      @NonNull AppCompatImageView setting, @NonNull AppCompatImageView warmUp,
      @NonNull LinearLayout healthPerLayout, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout warmUpLayout, @NonNull MagicIndicator topBar,
      @NonNull BoldTextView daily, @NonNull AppCompatTextView go, @NonNull TextView type,
      @NonNull ViewPager2 pager, @NonNull ViewStub perGuideStub) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.music = music;
    this.setting = setting;
    this.warmUp = warmUp;
    this.healthPerLayout = healthPerLayout;
    this.topLayout = topLayout;
    this.warmUpLayout = warmUpLayout;
    this.topBar = topBar;
    this.daily = daily;
    this.go = go;
    this.type = type;
    this.pager = pager;
    this.perGuideStub = perGuideStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The app's R is named in full because the plain R import in this file points at the material
    // library.
    View root = inflater.inflate(com.healthapplines.android.pedometer.R.layout.activity_fitness_ready,
        parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessReadyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id always holds the one being tried. A break therefore reports
    // the first missing view by name.
    missingId: {
      // This id resolves through the imported material R, not the app's R. Changing that import
      // changes which id is looked up.
      id = R.id.barrier;
      // The barrier is required, but no field keeps it.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_music;
      AppCompatImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_warm_up;
      AppCompatImageView warmUp = ViewBindings.findChildViewById(rootView, id);
      if (warmUp == null) {
        break missingId;
      }

      // ll_day_plan is also required, though no field keeps it.
      id = com.healthapplines.android.pedometer.R.id.ll_day_plan;
      LinearLayout llDayPlan = ViewBindings.findChildViewById(rootView, id);
      if (llDayPlan == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.ll_health_per;
      LinearLayout healthPerLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthPerLayout == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.ll_warm_up;
      LinearLayout warmUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (warmUpLayout == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.tv_daily;
      BoldTextView daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.tv_go;
      AppCompatTextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.vp;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent when inflated, so this lookup only succeeds
      // before that happens.
      id = com.healthapplines.android.pedometer.R.id.vs_per_guide;
      ViewStub perGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (perGuideStub == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several arguments share a type, so a swap would
      // still compile. The root must also be a ConstraintLayout for the cast.
      return new ActivityFitnessReadyBinding((ConstraintLayout) rootView, bg, close, music, setting,
          warmUp, healthPerLayout, topLayout, warmUpLayout, topBar, daily, go, type, pager,
          perGuideStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
