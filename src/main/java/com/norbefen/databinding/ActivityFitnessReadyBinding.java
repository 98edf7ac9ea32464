/*
 * Binds activity_fitness_ready, whose root holds image buttons, text views, a MagicIndicator tab
 * bar, a ViewPager2 and a ViewStub. inflate creates the tree from the app's layout and passes its
 * root to bind. bind looks up sixteen child views in a fixed order, stops at the first one not
 * found and throws with that view's resource name. Two checked views, barrier and ll_day_plan, are
 * required but not kept, so the constructor receives thirteen child views plus the root.
 */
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
 * Binds activity_fitness_ready. All fifteen fields are non-null after bind, and vsPerGuide is
 * the ViewStub itself, not the view it inflates into.
 */
public final class ActivityFitnessReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMusic;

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

  /**
   * bind only finds topBar and vp and does not connect them to each other.
   */
  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final BoldTextView tvDaily;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewStub vsPerGuide;

  /**
   * Stores the views bind has already resolved, exactly as given; the parameter order matches the
   * field order, so adding a view means changing the fields, this signature and bind's call
   * together.
   */
  public ActivityFitnessReadyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivWarmUp,
      @NonNull LinearLayout llHealthPer, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarmUp, @NonNull MagicIndicator topBar,
      @NonNull BoldTextView tvDaily, @NonNull AppCompatTextView tvGo, @NonNull TextView tvType,
      @NonNull ViewPager2 vp, @NonNull ViewStub vsPerGuide) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMusic = ivMusic;
    this.ivSetting = ivSetting;
    this.ivWarmUp = ivWarmUp;
    this.llHealthPer = llHealthPer;
    this.llTop = llTop;
    this.llWarmUp = llWarmUp;
    this.topBar = topBar;
    this.tvDaily = tvDaily;
    this.tvGo = tvGo;
    this.tvType = tvType;
    this.vp = vp;
    this.vsPerGuide = vsPerGuide;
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
    // The layout id is qualified with the app's R because the imported R here is the Material
    // library's. Parent supplies layout params, and the root is attached below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(com.healthapplines.android.pedometer.R.layout.activity_fitness_ready,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessReadyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id names the first view missing in this
    // order, from barrier through vs_per_guide.
    missingId: {
      // Unqualified R resolves to the imported com.google.android.material.R, so this is the only
      // id here not taken from the app's R class.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.iv_warm_up;
      AppCompatImageView ivWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUp == null) {
        break missingId;
      }

      // llDayPlan, like barrier, is only checked: a layout without it fails here, but the found
      // view is not passed to the binding.
      id = com.healthapplines.android.pedometer.R.id.ll_day_plan;
      LinearLayout llDayPlan = ViewBindings.findChildViewById(rootView, id);
      if (llDayPlan == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.ll_health_per;
      LinearLayout llHealthPer = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPer == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.ll_warm_up;
      LinearLayout llWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (llWarmUp == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.tv_daily;
      BoldTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = com.healthapplines.android.pedometer.R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Found as a ViewStub, so bind must run before the stub is inflated; once inflated, a
      // ViewStub removes itself from its parent and would no longer be found under rootView.
      id = com.healthapplines.android.pedometer.R.id.vs_per_guide;
      ViewStub vsPerGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsPerGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the arguments follow the field order
      // and leave out barrier and llDayPlan.
      return new ActivityFitnessReadyBinding((ConstraintLayout) rootView, ivBg, ivClose, ivMusic, ivSetting,
          ivWarmUp, llHealthPer, llTop, llWarmUp, topBar, tvDaily, tvGo, tvType, vp,
          vsPerGuide);
    }
    // Reached only through a break; getResourceName gives the missing id in the form
    // package:id/entry, for example ending in id/vp when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
