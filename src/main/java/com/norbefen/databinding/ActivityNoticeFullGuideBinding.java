/*
 * Binds the activity_notice_full_guide layout to its ConstraintLayout root and four kept views:
 * the clTop container, the tvEnable and tvSkip texts, and viewOpen. bind checks seventeen child
 * ids in alphabetical order, so the layout must contain each of them with a compatible class. It
 * throws NullPointerException naming the first id not found. Thirteen of the found views serve
 * only that check, so exposing one of them needs a new field, a constructor parameter and the
 * local passed into the constructor call.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeFullGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final BoldTextView tvEnable;

  @NonNull
  public final TextView tvSkip;

  /**
   * Held as a plain View, so callers get no type-specific methods on it.
   */
  @NonNull
  public final View viewOpen;

  /**
   * Parameters follow the field order and match the call at the end of bind, with the root first.
   */
  public ActivityNoticeFullGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull BoldTextView tvEnable, @NonNull TextView tvSkip,
      @NonNull View viewOpen) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvEnable = tvEnable;
    this.tvSkip = tvSkip;
    this.viewOpen = viewOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeFullGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeFullGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below and never by the inflater, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_notice_full_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeFullGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_fsi_bg;
      AppCompatImageView ivFsiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFsiBg == null) {
        break missingId;
      }

      id = R.id.iv_fsi_bg2;
      ShapeableImageView ivFsiBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFsiBg2 == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // Here iv_icon is expected to be an AppCompatImageView, whereas
      // ActivityNativeAdTwoOpenBinding expects a ShapeableImageView under the same id; each layout
      // decides the class of its own view.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      AppCompatImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // switch_view must be a SwitchCompat. It is checked for but not kept, so its state cannot be
      // read through this binding.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1, tv2, tv_enable and tv_title are looked up as BoldTextView, while tv_name, tv_skip and
      // tv_tint are plain TextView, so the layout must use a matching class for each.
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      BoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      BoldTextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tint;
      TextView tvTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_open;
      View viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      // Only clTop, tvEnable, tvSkip and viewOpen are passed on; the other thirteen locals go out
      // of scope when this returns.
      return new ActivityNoticeFullGuideBinding((ConstraintLayout) rootView, clTop, tvEnable, tvSkip,
          viewOpen);
    }
    // For example, if cl_top is absent, cl_middle and cl_open are found first, the break leaves id
    // at R.id.cl_top, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
