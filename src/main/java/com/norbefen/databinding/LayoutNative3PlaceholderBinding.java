/*
 * Binds the layout_native_3_placeholder layout: inflate creates the views and bind checks nine
 * child ids, from cl_ad through iv_5 to rl_ad, before wrapping the root. The instance exposes the
 * root, placeholderAd and rlAd. The first id not found stops binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;

public final class LayoutNative3PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * The parameters follow the field order (root, placeholderAd, rlAd). The constructor checks
   * nothing itself, so building an instance directly skips the id checks that bind performs.
   */
  public LayoutNative3PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout placeholderAd, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative3PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes have nothing to resolve
    // against, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative3PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the layout root. The manual addView
    // follows, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_native_3_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative3PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in order, and the first null breaks out with id naming it. Example: if
    // both iv_2 and iv_5 are missing, the break happens at iv_2, and only iv_2 is reported.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative3PlaceholderBinding((ConstraintLayout) rootView, placeholderAd, rlAd);
    }
    // Runs only after a break; getResourceName turns the failing id into a full name ending in id/
    // plus the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
