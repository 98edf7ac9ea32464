/*
 * Binds the layout_home_hint layout, whose root is itself the only TextView, so no child lookup
 * happens and hintText and rootView refer to the same object.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.pedometer.R;

public final class LayoutHomeHintBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView hintText;

  public LayoutHomeHintBinding(@NonNull TextView rootView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flow matches the other bindings: parent only lends layout parameters, and attaching
    // happens before bind runs.
    View root = inflater.inflate(R.layout.layout_home_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHintBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast; a root that is not a TextView throws
    // ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView hintText = (TextView) rootView;

    return new LayoutHomeHintBinding((TextView) rootView, hintText);
  }
}
