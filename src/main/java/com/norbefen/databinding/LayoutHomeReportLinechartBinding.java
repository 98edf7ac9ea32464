/*
 * Wraps a layout whose root view is itself a LineChart, so the binding holds only that chart and
 * returns it from getRoot. Both inflate overloads end in bind, which casts the inflated root to
 * the chart type.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.pedometer.R;

public final class LayoutHomeReportLinechartBinding implements ViewBinding {
  @NonNull
  public final LineChart rootView;

  public LayoutHomeReportLinechartBinding(@NonNull LineChart rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses the parent only for the root's layout params and
    // returns the root itself. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_report_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportLinechartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    LineChart chart = (LineChart) rootView;

    return new LayoutHomeReportLinechartBinding(chart);
  }
}
