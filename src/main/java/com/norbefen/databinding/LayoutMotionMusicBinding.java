/*
 * Wraps the layout_motion_music view tree and exposes, alongside the root, all nine views that
 * bind looks up. inflate builds the tree, and bind checks in a fixed order the close, cover, list,
 * next, pause and previous images, then the two LinearLayouts, then the name text, stopping at the
 * first that is missing. Each iv_ id lands in an icon-prefixed field, while ll_music,
 * ll_play_control and tv_name keep their names in camel case.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.ImageViewSpringButton;

public final class LayoutMotionMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final ShapeableImageView iconCover;

  /**
   * iconList, iconNext, iconPause and iconPrevious share the ImageViewSpringButton type, so only
   * the constructor's argument order keeps them apart.
   */
  @NonNull
  public final ImageViewSpringButton iconList;

  @NonNull
  public final ImageViewSpringButton iconNext;

  @NonNull
  public final ImageViewSpringButton iconPause;

  @NonNull
  public final ImageViewSpringButton iconPrevious;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llPlayControl;

  /**
   * A plain TextView under R.id.tv_name, the last id that bind checks.
   */
  @NonNull
  public final TextView tvName;

  public LayoutMotionMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconClose, @NonNull ShapeableImageView iconCover,
      @NonNull ImageViewSpringButton iconList, @NonNull ImageViewSpringButton iconNext,
      @NonNull ImageViewSpringButton iconPause, @NonNull ImageViewSpringButton iconPrevious,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llPlayControl,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconCover = iconCover;
    this.iconList = iconList;
    this.iconNext = iconNext;
    this.iconPause = iconPause;
    this.iconPrevious = iconPrevious;
    this.llMusic = llMusic;
    this.llPlayControl = llPlayControl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_motion_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionMusicBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a failed one breaks out with the missing view's id.
      int id;
      missingId: {
          id = R.id.iv_close;
          AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
          if (ivClose == null) {
              break missingId;
          }

          id = R.id.iv_cover;
          // Looked up as a Material ShapeableImageView; the found view is stored as iconCover.
          ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
          if (ivCover == null) {
              break missingId;
          }

          id = R.id.iv_list;
          ImageViewSpringButton ivList = ViewBindings.findChildViewById(rootView, id);
          if (ivList == null) {
              break missingId;
          }

          id = R.id.iv_next;
          ImageViewSpringButton ivNext = ViewBindings.findChildViewById(rootView, id);
          if (ivNext == null) {
              break missingId;
          }

          id = R.id.iv_pause;
          ImageViewSpringButton ivPause = ViewBindings.findChildViewById(rootView, id);
          if (ivPause == null) {
              break missingId;
          }

          id = R.id.iv_previous;
          ImageViewSpringButton ivPrevious = ViewBindings.findChildViewById(rootView, id);
          if (ivPrevious == null) {
              break missingId;
          }

          // The two LinearLayout lookups follow the six images. If either is missing, bind aborts
          // before tv_name is checked.
          id = R.id.ll_music;
          LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
          if (llMusic == null) {
              break missingId;
          }

          id = R.id.ll_play_control;
          LinearLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
          if (llPlayControl == null) {
              break missingId;
          }

          id = R.id.tv_name;
          TextView tvName = ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }

          // The nine found views go in constructor order: close, cover, list, next, pause,
          // previous, music, play control, name. A swap among the four spring buttons would still
          // compile, and the cast requires a ConstraintLayout root.
          return new LayoutMotionMusicBinding((ConstraintLayout) rootView, ivClose, ivCover, ivList,
                  ivNext, ivPause, ivPrevious, llMusic, llPlayControl, tvName);
      }
      // If iv_pause is the first absent id, iv_close through iv_next pass, the break leaves id at
      // R.id.iv_pause, and the message ends with id/iv_pause.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
