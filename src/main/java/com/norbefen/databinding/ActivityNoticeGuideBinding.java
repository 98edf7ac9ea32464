/*
 * Binds the activity_notice_guide layout to typed fields. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up nineteen views by id in a fixed order and fails on the
 * first one that is absent. Only the ConstraintLayout root and nine of those views become public
 * final fields. Those fields are set once by the constructor and never change, and getRoot returns
 * the root for whoever displays it.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.ImageViewCrop;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field below is non-null whenever the instance comes from bind, because bind throws
   * before constructing the binding if any lookup returned null.
   */
  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final ContentLoadingProgressBar proStep;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNoticeAllow;

  @NonNull
  public final AppCompatTextView tvNoticeDesc;

  @NonNull
  public final BoldTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvPro;

  @NonNull
  public final BoldTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle2;

  public ActivityNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSkip, @NonNull ContentLoadingProgressBar proStep,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNoticeAllow,
      @NonNull AppCompatTextView tvNoticeDesc, @NonNull BoldTextView tvOpen,
      @NonNull AppCompatTextView tvPro, @NonNull BoldTextView tvStep,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.proStep = proStep;
    this.tvDate = tvDate;
    this.tvNoticeAllow = tvNoticeAllow;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvOpen = tvOpen;
    this.tvPro = tvPro;
    this.tvStep = tvStep;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes be resolved into LayoutParams for that
    // parent. attachToRoot is always false, so inflate returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_notice_guide, parent, false);
    if (attachToParent) {
      // The root is attached by hand only when asked. With attachToParent true and a null parent,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left in one of two ways: by the return at its end, or by a break that
    // skips that return and falls through to the throw below. In both cases id holds the last id
    // looked up.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both cl_top and tv_date are missing, the break after cl_top fires first and only cl_top is
      // named.
      id = R.id.cl_content;
      // Some views, this one included, are required but not kept. If cl_content is absent, bind
      // fails even though no field exposes that view.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_allow_bg;
      AppCompatImageView ivAllowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      AppCompatImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageViewCrop ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.pro_step;
      ContentLoadingProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice_allow;
      AppCompatTextView tvNoticeAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllow == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      AppCompatTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_step;
      BoldTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // Of the nineteen located views, only the nine matching the fields are passed on.
      return new ActivityNoticeGuideBinding((ConstraintLayout) rootView, ivSkip, proStep, tvDate,
          tvNoticeAllow, tvNoticeDesc, tvOpen, tvPro, tvStep, tvTitle2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing tv_date gives a message ending in id/tv_date rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
