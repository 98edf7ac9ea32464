/*
 * Wraps the layout_motion_data1 view tree and exposes its km unit text, its km value
 * NumberTextView and a nested report binding. inflate creates the tree and calls bind, which looks
 * up tv_km_unit, tv_km_value and view_report in that order and stops at the first that is absent.
 * The view_report subtree is then bound by LayoutMotionReportBinding.bind, so the report field
 * reaches that layout's own views.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutMotionData1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView kmUnit;

  @NonNull
  public final NumberTextView kmValue;

  @NonNull
  public final LayoutMotionReportBinding report;

  public LayoutMotionData1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView kmUnit, @NonNull NumberTextView kmValue,
      @NonNull LayoutMotionReportBinding report) {
    this.rootView = rootView;
    this.kmUnit = kmUnit;
    this.kmValue = kmValue;
    this.report = report;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_motion_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionData1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out with the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_km_unit;
      AppCompatTextView kmUnit = ViewBindings.findChildViewById(rootView, id);
      if (kmUnit == null) {
        break missingId;
      }

      id = R.id.tv_km_value;
      NumberTextView kmValue = ViewBindings.findChildViewById(rootView, id);
      if (kmValue == null) {
        break missingId;
      }

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }
      // This runs only once all three lookups succeed. An exception from the nested bind is not
      // caught here and leaves this method directly.
      LayoutMotionReportBinding report = LayoutMotionReportBinding.bind(viewReport);

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException.
      return new LayoutMotionData1Binding((ConstraintLayout) rootView, kmUnit, kmValue, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
