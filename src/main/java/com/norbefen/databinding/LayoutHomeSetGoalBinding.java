/*
 * Binds a constraint layout card with a close icon, an icon, add and description texts, and a
 * title. bind checks these five children in order and stops at the first absent one. Only the root
 * is kept, so the children are reachable only through getRoot. Both inflate overloads end in bind.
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
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeSetGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutHomeSetGoalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand next, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_set_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSetGoalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID; reaching the return means
    // all five exist.
    missingId: {
      id = R.id.iv_close;
      // A view of another class under this ID throws ClassCastException at the typed assignment,
      // not the missing-view error.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a BoldTextView; a plain text view under that ID fails the cast.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The five found children are dropped. The root must be a ConstraintLayout, or a
      // ClassCastException follows.
      return new LayoutHomeSetGoalBinding((ConstraintLayout) rootView);
    }
    // For example, an absent tv_desc gives a message ending in "id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
