/*
 * Binds the alternate height-and-weight layout, whose root must be a LinearLayout, and exposes the
 * height and weight rows, their labels, the OK and skip controls, the scroll view and the ad
 * placeholder binding. inflate builds the tree and passes its root to bind. bind checks each
 * required child in a fixed order and either constructs the binding or throws on the first missing
 * id.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeightWeightNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llHeight;

  @NonNull
  public final ConstraintLayout llWeight;

  @NonNull
  public final BoldTextView tvHeight;

  @NonNull
  public final AppCompatButton tvOk;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final BoldTextView tvWeight;

  /**
   * A wrapped binding for the view_ad child, created inside bind rather than stored as a bare
   * View.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  public ActivityHeightWeightNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llHeight, @NonNull ConstraintLayout llWeight,
      @NonNull BoldTextView tvHeight, @NonNull AppCompatButton tvOk,
      @NonNull AppCompatTextView tvSkip, @NonNull BoldTextView tvWeight,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.tvHeight = tvHeight;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvWeight = tvWeight;
    this.viewAd = viewAd;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightWeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the new root, not parent; the branch
    // below adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_height_weight_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightWeightNewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block with id set to that view's id, which the code after
    // the block turns into the exception message.
    missingId: {
      // The two edit icons, ll_rule, tv_desc and tv_title must exist for bind to succeed, though
      // no field keeps them.
      id = R.id.iv_edit_height;
      AppCompatImageView ivEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditHeight == null) {
        break missingId;
      }

      id = R.id.iv_edit_weight;
      AppCompatImageView ivEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWeight == null) {
        break missingId;
      }

      id = R.id.ll_height;
      ConstraintLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      ConstraintLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_height;
      BoldTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      BoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Built as soon as view_ad is found; a later miss on view_scroll still throws and discards
      // it.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHeightWeightNewBinding((LinearLayout) rootView, llHeight, llWeight,
          tvHeight, tvOk, tvSkip, tvWeight, binding_viewAd, viewScroll);
    }
    // For example, a layout lacking ll_height passes both edit-icon checks, then fails at
    // ll_height, and the message names ll_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
