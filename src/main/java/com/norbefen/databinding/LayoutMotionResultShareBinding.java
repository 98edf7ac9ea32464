/*
 * Binds a shareable result layout: a ConstraintLayout root with a logo, a cropping image view, two
 * text views and an included data block. bind must find all five children, in order, before
 * constructing, and throws naming the first absent id. Of these views only rootView is kept as a
 * field on the resulting instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.ImageViewCrop;

public final class LayoutMotionResultShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMotionResultShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCrop ivTrack, @NonNull AppCompatTextView tvDate,
      @NonNull LayoutMotionDataBinding viewData) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but attached separately;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutMotionResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionResultShareBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // iv_logo and tv_name are looked up only so that bind fails when either is missing; neither
      // is passed to the constructor.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_track;
      ImageViewCrop ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_data;
      View viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }
      // The included view is turned into its own binding before construction, so failure here
      // happens before any instance exists.
      LayoutMotionDataBinding bindingViewData = LayoutMotionDataBinding.bind(viewData);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new LayoutMotionResultShareBinding((ConstraintLayout) rootView, ivTrack, tvDate,
          bindingViewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
