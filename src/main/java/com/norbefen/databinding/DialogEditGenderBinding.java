/*
 * Holds typed, final references to the views of the dialog_edit_gender layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required id in a fixed order and then either constructs the binding or
 * throws, naming the first id it could not find. The constructor sets every field once, so a
 * binding always reflects the tree it was built from, and getRoot returns the FrameLayout that
 * heads that tree.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CustomCheckDotView;

public final class DialogEditGenderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the view with id iv_female; maleIcon and otherIcon come from iv_male and iv_other
   * in the same way.
   */
  @NonNull
  public final ShapeableImageView femaleIcon;

  @NonNull
  public final ShapeableImageView maleIcon;

  @NonNull
  public final ShapeableImageView otherIcon;

  /**
   * Filled from iv_select_gender.
   */
  @NonNull
  public final ImageView selectGenderIcon;

  /**
   * Filled from tv_close; okText below comes from tv_ok.
   */
  @NonNull
  public final TextView closeText;

  @NonNull
  public final BoldTextView femaleText;

  @NonNull
  public final BoldTextView maleText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final BoldTextView otherText;

  /**
   * Filled from view_female_check; maleCheck and otherCheck come from view_male_check and
   * view_other_check.
   */
  @NonNull
  public final CustomCheckDotView femaleCheck;

  /**
   * Filled from view_line, a plain View with no narrower type required.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomCheckDotView maleCheck;

  @NonNull
  public final CustomCheckDotView otherCheck;

  /**
   * Stores each view exactly as passed. Several parameters share a type, so a swapped pair would
   * still compile; the argument order must match the call at the end of bind.
   */
  public DialogEditGenderBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView femaleIcon, @NonNull ShapeableImageView maleIcon,
      @NonNull ShapeableImageView otherIcon, @NonNull ImageView selectGenderIcon,
      @NonNull TextView closeText, @NonNull BoldTextView femaleText,
      @NonNull BoldTextView maleText, @NonNull TextView okText, @NonNull BoldTextView otherText,
      @NonNull CustomCheckDotView femaleCheck, @NonNull View divider,
      @NonNull CustomCheckDotView maleCheck, @NonNull CustomCheckDotView otherCheck) {
    this.rootView = rootView;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
    this.otherIcon = otherIcon;
    this.selectGenderIcon = selectGenderIcon;
    this.closeText = closeText;
    this.femaleText = femaleText;
    this.maleText = maleText;
    this.okText = okText;
    this.otherText = otherText;
    this.femaleCheck = femaleCheck;
    this.divider = divider;
    this.maleCheck = maleCheck;
    this.otherCheck = otherCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere,
    // so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's LayoutParams from it, while false keeps
    // the root detached until the explicit add below.
    View root = inflater.inflate(R.layout.dialog_edit_gender, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before looking the view up, so a failed check breaks out
    // with id still naming that view. For example, if iv_male is absent, id holds R.id.iv_male at
    // the throw and none of the later ids are tried.
    missingId: {
      id = R.id.cly_gender;
      // cly_gender, like tv_title further down, is only checked for presence: bind fails without
      // it even though no field keeps it.
      ConstraintLayout clyGender = ViewBindings.findChildViewById(rootView, id);
      if (clyGender == null) {
        break missingId;
      }

      id = R.id.iv_female;
      // findChildViewById is generic, so if the element with this id is not a ShapeableImageView,
      // the implicit cast throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ShapeableImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ShapeableImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_select_gender;
      ImageView ivSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGender == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_female;
      BoldTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      BoldTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      BoldTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_female_check;
      CustomCheckDotView viewFemaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewFemaleCheck == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_male_check;
      CustomCheckDotView viewMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewMaleCheck == null) {
        break missingId;
      }

      id = R.id.view_other_check;
      CustomCheckDotView viewOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCheck == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException even when every id was found.
      return new DialogEditGenderBinding((FrameLayout) rootView, ivFemale, ivMale, ivOther,
          ivSelectGender, tvClose, tvFemale, tvMale, tvOk, tvOther, viewFemaleCheck, viewLine,
          viewMaleCheck, viewOtherCheck);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns the
    // number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
