/*
 * Binds a simple-mode layout whose ConstraintLayout root shows distance, duration, calorie and
 * speed values, each except duration paired with a unit text. Both inflate overloads end in bind,
 * which looks up eight ids in order, stops at the first missing one and throws with its resource
 * name. The guideline is required but not stored, leaving seven view fields besides the root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutMotionSimpleModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Value fields are plain TextView while the three unit fields are AppCompatTextView; bind
   * fetches each id with the matching type, so a layout view of an incompatible class fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvSimpleDistance;

  @NonNull
  public final AppCompatTextView tvSimpleDistanceUnit;

  @NonNull
  public final TextView tvSimpleDuration;

  @NonNull
  public final TextView tvSimpleKcal;

  @NonNull
  public final AppCompatTextView tvSimpleKcalUnit;

  @NonNull
  public final TextView tvSimpleSpeed;

  @NonNull
  public final AppCompatTextView tvSimpleSpeedUnit;

  public LayoutMotionSimpleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSimpleDistance, @NonNull AppCompatTextView tvSimpleDistanceUnit,
      @NonNull TextView tvSimpleDuration, @NonNull TextView tvSimpleKcal,
      @NonNull AppCompatTextView tvSimpleKcalUnit, @NonNull TextView tvSimpleSpeed,
      @NonNull AppCompatTextView tvSimpleSpeedUnit) {
    this.rootView = rootView;
    this.tvSimpleDistance = tvSimpleDistance;
    this.tvSimpleDistanceUnit = tvSimpleDistanceUnit;
    this.tvSimpleDuration = tvSimpleDuration;
    this.tvSimpleKcal = tvSimpleKcal;
    this.tvSimpleKcalUnit = tvSimpleKcalUnit;
    this.tvSimpleSpeed = tvSimpleSpeed;
    this.tvSimpleSpeedUnit = tvSimpleSpeedUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, then attaches by addView only on request;
   * attachToParent true with a null parent cannot succeed.
   */
  @NonNull
  public static LayoutMotionSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_simple_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionSimpleModeBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // The guideline is checked first, so a layout lacking it reports guideline even when every
      // text view is missing too.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_simple_distance;
      TextView tvSimpleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDistance == null) {
        break missingId;
      }

      id = R.id.tv_simple_distance_unit;
      AppCompatTextView tvSimpleDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDistanceUnit == null) {
        break missingId;
      }

      // Duration has no unit lookup after it; only distance, calories and speed are each followed
      // by one.
      id = R.id.tv_simple_duration;
      TextView tvSimpleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDuration == null) {
        break missingId;
      }

      id = R.id.tv_simple_kcal;
      TextView tvSimpleKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleKcal == null) {
        break missingId;
      }

      id = R.id.tv_simple_kcal_unit;
      AppCompatTextView tvSimpleKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_simple_speed;
      TextView tvSimpleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleSpeed == null) {
        break missingId;
      }

      id = R.id.tv_simple_speed_unit;
      AppCompatTextView tvSimpleSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleSpeedUnit == null) {
        break missingId;
      }

      // Arguments go value then unit for each metric in constructor order; swapping two same-typed
      // arguments still compiles but exposes the wrong view under a field.
      return new LayoutMotionSimpleModeBinding((ConstraintLayout) rootView, tvSimpleDistance,
          tvSimpleDistanceUnit, tvSimpleDuration, tvSimpleKcal, tvSimpleKcalUnit, tvSimpleSpeed,
          tvSimpleSpeedUnit);
    }
    // The first id that failed, e.g. tv_simple_kcal_unit, is resolved to its resource name and
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
