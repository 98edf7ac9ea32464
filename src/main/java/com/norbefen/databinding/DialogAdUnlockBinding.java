/*
 * Binds the dialog_ad_unlock layout, whose root must be a FrameLayout, and keeps two of its
 * children: the ivAdClose image as adCloseIcon and the llyRewardAd layout as rewardAdLayout. Both
 * inflate methods end in bind, which checks five child IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class DialogAdUnlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adCloseIcon;

  @NonNull
  public final LinearLayoutCompat rewardAdLayout;

  public DialogAdUnlockBinding(@NonNull FrameLayout rootView, @NonNull ImageView adCloseIcon,
      @NonNull LinearLayoutCompat rewardAdLayout) {
    this.rootView = rootView;
    this.adCloseIcon = adCloseIcon;
    this.rewardAdLayout = rewardAdLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attaching, the root
    // is added to parent separately, after its layout params have come from that parent.
    View root = inflater.inflate(R.layout.dialog_ad_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUnlockBinding bind(@NonNull View rootView) {
    int id;
    // ivAd, tvAdTip and tv_ok are only checked for presence: a layout lacking any of them makes
    // bind throw, although no field holds them.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAdClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.llyRewardAd;
      LinearLayoutCompat llyRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (llyRewardAd == null) {
        break missingId;
      }

      id = R.id.tvAdTip;
      TextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAdUnlockBinding((FrameLayout) rootView, ivAdClose, llyRewardAd);
    }
    // id still holds the failed lookup's ID, so for a layout lacking only tv_ok the message names
    // tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
