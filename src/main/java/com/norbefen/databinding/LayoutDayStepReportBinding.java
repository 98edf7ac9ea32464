/*
 * Wraps the views of layout_day_step_report so callers get typed references instead of searching
 * by ID. Both inflate overloads inflate the layout and hand its root to bind, and bind can also
 * take a root inflated elsewhere. bind checks that twelve child IDs are present and keeps the
 * three BoldTextView values in final fields. getRoot returns the same root those fields were found
 * under.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutDayStepReportBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of another type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under tv_bmi.
   */
  @NonNull
  public final BoldTextView bmiText;

  /**
   * Found under tv_kcal.
   */
  @NonNull
  public final BoldTextView kcalText;

  /**
   * Found under tv_time.
   */
  @NonNull
  public final BoldTextView timeText;

  /**
   * Stores the views as given without checking them; bind is the path that first ensures each one
   * was found under rootView.
   */
  public LayoutDayStepReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView bmiText, @NonNull BoldTextView kcalText,
      @NonNull BoldTextView timeText) {
    this.rootView = rootView;
    this.bmiText = bmiText;
    this.kcalText = kcalText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, which bind
    // expects. The parent, when given, only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_day_step_report, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.cl_bmi;
      // The lookup searches rootView's descendants. bind fails if any of the twelve IDs is absent,
      // including the containers, icons and title views that no field keeps.
      LinearLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_kcal;
      LinearLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_time;
      LinearLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      AppCompatImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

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

      id = R.id.tv_bmi;
      BoldTextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      AppCompatTextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      BoldTextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new LayoutDayStepReportBinding((ConstraintLayout) rootView, bmiText, kcalText,
          timeText);
    }
    // Example: if cl_bmi and cl_kcal are found but cl_time is not, id still holds R.id.cl_time
    // here, and the message ends with its full resource name in the form package:id/cl_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
