/*
 * Binds an already inflated map layout whose ConstraintLayout root holds three image views, with
 * the ids iv_map_back, iv_map_close and iv_map_next. The class has no inflate methods and a
 * private constructor, so calling bind on an existing view is the only way to get an instance.
 */
package com.norbefen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.healthapplines.android.pedometer.R;

/** The map layout of the live session, inflated from ActivityFitnessGoBinding.vsMap. */
public final class LayoutFitnessGoMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout mapRoot;

  @NonNull
  public final AppCompatImageView ivMapBack;

  @NonNull
  public final AppCompatImageView ivMapClose;

  @NonNull
  public final AppCompatImageView ivMapNext;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private LayoutFitnessGoMapBinding(@NonNull ConstraintLayout mapRoot,
      @NonNull AppCompatImageView ivMapBack, @NonNull AppCompatImageView ivMapClose,
      @NonNull AppCompatImageView ivMapNext) {
    this.mapRoot = mapRoot;
    this.ivMapBack = ivMapBack;
    this.ivMapClose = ivMapClose;
    this.ivMapNext = ivMapNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mapRoot;
  }

  @NonNull
  public static LayoutFitnessGoMapBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in this order, and the first one not found is the one named in the
    // thrown message. If only iv_map_close is absent, the message names it and iv_map_next is
    // never searched.
    missingId: {
      id = R.id.iv_map_back;
      AppCompatImageView ivMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBack == null) {
        break missingId;
      }
      id = R.id.iv_map_close;
      AppCompatImageView ivMapClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMapClose == null) {
        break missingId;
      }
      id = R.id.iv_map_next;
      AppCompatImageView ivMapNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMapNext == null) {
        break missingId;
      }
      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutFitnessGoMapBinding((ConstraintLayout) rootView, ivMapBack, ivMapClose,
          ivMapNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
