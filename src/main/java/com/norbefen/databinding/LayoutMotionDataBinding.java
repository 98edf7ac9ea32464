/*
 * Wraps the layout_motion_data view tree, which bind checks for the same ids as the data1 binding:
 * tv_km_unit, tv_km_value and view_report, the last also bound through LayoutMotionReportBinding.
 * The constructor accepts the three found views but stores only rootView, so this binding exposes
 * the children only through getRoot().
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

public final class LayoutMotionDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMotionDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView kmUnit, @NonNull NumberTextView kmValue,
      @NonNull LayoutMotionReportBinding report) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_motion_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionDataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out with the missing view's id.
    int id;
    missingId: {
      // Lookups run in declared order, so the message always names the first absent id.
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
      LayoutMotionReportBinding report = LayoutMotionReportBinding.bind(viewReport);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new LayoutMotionDataBinding((ConstraintLayout) rootView, kmUnit, kmValue, report);
    }
    // If tv_km_unit is present but tv_km_value is not, the break leaves id at R.id.tv_km_value and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
