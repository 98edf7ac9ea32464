/*
 * Binds the layout_home_report layout but keeps only its ConstraintLayout root. bind checks that
 * eight children exist: two sections, two progress bars and four text views. It then discards
 * every reference it found, so callers wanting those views must look them up from getRoot
 * themselves. A missing child stops bind with an exception naming the first absent id in lookup
 * order.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutHomeReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root; nothing here checks the children, so calling this constructor directly
   * skips the checks bind performs.
   */
  public LayoutHomeReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the view is added to it before bind runs, so a failed
    // bind leaves it attached.
    View root = inflater.inflate(R.layout.layout_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported.
    int id;
    // Each of the eight lookups sets id first, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.cl_kcal;
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_km;
      ConstraintLayout clKm = ViewBindings.findChildViewById(rootView, id);
      if (clKm == null) {
        break missingId;
      }

      id = R.id.pro_distance;
      ProgressBar proDistance = ViewBindings.findChildViewById(rootView, id);
      if (proDistance == null) {
        break missingId;
      }

      id = R.id.pro_kcal;
      ProgressBar proKcal = ViewBindings.findChildViewById(rootView, id);
      if (proKcal == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      NumberTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      AppCompatTextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      NumberTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded. Only then is the root cast, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutHomeReportBinding((ConstraintLayout) rootView);
    }
    // Example: with pro_kcal absent, cl_kcal, cl_km and pro_distance pass, the fourth lookup
    // breaks, and the message names pro_kcal's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
