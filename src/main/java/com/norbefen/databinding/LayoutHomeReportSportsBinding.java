/*
 * Binds a constraint layout for a sports entry card. bind checks eleven children in a fixed order
 * and stops at the first absent one, but the binding keeps only the root, so callers reach those
 * children only through getRoot. Both inflate overloads end in bind, so a layout missing any of
 * the eleven IDs fails at inflate time.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class LayoutHomeReportSportsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutHomeReportSportsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_report_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportSportsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Each break leaves id set to the lookup that failed. Falling through to the return means all
    // eleven were present.
    missingId: {
      id = R.id.cl_sports_detail;
      // A view found under an ID but of another class throws ClassCastException at the typed
      // assignment rather than taking the missing-view path.
      ConstraintLayout clSportsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSportsDetail == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      // iv_right_icon and tv_see_all are checked as plain ImageView and TextView, so any subclass
      // placed there passes.
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_track;
      ShapeableImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      NumberTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      TextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_motion_name;
      AppCompatTextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The found children are discarded. Only the root, which must be a ConstraintLayout or a
      // ClassCastException follows, goes into the binding.
      return new LayoutHomeReportSportsBinding((ConstraintLayout) rootView);
    }
    // The resource name of the last attempted ID goes into the message. For example, a missing
    // tv_speed gives text ending in "id/tv_speed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
