/*
 * Wraps the activity_customized_training layout so callers get its root and five children as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds every required child under the root, throws naming the first one absent, and
 * otherwise passes them all to the constructor. getRoot returns the same ConstraintLayout on every
 * call.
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
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.customized.ProgressPointView;

public final class ActivityCustomizedTrainingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressPointView pbPoint;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Arguments are assigned by position, and rootView and toolbar are both ConstraintLayout, so
   * swapping them at a call site compiles yet binds the wrong view.
   */
  public ActivityCustomizedTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressPointView pbPoint,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvNext,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbPoint = pbPoint;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching off. With attaching on, the
    // inflater would return the parent instead of the layout root that bind expects, so attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_customized_training, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedTrainingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbPoint;
      ProgressPointView pbPoint = ViewBindings.findChildViewById(rootView, id);
      if (pbPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-ID message.
      return new ActivityCustomizedTrainingBinding((ConstraintLayout) rootView, ivBack, pbPoint,
          toolbar, tvNext, vpContent);
    }
    // id still holds the ID whose lookup left the block. For example, if ivBack is found but
    // pbPoint is not, the message ends with a name of the form package:id/pbPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
