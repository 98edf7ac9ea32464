/*
 * Binds layout_text_indicator_item2 and keeps references to its ConstraintLayout root, a
 * ShapeableImageView background, a stroke image and the text view. inflate loads the layout
 * detached, adds it to a parent if asked, and calls bind, which looks up iv_bg, ivBgStroke and
 * tv_text in that order. Every view found is passed to the constructor; instead, the first absent
 * id ends the lookups and is named in a NullPointerException.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;

public final class LayoutTextIndicatorItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgStroke;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Assigns the views unchanged, and the final fields cannot be replaced afterwards; bind is what
   * checks that each one was found.
   */
  public LayoutTextIndicatorItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull AppCompatImageView ivBgStroke,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgStroke = ivBgStroke;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextIndicatorItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextIndicatorItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_indicator_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextIndicatorItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id follows the current lookup; e.g. with iv_bg found but ivBgStroke absent, the break leaves
    // id at R.id.ivBgStroke, and tv_text is skipped.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgStroke;
      AppCompatImageView ivBgStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStroke == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all three views were found.
      return new LayoutTextIndicatorItem2Binding((ConstraintLayout) rootView, ivBg, ivBgStroke,
          tvText);
    }
    // getResourceName gives the package:type/entry string, so the message names the missing entry
    // rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
