/*
 * Binds a pre-start layout whose FrameLayout root is itself the fl_pre container, holding a text
 * view and a Lottie animation view. bind casts the root, then finds tv_pre and view_pre_lottie in
 * that order, throwing with the first missing id's name. Either inflate overload ends in bind, so
 * an instance only exists once both children are found.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

public final class LayoutNorleZoPreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPreStart;

  @NonNull
  public final AppCompatTextView tvPre;

  @NonNull
  public final LottieAnimationView preLottie;

  public LayoutNorleZoPreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPreStart,
      @NonNull AppCompatTextView tvPre, @NonNull LottieAnimationView preLottie) {
    this.rootView = rootView;
    this.flPreStart = flPreStart;
    this.tvPre = tvPre;
    this.preLottie = preLottie;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNorleZoPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent to get its layout params but attached separately by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutNorleZoPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_track_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNorleZoPreBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // fl_pre is the root itself, not a lookup, so it can never be missing and flPreStart is the same
      // object as rootView. The layout root must be a FrameLayout or this cast throws.
      FrameLayout flPreStart = (FrameLayout) rootView;

      // tv_pre is checked first, so when both children are absent the message names tv_pre.
      id = R.id.tv_pre;
      AppCompatTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Looked up by view_pre_lottie although the field is preLottie; only the id has to match the
      // layout.
      id = R.id.view_pre_lottie;
      LottieAnimationView preLottie = ViewBindings.findChildViewById(rootView, id);
      if (preLottie == null) {
        break missingId;
      }

      return new LayoutNorleZoPreBinding((FrameLayout) rootView, flPreStart, tvPre, preLottie);
    }
    // For example, with tv_pre present and view_pre_lottie absent, id holds R.id.view_pre_lottie
    // here and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
