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

/**
 * Holds the views of the activity_motion_set layout: a scroll root and six settings rows, all of
 * which must be present.
 */
public final class ActivityMotionSetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingsItemView heartRateItem;

  @NonNull
  public final SettingsItemView perItem;

  @NonNull
  public final SettingsItemView runningAfterItem;

  @NonNull
  public final SettingsItemView unitItem;

  @NonNull
  public final SettingsItemView wakeItem;

  @NonNull
  public final SettingsItemView warmUpItem;

  public ActivityMotionSetBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemView heartRateItem, @NonNull SettingsItemView perItem,
      @NonNull SettingsItemView runningAfterItem, @NonNull SettingsItemView unitItem,
      @NonNull SettingsItemView wakeItem, @NonNull SettingsItemView warmUpItem) {
    this.rootView = rootView;
    this.heartRateItem = heartRateItem;
    this.perItem = perItem;
    this.runningAfterItem = runningAfterItem;
    this.unitItem = unitItem;
    this.wakeItem = wakeItem;
    this.warmUpItem = warmUpItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching, so the returned view is the layout root itself. Attaching is done below.
    View root = inflater.inflate(R.layout.activity_motion_set, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view, in the order
    // checked here.
    missingId: {
      id = R.id.view_heart_rate;
      SettingsItemView heartRateItem = ViewBindings.findChildViewById(rootView, id);
      if (heartRateItem == null) {
        break missingId;
      }

      id = R.id.view_per;
      SettingsItemView perItem = ViewBindings.findChildViewById(rootView, id);
      if (perItem == null) {
        break missingId;
      }

      id = R.id.view_running_after;
      SettingsItemView runningAfterItem = ViewBindings.findChildViewById(rootView, id);
      if (runningAfterItem == null) {
        break missingId;
      }

      id = R.id.view_unit;
      SettingsItemView unitItem = ViewBindings.findChildViewById(rootView, id);
      if (unitItem == null) {
        break missingId;
      }

      id = R.id.view_wake;
      SettingsItemView wakeItem = ViewBindings.findChildViewById(rootView, id);
      if (wakeItem == null) {
        break missingId;
      }

      // The id is spelled view_warn_up, while the field is warmUpItem.
      id = R.id.view_warn_up;
      SettingsItemView warmUpItem = ViewBindings.findChildViewById(rootView, id);
      if (warmUpItem == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast fails.
      return new ActivityMotionSetBinding((NestedScrollView) rootView, heartRateItem, perItem,
          runningAfterItem, unitItem, wakeItem, warmUpItem);
    }
    // The message carries the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
