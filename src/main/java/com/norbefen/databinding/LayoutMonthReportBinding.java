/*
 * Binds the monthly step report: a ConstraintLayout holding month navigation arrows, two
 * RecyclerViews, totals and averages, a selected-day info area and a DashedLine. bind walks
 * nineteen ids in a fixed order and requires each to be present; sixteen of the found views become
 * fields, while ll_step, ll_time and recycler_y are only checked. Both inflate overloads end in
 * bind, so any instance carries all sixteen non-null references.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.line.DashedLine;

public final class LayoutMonthReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from iv_info_step. Field names here do not always follow the ids, so look up the id in
   * bind before renaming either one.
   */
  @NonNull
  public final AppCompatImageView infoStepIcon;

  @NonNull
  public final AppCompatImageView monthLeftIcon;

  @NonNull
  public final AppCompatImageView monthRightIcon;

  /**
   * A plain ImageView, unlike the AppCompatImageView icons. The declared type must match the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView stepSelectIcon;

  @NonNull
  public final AppCompatImageView triangleLeft;

  @NonNull
  public final AppCompatImageView triangleRight;

  /**
   * Bound from ll_step_info; a separate ll_step view is looked up but not stored.
   */
  @NonNull
  public final LinearLayout stepInfo;

  /**
   * Bound from ll_y.
   */
  @NonNull
  public final LinearLayout yAxis;

  /**
   * Bound from recycler_month; monthTimeList below comes from recycler_month_time.
   */
  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView monthTimeList;

  @NonNull
  public final TextView allStep;

  @NonNull
  public final TextView average;

  @NonNull
  public final TextView infoStepText;

  @NonNull
  public final TextView monthDate;

  @NonNull
  public final TextView stepDate;

  /**
   * DashedLine from the app's own widget package, bound from view_line.
   */
  @NonNull
  public final DashedLine viewLine;

  public LayoutMonthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoStepIcon, @NonNull AppCompatImageView monthLeftIcon,
      @NonNull AppCompatImageView monthRightIcon, @NonNull ImageView stepSelectIcon,
      @NonNull AppCompatImageView triangleLeft, @NonNull AppCompatImageView triangleRight,
      @NonNull LinearLayout stepInfo, @NonNull LinearLayout yAxis,
      @NonNull RecyclerView monthList, @NonNull RecyclerView monthTimeList,
      @NonNull TextView allStep, @NonNull TextView average, @NonNull TextView infoStepText,
      @NonNull TextView monthDate, @NonNull TextView stepDate, @NonNull DashedLine viewLine) {
    this.rootView = rootView;
    this.infoStepIcon = infoStepIcon;
    this.monthLeftIcon = monthLeftIcon;
    this.monthRightIcon = monthRightIcon;
    this.stepSelectIcon = stepSelectIcon;
    this.triangleLeft = triangleLeft;
    this.triangleRight = triangleRight;
    this.stepInfo = stepInfo;
    this.yAxis = yAxis;
    this.monthList = monthList;
    this.monthTimeList = monthTimeList;
    this.allStep = allStep;
    this.average = average;
    this.infoStepText = infoStepText;
    this.monthDate = monthDate;
    this.stepDate = stepDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthReportBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view checks begin.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_info_step;
      AppCompatImageView infoStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoStepIcon == null) {
        break missingId;
      }

      id = R.id.iv_month_left;
      AppCompatImageView monthLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_month_right;
      AppCompatImageView monthRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_select;
      ImageView stepSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle_left;
      AppCompatImageView triangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (triangleLeft == null) {
        break missingId;
      }

      id = R.id.iv_triangle_right;
      AppCompatImageView triangleRight = ViewBindings.findChildViewById(rootView, id);
      if (triangleRight == null) {
        break missingId;
      }

      // ll_step must exist but no field keeps it.
      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_step_info;
      LinearLayout stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      // ll_time is looked up as a TextView. If the layout gives that id another view type, the
      // assignment throws ClassCastException instead of reaching the missing-id path.
      id = R.id.ll_time;
      TextView llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_y;
      LinearLayout yAxis = ViewBindings.findChildViewById(rootView, id);
      if (yAxis == null) {
        break missingId;
      }

      id = R.id.recycler_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.recycler_month_time;
      RecyclerView monthTimeList = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeList == null) {
        break missingId;
      }

      id = R.id.recycler_y;
      // recycler_y is read as a ConstraintLayout and, like ll_step and ll_time, is checked only
      // for presence.
      ConstraintLayout recyclerY = ViewBindings.findChildViewById(rootView, id);
      if (recyclerY == null) {
        break missingId;
      }

      id = R.id.tv_all_step;
      TextView allStep = ViewBindings.findChildViewById(rootView, id);
      if (allStep == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.tv_info_step;
      TextView infoStepText = ViewBindings.findChildViewById(rootView, id);
      if (infoStepText == null) {
        break missingId;
      }

      id = R.id.tv_month_date;
      TextView monthDate = ViewBindings.findChildViewById(rootView, id);
      if (monthDate == null) {
        break missingId;
      }

      id = R.id.tv_step_date;
      TextView stepDate = ViewBindings.findChildViewById(rootView, id);
      if (stepDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      DashedLine viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would compile and silently bind the wrong view.
      return new LayoutMonthReportBinding(layout, infoStepIcon, monthLeftIcon,
          monthRightIcon, stepSelectIcon, triangleLeft, triangleRight, stepInfo, yAxis, monthList,
          monthTimeList, allStep, average, infoStepText, monthDate, stepDate, viewLine);
    }
    // Example: if only tv_average is absent, every check through tv_all_step passes, id is left at
    // R.id.tv_average, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
