/*
 * Binds the dialog_app_widget_guide layout, rooted in a ConstraintLayout, and exposes a hand
 * image, a close image, a Lottie animation view and two text views. Inflating and binding follow
 * one path: inflate creates the root without attaching it, optionally adds it to the given parent,
 * then hands it to bind. bind checks six child IDs in a fixed order and throws a
 * NullPointerException naming the first missing one instead of returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

public final class DialogAppWidgetGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icHand;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvKnow;

  public DialogAppWidgetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icHand, @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lav,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.icHand = icHand;
    this.ivClose = ivClose;
    this.lav = lav;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params, yet keeps the
    // returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_app_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppWidgetGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_hand;
      AppCompatImageView icHand = ViewBindings.findChildViewById(rootView, id);
      if (icHand == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // tv_date must be present for binding to succeed, even though the constructor does not
      // receive it.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all child lookups have passed.
      return new DialogAppWidgetGuideBinding((ConstraintLayout) rootView, icHand, ivClose, lav, tvDesc,
          tvKnow);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
