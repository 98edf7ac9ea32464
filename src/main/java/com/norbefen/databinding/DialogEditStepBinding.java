/*
 * Binds the views of the dialog_edit_step layout into final, typed fields. An inflate overload
 * creates the tree, and bind checks thirteen ids in a fixed order, keeping eight of the found
 * views alongside the FrameLayout root. The first absent id stops the lookups and is reported in a
 * NullPointerException. Ids that have no field still have to exist, because bind checks them too.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class DialogEditStepBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from et_step; editIcon comes from iv_edit.
   */
  @NonNull
  public final EditText stepInput;

  @NonNull
  public final AppCompatImageView editIcon;

  /**
   * Filled from ll_step and typed as ConstraintLayout, so the element with that id must be a
   * ConstraintLayout or the generic lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout stepLayout;

  /**
   * Filled from ll_time, which must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Filled from tv_cancel; saveText and timeText come from tv_save and tv_time.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView timeText;

  /**
   * Filled from view_edit_line.
   */
  @NonNull
  public final View editLine;

  /**
   * The order here must match the call in bind, since five parameters are TextView or View and a
   * swap would still compile.
   */
  public DialogEditStepBinding(@NonNull FrameLayout rootView, @NonNull EditText stepInput,
      @NonNull AppCompatImageView editIcon, @NonNull ConstraintLayout stepLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView cancelText, @NonNull TextView saveText,
      @NonNull TextView timeText, @NonNull View editLine) {
    this.rootView = rootView;
    this.stepInput = stepInput;
    this.editIcon = editIcon;
    this.stepLayout = stepLayout;
    this.timeLayout = timeLayout;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.timeText = timeText;
    this.editLine = editLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_edit_step, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being tried, so breaking out carries the first missing one to the
    // throw and skips every later check.
    missingId: {
      id = R.id.et_step;
      EditText etStep = ViewBindings.findChildViewById(rootView, id);
      if (etStep == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // ll_botton, tv_desc, tv_step_title, tv_time_title and tv_title are required by bind but
      // stored in no field.
      id = R.id.ll_botton;
      LinearLayout llBotton = ViewBindings.findChildViewById(rootView, id);
      if (llBotton == null) {
        break missingId;
      }

      id = R.id.ll_step;
      ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_edit_line;
      View viewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEditLine == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout's top element has
      // another type.
      return new DialogEditStepBinding((FrameLayout) rootView, etStep, ivEdit, llStep, llTime,
          tvCancel, tvSave, tvTime, viewEditLine);
    }
    // Only reachable by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
