/*
 * Binds a control panel inflated from the layout_motion_track_control resource: a ConstraintLayout
 * root with lock, mask, setting, stop, switch-mode, start, pause and resume views, a
 * MusicAssemblyView, a CircleProgressView and a ViewStub. Both inflate overloads end in bind,
 * which requires all eighteen child ids in a fixed order and throws at the first missing one,
 * naming it. Every view found is kept as a field, so after bind returns callers reach the whole
 * panel through one object with no null fields.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.activity.track.view.MusicAssemblyView;
import com.norbefen.ui.widget.CircleProgressView;

public final class LayoutNorleZoControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockBg;

  @NonNull
  public final AppCompatImageView ivLockMask;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivResume;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSetting2;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivSwitchMode;

  @NonNull
  public final AppCompatTextView tvLockTip;

  /**
   * Typed AppCompatImageView, and bind fetches tv_pause with that type, so callers get image-view
   * methods here, not text-view ones.
   */
  @NonNull
  public final AppCompatImageView tvPause;

  @NonNull
  public final AppCompatTextView tvResume;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStop;

  /**
   * Filled from the id view_music; the field name and the layout id differ, and only the id has to
   * match the layout.
   */
  @NonNull
  public final MusicAssemblyView musicAssemblyView;

  @NonNull
  public final CircleProgressView viewUnlockPro;

  /**
   * Holds the ViewStub itself, not what it inflates; calling inflate replaces the stub in the view
   * tree, so the inflated view has to be kept from that call's return value.
   */
  @NonNull
  public final ViewStub vsLockTips;

  public LayoutNorleZoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivLockBg, @NonNull AppCompatImageView ivLockMask,
      @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivResume,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSetting2,
      @NonNull AppCompatImageView ivStop, @NonNull AppCompatImageView ivSwitchMode,
      @NonNull AppCompatTextView tvLockTip, @NonNull AppCompatImageView tvPause,
      @NonNull AppCompatTextView tvResume, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvStop, @NonNull MusicAssemblyView musicAssemblyView,
      @NonNull CircleProgressView viewUnlockPro, @NonNull ViewStub vsLockTips) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.ivLock = ivLock;
    this.ivLockBg = ivLockBg;
    this.ivLockMask = ivLockMask;
    this.ivMask = ivMask;
    this.ivResume = ivResume;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.ivStop = ivStop;
    this.ivSwitchMode = ivSwitchMode;
    this.tvLockTip = tvLockTip;
    this.tvPause = tvPause;
    this.tvResume = tvResume;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.musicAssemblyView = musicAssemblyView;
    this.viewUnlockPro = viewUnlockPro;
    this.vsLockTips = vsLockTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNorleZoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but not attached; attaching is a
   * separate addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutNorleZoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects the ids declared in this resource, so the resource and the lookups below must
    // change together.
    View root = inflater.inflate(R.layout.layout_motion_track_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNorleZoControlBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, e.g.
      // cl_lock is named before vs_lock_tips.
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      AppCompatImageView ivLockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_lock_mask;
      AppCompatImageView ivLockMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLockMask == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      AppCompatImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting2;
      AppCompatImageView ivSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting2 == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_switch_mode;
      AppCompatImageView ivSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMode == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      AppCompatTextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
        break missingId;
      }

      // findChildViewById returns its generic type, so if the view under tv_pause were not an
      // AppCompatImageView this assignment would throw ClassCastException rather than reach the
      // null check.
      id = R.id.tv_pause;
      AppCompatImageView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      AppCompatTextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.view_music;
      MusicAssemblyView musicAssemblyView = ViewBindings.findChildViewById(rootView, id);
      if (musicAssemblyView == null) {
        break missingId;
      }

      id = R.id.view_unlock_pro;
      CircleProgressView viewUnlockPro = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockPro == null) {
        break missingId;
      }

      id = R.id.vs_lock_tips;
      ViewStub vsLockTips = ViewBindings.findChildViewById(rootView, id);
      if (vsLockTips == null) {
        break missingId;
      }

      // Many parameters share the type AppCompatImageView, so arguments must follow the
      // constructor order exactly; a swap compiles but puts the wrong view in a field.
      return new LayoutNorleZoControlBinding((ConstraintLayout) rootView, clLock, ivLock,
          ivLockBg, ivLockMask, ivMask, ivResume, ivSetting, ivSetting2, ivStop, ivSwitchMode,
          tvLockTip, tvPause, tvResume, tvStart, tvStop, musicAssemblyView, viewUnlockPro, vsLockTips);
    }
    // The stored id is resolved to a name like package:id/view_unlock_pro so the thrown message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
