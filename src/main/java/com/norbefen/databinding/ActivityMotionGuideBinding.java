/*
 * Wraps the inflated motion-guide layout, giving callers final fields for its image views, two
 * Lottie animation views, a frame container, a row layout and several text views. inflate produces
 * the root and passes it to bind, which checks seventeen children in a fixed order and keeps
 * fifteen of them. The constructor runs only when all seventeen are found. There are no nested
 * bindings here, and every field is a plain view reference set once.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMotionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPreStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  /**
   * lavMotion and viewPreLottie are both LottieAnimationView; only their ids tell them apart in
   * bind.
   */
  @NonNull
  public final LottieAnimationView lavMotion;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvMotionHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPage;

  /**
   * Here tvTime is an AppCompatTextView, while the measure-result binding declares its tvTime as a
   * BoldTextView.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LottieAnimationView viewPreLottie;

  /**
   * Assigns each argument to the field of the same name without checks; bind supplies them in the
   * declared order.
   */
  public ActivityMotionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPreStart,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivControl,
      @NonNull AppCompatImageView ivMotion, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPre, @NonNull LottieAnimationView lavMotion,
      @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvMotionHint,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPage,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull LottieAnimationView viewPreLottie) {
    this.rootView = rootView;
    this.flPreStart = flPreStart;
    this.ivClose = ivClose;
    this.ivControl = ivControl;
    this.ivMotion = ivMotion;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.lavMotion = lavMotion;
    this.llTop = llTop;
    this.tvLoading = tvLoading;
    this.tvMotionHint = tvMotionHint;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPreLottie = viewPreLottie;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens explicitly
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_motion_guide, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break lands on the throw, with id naming the failing lookup. If cl_bottom through
    // lav_motion are found but ll_info is not, id stays at R.id.ll_info and later children are
    // never searched.
    missingId: {
      // cl_bottom is required for bind to succeed but is not passed on.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_pre_start;
      FrameLayout flPreStart = ViewBindings.findChildViewById(rootView, id);
      if (flPreStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_control;
      AppCompatImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_motion;
      AppCompatImageView ivMotion = ViewBindings.findChildViewById(rootView, id);
      if (ivMotion == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.lav_motion;
      LottieAnimationView lavMotion = ViewBindings.findChildViewById(rootView, id);
      if (lavMotion == null) {
        break missingId;
      }

      // Like cl_bottom, ll_info only has to be present; it is not passed to the constructor.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_motion_hint;
      AppCompatTextView tvMotionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup, so its id is reported only when all sixteen earlier children exist.
      id = R.id.view_pre_lottie;
      LottieAnimationView viewPreLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewPreLottie == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root of another type fails with
      // ClassCastException.
      return new ActivityMotionGuideBinding((ConstraintLayout) rootView, flPreStart,
          ivClose, ivControl, ivMotion, ivNext, ivPre, lavMotion, llTop, tvLoading,
          tvMotionHint, tvName, tvPage, tvTime, tvTitle, viewPreLottie);
    }
    // The numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
