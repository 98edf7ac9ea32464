/*
 * Binds a measurement attribute row: a ConstraintLayout holding an image line and three bold text
 * views for age, gender and status. inflate builds the tree from layout_measure_attr and delegates
 * to bind, which looks up four ids in turn and throws on the first absent one. Each found view
 * becomes a public final field, so callers set text or images on them directly.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeasureAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from iv_status_line. Field names drop the id prefixes, so tv_age maps to age and
   * tv_status to status.
   */
  @NonNull
  public final ImageView statusLine;

  @NonNull
  public final BoldTextView age;

  @NonNull
  public final BoldTextView gender;

  @NonNull
  public final BoldTextView status;

  public LayoutMeasureAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusLine, @NonNull BoldTextView age, @NonNull BoldTextView gender,
      @NonNull BoldTextView status) {
    this.rootView = rootView;
    this.statusLine = statusLine;
    this.age = age;
    this.gender = gender;
    this.status = status;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.layout_measure_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureAttrBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_status_line;
      ImageView statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      BoldTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      BoldTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new LayoutMeasureAttrBinding((ConstraintLayout) rootView, statusLine, age, gender,
          status);
    }
    // Example: with iv_status_line and tv_age present but tv_gender absent, the third check breaks
    // out and the message names tv_gender; tv_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
