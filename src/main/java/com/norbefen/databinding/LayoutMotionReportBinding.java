/*
 * Binds a report layout with a ConstraintLayout root holding calorie, speed and walking-duration
 * readouts. Either inflate overload ends in bind, which requires eleven child ids in order and
 * throws on the first missing one. Only four of those children become fields. The image views, the
 * three row containers and tv_calories are checked for presence and then dropped.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMotionReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvKcal;

  @NonNull
  public final BoldTextView tvSpeed;

  /**
   * A plain TextView, unlike the three BoldTextView value fields; bind looks tv_speed_unit up with
   * this same type.
   */
  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final BoldTextView tvWalkingDuration;

  public LayoutMotionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvKcal, @NonNull BoldTextView tvSpeed, @NonNull TextView tvSpeedUnit,
      @NonNull BoldTextView tvWalkingDuration) {
    this.rootView = rootView;
    this.tvKcal = tvKcal;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvWalkingDuration = tvWalkingDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so parent supplies the layout params.
   * The view is then attached once by addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMotionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionReportBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest, e.g. iv_duration before tv_speed.
      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      AppCompatImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      ConstraintLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      // The layout must declare this id exactly as the camel-case tvKcal; a view with any other id
      // ends the block here.
      id = R.id.tvKcal;
      BoldTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      BoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_walking_duration;
      BoldTextView tvWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingDuration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new LayoutMotionReportBinding((ConstraintLayout) rootView, tvKcal, tvSpeed,
          tvSpeedUnit, tvWalkingDuration);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
