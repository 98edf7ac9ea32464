/*
 * Binds the activity_mydata layout to its four SettingsItemView rows. inflate creates the layout
 * and passes its root to bind. bind finds each row by id in a fixed order and constructs the
 * binding, or throws NullPointerException with the resource name of the first row that is absent.
 * getRoot returns the NestedScrollView root.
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

public final class ActivityMydataBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingsItemView genderItem;

  @NonNull
  public final SettingsItemView heightItem;

  @NonNull
  public final SettingsItemView stepLengthItem;

  @NonNull
  public final SettingsItemView weightItem;

  public ActivityMydataBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemView genderItem, @NonNull SettingsItemView heightItem,
      @NonNull SettingsItemView stepLengthItem, @NonNull SettingsItemView weightItem) {
    this.rootView = rootView;
    this.genderItem = genderItem;
    this.heightItem = heightItem;
    this.stepLengthItem = stepLengthItem;
    this.weightItem = weightItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view handed to bind is always the layout
    // root, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_mydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydataBinding bind(@NonNull View rootView) {
    // Lookups run in the order gender, height, step length, weight. If both item_height and
    // item_weight are missing, the message names item_height. Each field name puts "Item" last,
    // while its id puts "item" first.
    int id;
    missingId: {
      id = R.id.item_gender;
      SettingsItemView genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.item_height;
      SettingsItemView heightItem = ViewBindings.findChildViewById(rootView, id);
      if (heightItem == null) {
        break missingId;
      }

      id = R.id.item_step_length;
      SettingsItemView stepLengthItem = ViewBindings.findChildViewById(rootView, id);
      if (stepLengthItem == null) {
        break missingId;
      }

      id = R.id.item_weight;
      SettingsItemView weightItem = ViewBindings.findChildViewById(rootView, id);
      if (weightItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new ActivityMydataBinding((NestedScrollView) rootView, genderItem, heightItem,
          stepLengthItem, weightItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
