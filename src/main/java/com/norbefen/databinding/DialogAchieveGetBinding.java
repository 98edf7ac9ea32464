/*
 * Holds typed references to the views of the dialog_achieve_get layout, so callers can reach them
 * without doing their own ID lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * each required child by ID and builds the instance only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing ID, so a half-filled binding is never
 * returned.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogAchieveGetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root view to ConstraintLayout, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBg;

  @NonNull
  public final BoldTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Nested binding for the view_ad child, made by passing that view to
   * LayoutNative111PlaceholderBinding.bind rather than kept as a raw View.
   */
  @NonNull
  public final LayoutNative111PlaceholderBinding viewAd;

  @NonNull
  public final LottieAnimationView viewLottie;

  public DialogAchieveGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flAd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconBg, @NonNull BoldTextView tvLevel,
      @NonNull AppCompatTextView tvLevelDesc, @NonNull AppCompatTextView tvShare,
      @NonNull LayoutNative111PlaceholderBinding viewAd,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvShare = tvShare;
    this.viewAd = viewAd;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchieveGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchieveGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, because inflate would otherwise return
    // the parent rather than the layout root; parent is still passed so the root gets layout
    // params for that container, and it is added by hand below.
    View root = inflater.inflate(R.layout.dialog_achieve_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchieveGetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; for example, if cl_content is found but fl_ad is
    // not, id equals R.id.fl_ad when control reaches the throw.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return; every ID here must
    // exist under the root, tv_1 and view_space included, though their views are kept in no field.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      AppCompatImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // This nested bind runs before view_lottie and view_space are checked, so any exception it
      // raises surfaces ahead of those lookups.
      LayoutNative111PlaceholderBinding bindingViewAd = LayoutNative111PlaceholderBinding.bind(viewAd);

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogAchieveGetBinding((ConstraintLayout) rootView, clContent, flAd, ivClose,
          ivIcon, ivIconBg, tvLevel, tvLevelDesc, tvShare, bindingViewAd, viewLottie);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
