/*
 * Binds the dialog_exit_motion2 layout, keeping a close icon and two BoldTextView actions under a
 * ConstraintLayout root. bind checks five ids in order and throws NullPointerException naming the
 * first missing one. Unlike the sibling bindings, its constructor takes the close icon before the
 * root, and bind passes the arguments in that order.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogExitMotion2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from iv_close.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Filled from tv_resume; stopText comes from tv_stop.
   */
  @NonNull
  public final BoldTextView resumeText;

  @NonNull
  public final BoldTextView stopText;

  /**
   * closeIcon comes first and rootView second; the types differ, so a call in the other order does
   * not compile.
   */
  public DialogExitMotion2Binding(@NonNull AppCompatImageView closeIcon,
      @NonNull ConstraintLayout rootView, @NonNull BoldTextView resumeText,
      @NonNull BoldTextView stopText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.resumeText = resumeText;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitMotion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitMotion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and the add is done below only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_exit_motion2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitMotion2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block exits with id set to the first id whose view was not found.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_desc must be an AppCompatTextView and, like tv_title, is required although no field
      // keeps it.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogExitMotion2Binding(ivClose,
          (ConstraintLayout) rootView, tvResume, tvStop);
    }
    // id is always assigned when control reaches this line, because it is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
