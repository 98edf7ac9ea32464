/*
 * Binds the layout_home_recipe layout, a ConstraintLayout holding a FrameLayout container and a
 * BoldTextView, and keeps both in fields. Inflation leads into bind, which requires fl_recipe and
 * then tv_more and throws an exception naming the first one absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecipe;

  @NonNull
  public final BoldTextView tvMore;

  public LayoutHomeRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecipe, @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.flRecipe = flRecipe;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters during inflation. Attaching happens
    // separately and before bind, so a failed bind leaves the view attached.
    View root = inflater.inflate(R.layout.layout_home_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecipeBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported.
    int id;
    // id is set before each search, so a break leaves it on the missing view; with both missing,
    // fl_recipe is the one reported.
    missingId: {
      id = R.id.fl_recipe;
      FrameLayout flRecipe = ViewBindings.findChildViewById(rootView, id);
      if (flRecipe == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new LayoutHomeRecipeBinding((ConstraintLayout) rootView, flRecipe, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
