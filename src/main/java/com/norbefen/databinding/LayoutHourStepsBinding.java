/*
 * Binds the hourly steps layout and gives callers its root ConstraintLayout, the LineChart and the
 * average-value TextView. bind requires four children, chart_step, tv_avg, tv_avg_value and
 * tv_title, checked in that order. It throws a NullPointerException naming the first absent one,
 * and inflate routes through bind so inflated instances are checked too.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHourStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartStep;

  @NonNull
  public final TextView tvAvgValue;

  /**
   * Stores the views as given and checks nothing; bind is the path that guarantees they came from
   * this layout.
   */
  public LayoutHourStepsBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chartStep,
      @NonNull TextView tvAvgValue) {
    this.rootView = rootView;
    this.chartStep = chartStep;
    this.tvAvgValue = tvAvgValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The view is attached separately below so
    // that the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.layout_hour_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourStepsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.chart_step;
      LineChart chartStep = ViewBindings.findChildViewById(rootView, id);
      if (chartStep == null) {
        break missingId;
      }

      // tv_avg and tv_title are required here but not stored, so taking them out of the layout
      // makes bind throw even though no field refers to them.
      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type fails only once all four
      // children were found.
      return new LayoutHourStepsBinding((ConstraintLayout) rootView, chartStep, tvAvgValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
