/*
 * Gives typed access to the views of layout_day_steps_info under a ConstraintLayout root. Both
 * inflate overloads end in bind, which checks nine IDs in a fixed order and builds the binding
 * only if all are found. Six of those views are kept in fields, while iv_bg, tv_complete and
 * tv_steps_hint are required but not stored. getRoot returns the same root that was passed to
 * bind.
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

public final class LayoutDayStepsInfoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another type throws a ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under iv_level.
   */
  @NonNull
  public final AppCompatImageView levelIcon;

  /**
   * Found under lottie_level.
   */
  @NonNull
  public final LottieAnimationView levelAnimation;

  /**
   * Found under pro_per.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under tv_per.
   */
  @NonNull
  public final TextView percentText;

  /**
   * Found under tv_steps.
   */
  @NonNull
  public final NumberTextView stepsText;

  /**
   * Found under view_bottom and typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View bottomView;

  /**
   * Assigns the references unchanged; the argument order matches the order in which bind finds
   * them, from iv_level through view_bottom.
   */
  public LayoutDayStepsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView levelIcon, @NonNull LottieAnimationView levelAnimation,
      @NonNull ProgressBar progressBar, @NonNull TextView percentText,
      @NonNull NumberTextView stepsText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelAnimation = levelAnimation;
    this.progressBar = progressBar;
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
  public static LayoutDayStepsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_day_steps_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepsInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The result is cast at this assignment, so a view with this ID but of another type fails
      // with a ClassCastException rather than the missing-view error below.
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
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      return new LayoutDayStepsInfoBinding((ConstraintLayout) rootView, ivLevel, lottieLevel,
          proPer, tvPer, tvSteps, viewBottom);
    }
    // Example: if iv_bg through pro_per are found but tv_complete is absent, the checks stop there
    // and the message names tv_complete, even though no field would hold that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
