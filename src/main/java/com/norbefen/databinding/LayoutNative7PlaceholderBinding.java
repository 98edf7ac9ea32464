/*
 * Binds the layout_native_7_placeholder layout: inflate builds the tree and passes the root to
 * bind, which requires eight child ids in a set order. The binding then holds the root,
 * placeholderAd and rlAd for callers. The first id not found aborts binding with a
 * NullPointerException carrying its resource name.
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

public final class LayoutNative7PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Argument order is rlAd, root, placeholderAd, unlike the field order. Swapping the two
   * ConstraintLayout arguments would still compile, so callers must keep this order exactly.
   */
  public LayoutNative7PlaceholderBinding(@NonNull RelativeLayout rlAd,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout placeholderAd) {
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
  public static LayoutNative7PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and the root's layout_ size attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative7PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind to cast. The view is
    // added to parent afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_7_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative7PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on null, and id is assigned just before each one, so
    // the throw below reports the failing view. Example: cl_ad and iv_1 found, iv_2 missing gives
    // a message naming iv_2.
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
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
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

      // placeholderAd and rlAd are the only looked-up children kept; the root is cast and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutNative7PlaceholderBinding(rlAd, (ConstraintLayout) rootView, placeholderAd);
    }
    // Reached only via a break; the resource name of id makes the message point to the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
