/*
 * Wraps the step screen layout, whose root is a ConstraintLayout. inflate builds the view tree and
 * hands it to bind, or a caller passes an existing tree to bind directly. bind checks that three
 * child views exist and throws if any is absent, yet the resulting object exposes only the root
 * view.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutMainStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMainStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets the inflater build layout params from parent when
    // parent is non-null, and makes it return the inflated root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_main_step, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainStepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.iv_today_step_bg;
      ImageView ivTodayStepBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayStepBg == null) {
        break missingId;
      }

      id = R.id.recycler_step;
      RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStep == null) {
        break missingId;
      }

      id = R.id.tv_today_step;
      TextView tvTodayStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStep == null) {
        break missingId;
      }

      return new LayoutMainStepBinding((ConstraintLayout) rootView);
    }
    // Example: if only tv_today_step is absent, the first two checks pass, id is left at
    // R.id.tv_today_step, and the message ends with its full resource name, of the form
    // package:id/tv_today_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
