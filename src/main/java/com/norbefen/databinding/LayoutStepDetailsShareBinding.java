/*
 * Binds the layout_step_details_share layout. inflate loads it detached, adds it to a parent if
 * asked, and then bind locates seven views beneath the root in a fixed order. Binding succeeds
 * only when all seven ids resolve, yet the holder keeps just the root, the date TextView, and the
 * two step views DayStepsCalView and DayStepsInfoView. The first absent id ends the search and is
 * reported by name in a NullPointerException.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.step.ui.widget.DayStepsCalView;
import com.norbefen.step.ui.widget.DayStepsInfoView;

public final class LayoutStepDetailsShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DayStepsCalView viewStepsCal;

  @NonNull
  public final DayStepsInfoView viewStepsInfo;

  /**
   * Takes only the four kept views; bind checks all seven ids before calling this.
   */
  public LayoutStepDetailsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull DayStepsCalView viewStepsCal,
      @NonNull DayStepsInfoView viewStepsInfo) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.viewStepsCal = viewStepsCal;
    this.viewStepsInfo = viewStepsInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; adding happens only in the
    // next step when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_step_details_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepDetailsShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is iv_code, iv_logo, tv_date, tv_name, tv_title, view_steps_cal,
    // view_steps_info, and the first null ends the block with id still holding that entry; e.g. a
    // layout lacking tv_name passes the first three checks, the break skips the last three
    // lookups, and the report names tv_name.
    missingId: {
      id = R.id.iv_code;
      // ivCode, ivLogo, tvName and tvTitle are not passed to the constructor; their lookups only
      // decide whether bind throws.
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_steps_cal;
      DayStepsCalView viewStepsCal = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsCal == null) {
        break missingId;
      }

      id = R.id.view_steps_info;
      DayStepsInfoView viewStepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsInfo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or ClassCastException is thrown after all seven
      // checks have passed.
      return new LayoutStepDetailsShareBinding((ConstraintLayout) rootView, tvDate, viewStepsCal,
          viewStepsInfo);
    }
    // This point is reached only through a break, so id always refers to a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
