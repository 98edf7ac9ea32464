/*
 * Binds a vertical linear layout with a text and a ScienceView. bind finds both children and
 * stores them, with the root, in the binding's fields. Both inflate overloads end in bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.science.ScienceView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeScienceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only by bind or the constructor, and non-null once bind succeeds.
   */
  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final ScienceView viewScience;

  public LayoutHomeScienceBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvMore,
      @NonNull ScienceView viewScience) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.viewScience = viewScience;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true then attaches by hand, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScienceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // tv_more is checked before view_science, so if both are absent the message names tv_more.
    missingId: {
      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_science;
      // If a view under this ID is not a ScienceView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
      if (viewScience == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHomeScienceBinding((LinearLayout) rootView, tvMore, viewScience);
    }
    // getResourceName turns the ID into its name, so an absent view_science gives text ending in
    // "id/view_science".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
