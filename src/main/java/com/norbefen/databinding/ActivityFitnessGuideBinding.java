/*
 * Binds the views of the activity_fitness_guide layout to typed final fields. inflate builds the
 * view tree and passes its root to bind, which looks up five child views by id in a fixed order
 * and hands them, with the root, to the constructor. A layout missing any of those ids makes bind
 * throw rather than return a partial binding.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityFitnessGuideBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout by bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ContentLoadingProgressBar proStep;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNext;

  public ActivityFitnessGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull ContentLoadingProgressBar proStep,
      @NonNull BoldTextView tvContent, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.proStep = proStep;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and the root is added
    // afterwards only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fitness_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first missing view's
    // id, checked in the order iv_bg, iv_close, pro_step, tv_content, tv_next.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pro_step;
      ContentLoadingProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFitnessGuideBinding((ConstraintLayout) rootView, ivBg, ivClose, proStep,
          tvContent, tvNext);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_next is
    // reported by a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
