/*
 * Gives typed access to the views of layout_day_steps_info_lock under a ConstraintLayout root.
 * inflate builds the layout without attaching it, attaches it only on request, and passes the root
 * to bind. bind requires ten IDs in a fixed order and keeps seven of the views. Compared with the
 * layout_day_steps_info binding, it also requires tv_date and exposes it as dateText.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutDayStepsInfoLockBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under iv_level; levelAnimation comes from lottie_level and progressBar from pro_per.
   */
  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final LottieAnimationView levelAnimation;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under tv_date, the one ID this binding requires that the layout_day_steps_info binding
   * does not.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Found under tv_per; stepsText comes from tv_steps.
   */
  @NonNull
  public final TextView percentText;

  @NonNull
  public final NumberTextView stepsText;

  /**
   * Found under view_bottom and kept as a plain View.
   */
  @NonNull
  public final View bottomView;

  /**
   * Takes the views in the same order bind looks them up, with dateText between progressBar and
   * percentText; nothing is checked here.
   */
  public LayoutDayStepsInfoLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView levelIcon, @NonNull LottieAnimationView levelAnimation,
      @NonNull ProgressBar progressBar, @NonNull TextView dateText, @NonNull TextView percentText,
      @NonNull NumberTextView stepsText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelAnimation = levelAnimation;
    this.progressBar = progressBar;
    this.dateText = dateText;
    this.percentText = percentText;
    this.stepsText = stepsText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStepsInfoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepsInfoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.layout_day_steps_info_lock, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent; otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepsInfoLockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // A view under iv_bg that is not a ShapeableImageView fails here with a ClassCastException
      // rather than the missing-view error below.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.lottie_level;
      LottieAnimationView lottieLevel = ViewBindings.findChildViewById(rootView, id);
      if (lottieLevel == null) {
        break missingId;
      }

      id = R.id.pro_per;
      ProgressBar proPer = ViewBindings.findChildViewById(rootView, id);
      if (proPer == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      // tv_complete is required even though no field keeps it; the same holds for iv_bg and
      // tv_steps_hint.
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      NumberTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_hint;
      TextView tvStepsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsHint == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new LayoutDayStepsInfoLockBinding((ConstraintLayout) rootView, ivLevel, lottieLevel,
          proPer, tvDate, tvPer, tvSteps, viewBottom);
    }
    // Example: a layout missing both tv_date and tv_steps reports only tv_date, because tv_date is
    // checked first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
