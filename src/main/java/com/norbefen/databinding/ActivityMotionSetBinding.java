/*
 * Binds the activity_motion_set layout to typed references for its six SettingsItemView rows. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each row by id and
 * builds the binding, or throws NullPointerException naming the first id it could not find.
 * Callers may also call bind directly on a view they inflated themselves, and getRoot then returns
 * that same NestedScrollView.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.SettingsItemView;

public final class ActivityMotionSetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingsItemView viewHeartRate;

  @NonNull
  public final SettingsItemView viewPer;

  @NonNull
  public final SettingsItemView viewRunningAfter;

  @NonNull
  public final SettingsItemView viewUnit;

  @NonNull
  public final SettingsItemView viewWake;

  @NonNull
  public final SettingsItemView viewWarnUp;

  public ActivityMotionSetBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemView viewHeartRate, @NonNull SettingsItemView viewPer,
      @NonNull SettingsItemView viewRunningAfter, @NonNull SettingsItemView viewUnit,
      @NonNull SettingsItemView viewWake, @NonNull SettingsItemView viewWarnUp) {
    this.rootView = rootView;
    this.viewHeartRate = viewHeartRate;
    this.viewPer = viewPer;
    this.viewRunningAfter = viewRunningAfter;
    this.viewUnit = viewUnit;
    this.viewWake = viewWake;
    this.viewWarnUp = viewWarnUp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent still supplies layout params, and attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_motion_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionSetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. A full match returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.view_heart_rate;
      SettingsItemView viewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartRate == null) {
        break missingId;
      }

      id = R.id.view_per;
      SettingsItemView viewPer = ViewBindings.findChildViewById(rootView, id);
      if (viewPer == null) {
        break missingId;
      }

      id = R.id.view_running_after;
      SettingsItemView viewRunningAfter = ViewBindings.findChildViewById(rootView, id);
      if (viewRunningAfter == null) {
        break missingId;
      }

      id = R.id.view_unit;
      SettingsItemView viewUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewUnit == null) {
        break missingId;
      }

      id = R.id.view_wake;
      SettingsItemView viewWake = ViewBindings.findChildViewById(rootView, id);
      if (viewWake == null) {
        break missingId;
      }

      // The id is spelled view_warn_up, while the field is viewWarnUp.
      id = R.id.view_warn_up;
      SettingsItemView viewWarnUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityMotionSetBinding((NestedScrollView) rootView, viewHeartRate, viewPer,
          viewRunningAfter, viewUnit, viewWake, viewWarnUp);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
