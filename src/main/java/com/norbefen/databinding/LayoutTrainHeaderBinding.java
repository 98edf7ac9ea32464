/*
 * Binds the layout_train_header layout to three typed child views below a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind finds fitnessEntrance, ll_remind and
 * tv_title in that order and throws, naming the first one that is absent, so a returned binding
 * has all three set.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutTrainHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFitnessEntranceView fitnessEntrance;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutTrainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFitnessEntranceView fitnessEntrance, @NonNull LinearLayout llRemind,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.fitnessEntrance = fitnessEntrance;
    this.llRemind = llRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies LayoutParams for the root. Attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_train_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break skips the constructor and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.fitnessEntrance;
      CustomFitnessEntranceView fitnessEntrance = ViewBindings.findChildViewById(rootView, id);
      if (fitnessEntrance == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the given tree must be a ConstraintLayout, or this cast throws
      // ClassCastException after all three lookups have passed.
      return new LayoutTrainHeaderBinding((ConstraintLayout) rootView, fitnessEntrance, llRemind,
          tvTitle);
    }
    // Example: if ll_remind is absent, fitnessEntrance is found first, id becomes R.id.ll_remind,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
