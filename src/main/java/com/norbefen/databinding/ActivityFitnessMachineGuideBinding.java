/*
 * Binds activity_fitness_machine_guide for callers that only need its close button and OK text.
 * inflate creates the tree and calls bind, which looks up ten child views by id in a fixed order
 * and then keeps only two of them. The layout must therefore still contain every checked id. The
 * first id not found is turned into its resource name and reported in a NullPointerException.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Exposes only ivClose and tvOk from activity_fitness_machine_guide, although bind checks ten views.
 */
public final class ActivityFitnessMachineGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvOk;

  public ActivityFitnessMachineGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessMachineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessMachineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the next step and calls
    // addView on parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_fitness_machine_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessMachineGuideBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup sets id first and the block is left at the first null, the reported id
    // is the earliest missing one: with iv_hint2 and tv_title both absent, the message names
    // iv_hint2.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivHint1 through tvTitle are held only as locals; they are looked up so that a layout
      // without them fails here instead of producing a binding.
      id = R.id.iv_hint1;
      AppCompatImageView ivHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      AppCompatImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_hint3;
      AppCompatImageView ivHint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint3 == null) {
        break missingId;
      }

      id = R.id.iv_hint4;
      AppCompatImageView ivHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint4 == null) {
        break missingId;
      }

      id = R.id.ll_mark1;
      LinearLayout llMark1 = ViewBindings.findChildViewById(rootView, id);
      if (llMark1 == null) {
        break missingId;
      }

      id = R.id.ll_mark2;
      LinearLayout llMark2 = ViewBindings.findChildViewById(rootView, id);
      if (llMark2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only two of the ten found views reach the binding, and the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityFitnessMachineGuideBinding((ConstraintLayout) rootView, ivClose, tvOk);
    }
    // Reached only through a break; getResourceName turns the int id into a name ending in the
    // missing entry, such as tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
