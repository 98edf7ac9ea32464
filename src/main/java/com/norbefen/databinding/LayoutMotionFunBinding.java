/*
 * Wraps the layout_motion_fun view tree and exposes four image views. inflate builds the tree, and
 * bind requires iv_run, iv_train, iv_travel and iv_walk in that order before it builds the
 * binding. Each id is stored in an icon-prefixed field with the same suffix, and the first missing
 * id aborts with a NullPointerException naming it.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutMotionFunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.iv_run. The other three icon fields map to iv_train, iv_travel
   * and iv_walk the same way.
   */
  @NonNull
  public final AppCompatImageView iconRun;

  @NonNull
  public final AppCompatImageView iconTrain;

  @NonNull
  public final AppCompatImageView iconTravel;

  @NonNull
  public final AppCompatImageView iconWalk;

  public LayoutMotionFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconRun, @NonNull AppCompatImageView iconTrain,
      @NonNull AppCompatImageView iconTravel, @NonNull AppCompatImageView iconWalk) {
    this.rootView = rootView;
    this.iconRun = iconRun;
    this.iconTrain = iconTrain;
    this.iconTravel = iconTravel;
    this.iconWalk = iconWalk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_motion_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionFunBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out with the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_run;
      AppCompatImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_train;
      AppCompatImageView ivTrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTrain == null) {
        break missingId;
      }

      id = R.id.iv_travel;
      AppCompatImageView ivTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.iv_walk;
      AppCompatImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivWalk == null) {
        break missingId;
      }

      // Argument order must match the constructor's run, train, travel and walk parameters. All
      // four share one type, so a swap would still compile.
      return new LayoutMotionFunBinding((ConstraintLayout) rootView, ivRun, ivTrain, ivTravel,
          ivWalk);
    }
    // If only iv_walk is absent, three lookups pass and id holds R.id.iv_walk when the break lands
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
