/*
 * Binds the login layout, rooted at a ConstraintLayout, and exposes the Google row, the cancel and
 * guest-continue texts, and the Facebook label. inflate builds the tree and hands its root to
 * bind. bind requires eight child ids in a fixed order and throws NullPointerException naming the
 * first one that is absent. Only four of those views become fields; the logo, Google text,
 * subtitle and title are checked for but not kept.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContinueGuest;

  @NonNull
  public final BoldTextView tvFacebook;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGoogle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContinueGuest,
      @NonNull BoldTextView tvFacebook) {
    this.rootView = rootView;
    this.llGoogle = llGoogle;
    this.tvCancel = tvCancel;
    this.tvContinueGuest = tvContinueGuest;
    this.tvFacebook = tvFacebook;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root that bind needs; parent, if
    // given, only supplies layout params until the manual add below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the failed lookup's id, which the message built after the
    // block uses.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue_guest;
      AppCompatTextView tvContinueGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueGuest == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      BoldTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_google;
      BoldTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      BoldTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result is assigned to a NumberTextView, so if tv_title is some other view type, this
      // assignment throws ClassCastException.
      NumberTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, llGoogle, tvCancel,
          tvContinueGuest, tvFacebook);
    }
    // Example: if iv_logo is absent, bind stops at the first check and the message names iv_logo,
    // whatever later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
