/*
 * Wraps the achievement module layout and verifies six children: an icon, a red marker image, a
 * level ProgressBar and three level TextViews. Callers get only the root ConstraintLayout. inflate
 * builds the view and delegates to bind, which casts the root first and then searches each child
 * by id. A missing child ends in a NullPointerException naming the first absent id.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutIncludeAchieveModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutIncludeAchieveModuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeAchieveModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeAchieveModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes layout params here; it gains the child through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_include_achieve_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeAchieveModuleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when all children exist, and no missing-view message is produced.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_achieve_icon;
      AppCompatImageView ivAchieveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveIcon == null) {
        break missingId;
      }

      id = R.id.iv_achieve_red;
      AppCompatImageView ivAchieveRed = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveRed == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If pgbar_achieve_level is absent, the three TextView ids
      // after it are not searched and the message names pgbar_achieve_level.
      id = R.id.pgbar_achieve_level;
      ProgressBar pgbarAchieveLevel = ViewBindings.findChildViewById(rootView, id);
      if (pgbarAchieveLevel == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level;
      TextView tvAchieveLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevel == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level_btn;
      TextView tvAchieveLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevelBtn == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level_progress;
      TextView tvAchieveLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevelProgress == null) {
        break missingId;
      }

      // Returns the root cast earlier; the six views found above are local and are not kept by the
      // binding.
      return new LayoutIncludeAchieveModuleBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
