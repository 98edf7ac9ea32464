/*
 * Binds activity_fitness_km_dur. inflate builds the tree and passes its root to bind, which finds
 * the chart and then the close button by id and builds the binding around the root. If either
 * lookup finds nothing, bind throws with the missing view's resource name.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.pedometer.R;

/**
 * Holds the chart and ivClose button of activity_fitness_km_dur. Both views are required by bind.
 */
public final class ActivityFitnessKmDurBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatImageView ivClose;

  public ActivityFitnessKmDurBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessKmDurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessKmDurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while false defers attaching; the explicit
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fitness_km_dur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessKmDurBinding bind(@NonNull View rootView) {
    int id;
    // chart is checked first, so when both views are missing the error names chart.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityFitnessKmDurBinding((ConstraintLayout) rootView, chart, ivClose);
    }
    // id still holds the value set before the failed lookup, and getResourceName renders it as a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
