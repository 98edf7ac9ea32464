/*
 * Binds the dialog_exit_fitness_go layout, whose root is a ConstraintLayout, keeping a close icon
 * and two BoldTextView actions as final fields. Both inflate overloads end in bind, which checks
 * five ids in a fixed order. A missing id raises NullPointerException naming the first absent one,
 * and the remaining checks are skipped. Two of the checked views have no field but are still
 * required.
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

public final class DialogExitFitnessGoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from iv_close, which must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Filled from tv_resume; stopText comes from tv_stop, and both must be BoldTextView.
   */
  @NonNull
  public final BoldTextView resumeText;

  @NonNull
  public final BoldTextView stopText;

  public DialogExitFitnessGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull BoldTextView resumeText,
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
  public static DialogExitFitnessGoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitFitnessGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; false defers attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_exit_fitness_go, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitFitnessGoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_content and tv_title are verified but not stored, so removing either from the layout
      // makes bind throw.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new DialogExitFitnessGoBinding((ConstraintLayout) rootView, ivClose, tvResume, tvStop);
    }
    // Reached only by a break, so id is set; the message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
