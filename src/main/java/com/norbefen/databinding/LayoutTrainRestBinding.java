/*
 * Binds the layout_train_rest layout, rooted at a LinearLayout, to its typed text views. inflate
 * creates the tree and passes the root to bind. bind requires four ids in order and keeps three of
 * the views: tv_rest_hint must be present, but no field holds it. A missing id ends in a
 * NullPointerException naming it.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutTrainRestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRestAdd;

  @NonNull
  public final AppCompatTextView tvRestSkip;

  @NonNull
  public final NumberTextView tvRestTime;

  public LayoutTrainRestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRestAdd, @NonNull AppCompatTextView tvRestSkip,
      @NonNull NumberTextView tvRestTime) {
    this.rootView = rootView;
    this.tvRestAdd = tvRestAdd;
    this.tvRestSkip = tvRestSkip;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainRestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies LayoutParams for the root. The addView
    // below does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_train_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainRestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the error path with id still naming that lookup.
    // Falling through to the return means every id was found.
    missingId: {
      id = R.id.tv_rest_add;
      AppCompatTextView tvRestAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRestAdd == null) {
        break missingId;
      }

      // Required even though it is not stored: a layout lacking tv_rest_hint makes bind throw
      // rather than return a binding.
      id = R.id.tv_rest_hint;
      AppCompatTextView tvRestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRestHint == null) {
        break missingId;
      }

      id = R.id.tv_rest_skip;
      AppCompatTextView tvRestSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvRestSkip == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      NumberTextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings here, this one needs the root of the given
      // tree to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutTrainRestBinding((LinearLayout) rootView, tvRestAdd, tvRestSkip, tvRestTime);
    }
    // Example: if only tv_rest_time is missing, the three earlier checks pass, id is
    // R.id.tv_rest_time, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
