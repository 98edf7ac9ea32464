/*
 * Binds the layout_train_result_share layout to typed references below a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which requires five ids in a fixed order and wraps
 * the included train-data layout in its own binding. Only that binding, ivCover and tvTitle are
 * kept in fields. iv_logo and tv_name must be present for bind to succeed, but callers cannot
 * reach them through this class.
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

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.CoverImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutTrainResultShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the binding built from the included train-data layout, not that layout's root View.
   */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutTrainResultShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTrainDataBinding icTrainData, @NonNull CoverImageView ivCover,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.icTrainData = icTrainData;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies LayoutParams for the root. Attaching is
    // done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_train_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainResultShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id holding the failing id, skipping the
    // constructor.
    missingId: {
      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never given a missing
      // view.
      LayoutTrainDataBinding binding_icTrainData = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // A required lookup that no field keeps: without iv_logo, bind throws instead of returning.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new LayoutTrainResultShareBinding((ConstraintLayout) rootView, binding_icTrainData,
          ivCover, tvTitle);
    }
    // Example: if tv_name is missing, the included layout, iv_cover and iv_logo are found first,
    // id ends as R.id.tv_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
