/*
 * Binds the layout_text_more layout, whose LinearLayoutCompat root holds an arrow image and a tip
 * text view. inflate creates the tree and calls bind. bind checks for ivArrowMore, then tvBmiTip,
 * and reports the first one missing by its resource name. The root also serves as layoutMore, so
 * two fields share one view object.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutTextMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrowMore;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final TextView tvBmiTip;

  public LayoutTextMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrowMore, @NonNull LinearLayoutCompat layoutMore,
      @NonNull TextView tvBmiTip) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.layoutMore = layoutMore;
    this.tvBmiTip = tvBmiTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by addView when
    // attachToParent is true, and that path fails on a null parent.
    View root = inflater.inflate(R.layout.layout_text_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMoreBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared error path, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.ivArrowMore;
      AppCompatImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      // layoutMore is not looked up as a child: it is the root view itself, so it and rootView
      // always refer to the same LinearLayoutCompat.
      LinearLayoutCompat layoutMore = (LinearLayoutCompat) rootView;

      id = R.id.tvBmiTip;
      TextView tvBmiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTip == null) {
        break missingId;
      }

      // Both casts need a LinearLayoutCompat root, or a ClassCastException is thrown.
      return new LayoutTextMoreBinding((LinearLayoutCompat) rootView, ivArrowMore, layoutMore,
          tvBmiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
