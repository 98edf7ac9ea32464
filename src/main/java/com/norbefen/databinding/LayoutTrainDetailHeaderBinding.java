/*
 * Wraps the views of the layout_train_detail_header layout in one object of typed, non-null
 * references. Either inflate overload builds the view tree and passes its root to bind, and bind
 * can also be called directly on a tree that is already inflated. bind looks up six ids in a fixed
 * order and wraps the two included layouts in their own bindings. It throws if any id is absent,
 * so a binding it returns has every field set.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.CoverImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutTrainDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTrainData;

  /**
   * Stores the binding built from the included train-data layout, not that layout's raw View.
   */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  public LayoutTrainDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTrainData, @NonNull LayoutTrainDataBinding icTrainData,
      @NonNull CoverImageView ivCover, @NonNull TextView tvSubTitle,
      @NonNull BoldTextView tvTitle, @NonNull LayoutNative11PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.flTrainData = flTrainData;
    this.icTrainData = icTrainData;
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asks to attach, so parent only supplies
    // LayoutParams for the root and the addView below does the attaching. Passing attachToParent
    // true with a null parent throws at that addView.
    View root = inflater.inflate(R.layout.layout_train_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, with id still holding
    // the id that was not found. Reaching the return means all six ids were found.
    missingId: {
      id = R.id.fl_train_data;
      FrameLayout flTrainData = ViewBindings.findChildViewById(rootView, id);
      if (flTrainData == null) {
        break missingId;
      }

      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // The included layout is wrapped only after its null check, so LayoutTrainDataBinding.bind
      // never receives a missing view.
      LayoutTrainDataBinding binding_icTrainData = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout, whatever children were found.
      return new LayoutTrainDetailHeaderBinding((ConstraintLayout) rootView, flTrainData,
          binding_icTrainData, ivCover, tvSubTitle, tvTitle, binding_viewAd);
    }
    // Example: if tv_sub_title is missing, the first three lookups pass and id is left as
    // R.id.tv_sub_title. The message then names that entry in package:type/entry form, and only
    // this first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
