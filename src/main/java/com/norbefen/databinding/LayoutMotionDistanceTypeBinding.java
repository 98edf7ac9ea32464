/*
 * Wraps the layout_motion_distance_type view tree. inflate builds it, and bind walks ten required
 * ids in a fixed order, stopping at the first that is missing. Six of the found views are kept as
 * fields beside the root, with iv_type stored as iconType and view_level as the GradientBarView
 * viewLevel. tv_low, tv_max_quick, tv_middle and tv_quick must also be present for bind to
 * succeed, but the binding does not hold them.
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
import com.norbefen.ui.view.GradientBarView;

public final class LayoutMotionDistanceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.iv_type; the field name and the id differ.
   */
  @NonNull
  public final AppCompatImageView iconType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final GradientBarView viewLevel;

  public LayoutMotionDistanceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconType, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUnit, @NonNull GradientBarView viewLevel) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionDistanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionDistanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params without adding
    // the view. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_motion_distance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionDistanceTypeBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a failed one breaks out with the missing view's id.
      int id;
      missingId: {
          // iv_type is the first lookup, so its absence is reported before any other view.
          id = R.id.iv_type;
          AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
          if (ivType == null) {
              break missingId;
          }

          id = R.id.tv_date;
          AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
          if (tvDate == null) {
              break missingId;
          }

          id = R.id.tv_distance;
          AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
          if (tvDistance == null) {
              break missingId;
          }

          // tv_low through tv_quick are checked only so that bind fails when any of them is
          // absent. They are not passed to the constructor.
          id = R.id.tv_low;
          AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
          if (tvLow == null) {
              break missingId;
          }

          id = R.id.tv_max_quick;
          AppCompatTextView tvMaxQuick = ViewBindings.findChildViewById(rootView, id);
          if (tvMaxQuick == null) {
              break missingId;
          }

          id = R.id.tv_middle;
          AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
          if (tvMiddle == null) {
              break missingId;
          }

          id = R.id.tv_name;
          AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }

          id = R.id.tv_quick;
          AppCompatTextView tvQuick = ViewBindings.findChildViewById(rootView, id);
          if (tvQuick == null) {
              break missingId;
          }

          id = R.id.tv_unit;
          AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
          if (tvUnit == null) {
              break missingId;
          }

          id = R.id.view_level;
          GradientBarView viewLevel = ViewBindings.findChildViewById(rootView, id);
          if (viewLevel == null) {
              break missingId;
          }

          // Arguments follow the constructor order: root, icon, date, distance, name, unit, level.
          // The four checked-only views are left out, and a root that is not a ConstraintLayout
          // throws ClassCastException at the cast.
          return new LayoutMotionDistanceTypeBinding((ConstraintLayout) rootView, ivType, tvDate,
                  tvDistance, tvName, tvUnit, viewLevel);
      }
      // If both tv_low and tv_name are missing, the break happens at tv_low because it is checked
      // first. The message names id/tv_low, and tv_name is never reached.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
