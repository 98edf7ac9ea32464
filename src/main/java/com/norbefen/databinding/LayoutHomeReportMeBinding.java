/*
 * Binds a constraint layout that holds three metric groups, bmi, kcal and time, each made of a
 * container, an icon, a value text and a title text. bind looks up twelve children in a fixed
 * order and stops at the first absent one. Only the three containers and three value texts go to
 * the constructor; the icons and titles are looked up just to confirm they exist. Both inflate
 * overloads end in bind, so inflating fails the same way that binding an existing view does.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutHomeReportMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view field below is one of the children found in bind, so it is non-null whenever the
   * binding was built through bind.
   */
  @NonNull
  public final ConstraintLayout clBmi;

  @NonNull
  public final ConstraintLayout clKcal;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvTime;

  public LayoutHomeReportMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBmi, @NonNull ConstraintLayout clKcal,
      @NonNull ConstraintLayout clTime, @NonNull AppCompatTextView tvBmi,
      @NonNull AppCompatTextView tvKcal, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clBmi = clBmi;
    this.clKcal = clKcal;
    this.clTime = clTime;
    this.tvBmi = tvBmi;
    this.tvKcal = tvKcal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is returned rather than the parent,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_home_report_me, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportMeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // The labeled block acts as one exit path. Each failed lookup breaks out with id still holding
    // the missing view's ID, and reaching the return means all twelve were found.
    missingId: {
      id = R.id.cl_bmi;
      // findChildViewById is generic, so a view found under this ID but of another class throws
      // ClassCastException on assignment rather than being reported as missing.
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_kcal;
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      // The icon and title views are looked up only as presence checks and are not stored in the
      // binding.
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
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      AppCompatTextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException, and only after all twelve children were found.
      return new LayoutHomeReportMeBinding((ConstraintLayout) rootView, clBmi, clKcal, clTime,
          tvBmi, tvKcal, tvTime);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tv_kcal_title
    // gives a message ending in "id/tv_kcal_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
