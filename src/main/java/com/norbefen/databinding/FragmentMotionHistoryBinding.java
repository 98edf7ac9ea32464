/*
 * Binds the fragment_motion_history layout, a ConstraintLayout root holding a RecyclerView, an
 * empty-state Group and text views. inflate creates the hierarchy and defers to bind. bind checks
 * each required id in order and either returns the binding or throws, naming the first id that was
 * not found.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class FragmentMotionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * empty-state views can be shown or hidden with one call.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView gotoMotionText;

  public FragmentMotionHistoryBinding(@NonNull ConstraintLayout root, @NonNull Group emptyGroup,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView gotoMotionText) {
    this.root = root;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.gotoMotionText = gotoMotionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only supplies layout params, and attaching happens below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_motion_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On a break, id names the view that was not found. For example, if only recycler_view is
    // missing, the lookups for group_empty and iv_empty pass and the message names recycler_view.
    missingId: {
      id = R.id.group_empty;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goto_motion;
      AppCompatTextView gotoMotionText = ViewBindings.findChildViewById(rootView, id);
      if (gotoMotionText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type fails here with a
      // ClassCastException.
      return new FragmentMotionHistoryBinding((ConstraintLayout) rootView, emptyGroup, recyclerView,
          gotoMotionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
