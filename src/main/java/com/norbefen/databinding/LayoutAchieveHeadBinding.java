/*
 * Binds layout_achieve_head and keeps five children as public fields: a background image, a level
 * image, a ContentLoadingProgressBar and two text views. bind looks each one up under the root,
 * stops at the first missing id, and passes the found views to the constructor, so an instance
 * built by bind has no null field. Field names differ from layout ids: background is iv_bg,
 * levelImage is iv_level, levelProgress is pro_level, levelDesc is tv_level_desc and levelTitle is
 * tv_level_title.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAchieveHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView levelDesc;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final ContentLoadingProgressBar levelProgress;

  @NonNull
  public final BoldTextView levelTitle;

  /**
   * Parameter order differs from field order, with levelImage and levelProgress coming before
   * levelDesc. background and levelImage share a type, so swapping those two arguments would pass
   * type checks and mislabel the views.
   */
  public LayoutAchieveHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView levelImage,
      @NonNull ContentLoadingProgressBar levelProgress, @NonNull AppCompatTextView levelDesc,
      @NonNull BoldTextView levelTitle) {
    this.rootView = rootView;
    this.background = background;
    this.levelImage = levelImage;
    this.levelProgress = levelProgress;
    this.levelDesc = levelDesc;
    this.levelTitle = levelTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchieveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchieveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called afterwards, so the inflated root, not the parent,
    // is passed to bind.
    View root = inflater.inflate(R.layout.layout_achieve_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchieveHeadBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.pro_level;
      ContentLoadingProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      AppCompatTextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      BoldTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout root is not a ConstraintLayout;
      // the other views were already typed when they were looked up.
      return new LayoutAchieveHeadBinding((ConstraintLayout) rootView, background, levelImage,
          levelProgress, levelDesc, levelTitle);
    }
    // Example: with iv_bg and iv_level present but pro_level missing, id is R.id.pro_level here,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
