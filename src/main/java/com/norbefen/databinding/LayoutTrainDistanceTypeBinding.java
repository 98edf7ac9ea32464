/*
 * Binds the layout_train_distance_type layout, whose root must be a ConstraintLayout, to a set of
 * typed view fields. inflate creates the tree and hands its root to bind, which checks eleven ids
 * in order and builds the binding only when all of them are present. Seven of those views end up
 * in fields. The views tv_low, tv_max_quick, tv_middle and tv_quick must exist, but no field keeps
 * them, so callers cannot reach them through this class.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.GradientBarView;

public final class LayoutTrainDistanceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. bind finds it by id in the same way as the drawn child views.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final ShapeableImageView ivType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final GradientBarView viewLevel;

  public LayoutTrainDistanceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLevel, @NonNull ShapeableImageView ivType,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnit,
      @NonNull GradientBarView viewLevel) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDistanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDistanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies LayoutParams for the root. The addView
    // below attaches the root only when the caller asks, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.layout_train_distance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDistanceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out with id left at the failing id. The constructor
    // is reached only after all eleven lookups succeed.
    missingId: {
      id = R.id.group_level;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ShapeableImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // A required lookup that no field keeps: a layout without tv_low makes bind throw with
      // tv_low named in the message.
      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_max_quick;
      AppCompatTextView tvMaxQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuick == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      AppCompatTextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_level;
      GradientBarView viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a ConstraintLayout, or bind throws
      // ClassCastException. Only seven of the eleven views found are passed on.
      return new LayoutTrainDistanceTypeBinding((ConstraintLayout) rootView, groupLevel, ivType,
          tvDate, tvDistance, tvName, tvUnit, viewLevel);
    }
    // Example: if every view except view_level is present, all ten earlier checks pass and id ends
    // as R.id.view_level. getResourceName then turns that id into the name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
