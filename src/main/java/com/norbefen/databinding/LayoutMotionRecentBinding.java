/*
 * Wraps an inflated layout whose root is a ConstraintLayout, exposing a bold text view and a
 * nested binding for an included item. Both inflate overloads end in bind, which looks up the two
 * children by id in a fixed order and throws at the first one absent. An instance is therefore
 * only ever built with every field filled.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMotionRecentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final ItemMotionHistoryBinding viewMotion;

  public LayoutMotionRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvMore, @NonNull ItemMotionHistoryBinding viewMotion) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.viewMotion = viewMotion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attach false, so its layout params come from parent;
   * attaching is a separate addView call, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static LayoutMotionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionRecentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_motion;
      View viewMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewMotion == null) {
        break missingId;
      }
      // The included view goes through the nested class's own bind, so viewMotion wraps that
      // subtree rather than holding the raw view.
      ItemMotionHistoryBinding bindingViewMotion = ItemMotionHistoryBinding.bind(viewMotion);

      return new LayoutMotionRecentBinding((ConstraintLayout) rootView, tvMore, bindingViewMotion);
    }
    // For example, if tv_more exists but view_motion does not, id still holds R.id.view_motion
    // here and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
