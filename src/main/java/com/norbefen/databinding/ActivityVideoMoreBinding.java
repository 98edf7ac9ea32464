/*
 * Wraps the video "more" layout in typed references to its root, back image and four row
 * containers. inflate builds the view tree and hands its root to bind. bind searches the root's
 * descendants for each id in a fixed order and stops at the first one missing. The fields are
 * final and set only in the constructor, so a binding never changes once built.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class ActivityVideoMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBlock;

  @NonNull
  public final LinearLayoutCompat llBrowse;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llLike;

  /**
   * The argument order matches the single call in bind; changing it means changing that call as
   * well, since the four row containers share one type and a swap would still compile.
   */
  public ActivityVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llBlock,
      @NonNull LinearLayoutCompat llBrowse, @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llLike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBlock = llBlock;
    this.llBrowse = llBrowse;
    this.llFollow = llFollow;
    this.llLike = llLike;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching, the usual path when the root
    // becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use the parent's layout params
    // without adding the view; the explicit addView below adds it only when asked.
    View root = inflater.inflate(R.layout.activity_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The five lookups run in the order back image, block, browse, follow, like; the first null
    // one decides which id is reported.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The row containers are looked up as LinearLayoutCompat, so a view with this id must be of
      // that type or a subclass.
      id = R.id.ll_block;
      LinearLayoutCompat llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayoutCompat llBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // All five children were found by this point; only the root cast can still fail, with a
      // ClassCastException.
      return new ActivityVideoMoreBinding((ConstraintLayout) rootView, ivBack, llBlock, llBrowse,
          llFollow, llLike);
    }
    // For example, if ll_follow is absent, id was last set to R.id.ll_follow, and its resource
    // name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
