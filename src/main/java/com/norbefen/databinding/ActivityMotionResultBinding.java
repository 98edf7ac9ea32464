/*
 * Binds the motion-result layout. bind requires a frame container, an image view, a title row,
 * three text views and four included sub-layouts, wrapping each include in its own nested binding
 * before the constructor runs. The binding exposes rootView through getRoot and the frame
 * container as flMap. As in the sibling bindings, inflate attaches only when the caller asks, and
 * bind throws at the first absent child.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class ActivityMotionResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view exposed as a field; it comes from fl_map, the first lookup in bind.
   */
  @NonNull
  public final FrameLayout flMap;

  public ActivityMotionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvShare,
      @NonNull LayoutMotionAfterBinding viewAfter, @NonNull LayoutMotionCompleteBinding viewComplete,
      @NonNull LayoutMotionDataBinding viewData, @NonNull LayoutMotionHeartBinding viewHeart) {
    this.rootView = rootView;
    this.flMap = flMap;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only to build layout params; the explicit addView below does the
    // attaching when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_motion_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the throw with id naming the failure. If all six plain views are found but
    // view_after is not, id stays at R.id.view_after and no include gets a nested binding.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_after;
      View viewAfter = ViewBindings.findChildViewById(rootView, id);
      if (viewAfter == null) {
        break missingId;
      }
      // Each include's nested binding is built right after its root is found. If view_heart is
      // absent, the bindings for view_after, view_complete and view_data have already been built
      // before bind throws.
      LayoutMotionAfterBinding binding_viewAfter = LayoutMotionAfterBinding.bind(viewAfter);

      id = R.id.view_complete;
      View viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }
      LayoutMotionCompleteBinding binding_viewComplete = LayoutMotionCompleteBinding.bind(viewComplete);

      id = R.id.view_data;
      View viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }
      LayoutMotionDataBinding binding_viewData = LayoutMotionDataBinding.bind(viewData);

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      LayoutMotionHeartBinding binding_viewHeart = LayoutMotionHeartBinding.bind(viewHeart);

      // The cast to ConstraintLayout runs only after all ten lookups pass; a root of another type
      // fails here with ClassCastException.
      return new ActivityMotionResultBinding((ConstraintLayout) rootView, flMap, ivClose, llTitle,
          tvDate, tvHistory, tvShare, binding_viewAfter, binding_viewComplete, binding_viewData,
          binding_viewHeart);
    }
    // The failing id's resource name goes into the message, so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
