/*
 * Binds the layout_train_data layout, whose LinearLayout root holds three rows of an image, a
 * label and a BoldTextView value, for exercise, kcal and time. inflate builds the tree and calls
 * bind. bind checks nine child IDs in a fixed order and keeps six references, the root included.
 * The first ID not found is reported by name in a NullPointerException.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutTrainDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExercise;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final BoldTextView tvExerciseValue;

  @NonNull
  public final BoldTextView tvKcalValue;

  @NonNull
  public final BoldTextView tvTimeValue;

  public LayoutTrainDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExercise, @NonNull TextView tvExercise,
      @NonNull BoldTextView tvExerciseValue, @NonNull BoldTextView tvKcalValue,
      @NonNull BoldTextView tvTimeValue) {
    this.rootView = rootView;
    this.ivExercise = ivExercise;
    this.tvExercise = tvExercise;
    this.tvExerciseValue = tvExerciseValue;
    this.tvKcalValue = tvKcalValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching happens only by addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_train_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDataBinding bind(@NonNull View rootView) {
    // Always holds the ID just looked up, so reaching the error path after tv_kcal was found but
    // tv_kcal_value was not reports R.id.tv_kcal_value.
    int id;
    missingId: {
      id = R.id.iv_exercise;
      AppCompatImageView ivExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivExercise == null) {
        break missingId;
      }

      // The kcal and time images are required, but no field keeps them; only the exercise image is
      // kept.
      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks, so a wrong root type only fails with
      // ClassCastException once all three images have been found.
      LinearLayout layoutData = (LinearLayout) rootView;

      id = R.id.tv_exercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_exercise_value;
      BoldTextView tvExerciseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseValue == null) {
        break missingId;
      }

      // tv_kcal and tv_time are required like the other labels, yet only tv_exercise among the
      // three labels is stored.
      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      BoldTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      BoldTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // layoutData is the root itself, so the binding's rootView is the cast root rather than a
      // child view.
      return new LayoutTrainDataBinding(layoutData, ivExercise, tvExercise,
          tvExerciseValue, tvKcalValue, tvTimeValue);
    }
    // The resource name of the failed ID becomes part of the message, so the exception identifies
    // the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
