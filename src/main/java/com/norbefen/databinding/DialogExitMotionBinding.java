/*
 * Binds the dialog_exit_motion layout, keeping a close icon and three BoldTextView actions under a
 * ConstraintLayout root. inflate creates the tree and bind checks five ids in a fixed order,
 * building the binding only when every one is found. Otherwise it throws NullPointerException
 * naming the first absent id. tv_title is checked but not kept.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogExitMotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from iv_close.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Filled from tv_re_start; resumeText and stopText come from tv_resume and tv_stop.
   */
  @NonNull
  public final BoldTextView reStartText;

  @NonNull
  public final BoldTextView resumeText;

  @NonNull
  public final BoldTextView stopText;

  /**
   * Three parameters share the BoldTextView type, so their order must match the call in bind,
   * where a swap would compile and mislabel the fields.
   */
  public DialogExitMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull BoldTextView reStartText,
      @NonNull BoldTextView resumeText, @NonNull BoldTextView stopText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.reStartText = reStartText;
    this.resumeText = resumeText;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the LayoutParams; attaching is left to the lines below.
    View root = inflater.inflate(R.layout.dialog_exit_motion, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitMotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Storing each id before its lookup means a break carries the failing id out; later ids are
    // never tried.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_re_start;
      BoldTextView tvReStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReStart == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      BoldTextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      BoldTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // tv_title must be present for bind to succeed even though no field holds it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after every id
      // was found.
      return new DialogExitMotionBinding((ConstraintLayout) rootView, ivClose, tvReStart, tvResume,
          tvStop);
    }
    // The message gives the missing id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
