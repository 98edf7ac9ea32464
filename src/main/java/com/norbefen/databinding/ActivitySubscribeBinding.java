/*
 * Binds the subscription screen layout to typed views. inflate builds the tree from
 * R.layout.activity_subscribe and hands its root to bind, which looks up sixteen children by id in
 * a fixed order and stops at the first absent one. Nine of them, plus the root itself under two
 * names, become public fields; the other seven are only required to exist. An absent view ends in
 * a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found under R.id.recycler_product, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerSubscribe;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvVipDate;

  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clVip, @NonNull FrameLayout flToolbar,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvProduct,
      @NonNull ShimmerFrameLayout shimmerSubscribe, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvRestore, @NonNull AppCompatTextView tvVipDate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMain = clMain;
    this.clVip = clVip;
    this.flToolbar = flToolbar;
    this.ivClose = ivClose;
    this.rvProduct = rvProduct;
    this.shimmerSubscribe = shimmerSubscribe;
    this.tvDesc = tvDesc;
    this.tvRestore = tvRestore;
    this.tvVipDate = tvVipDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true the root is added
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break out of this block leaves id naming the
    // missing view; later views are not checked once one is missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so id is not changed here. If the root is
      // not a ConstraintLayout, a ClassCastException escapes at this point, before any later
      // lookup, and never becomes the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      // This and the next image view must exist for bind to succeed but are not passed to the
      // constructor. The same holds for iv_subscribe, iv_vip_icon, tv_desc_year, tv_subscribe and
      // tv_vip_title further down.
      id = R.id.iv_ad_1;
      AppCompatImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad_2;
      AppCompatImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ShapeableImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // rvProduct is bound from this id, so a change to the product list's id in the layout must
      // be matched here, not under a name like rv_product.
      id = R.id.recycler_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_subscribe;
      ShimmerFrameLayout shimmerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_year;
      AppCompatTextView tvDescYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDescYear == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BoldTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      AppCompatTextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      BoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // rootView and clMain receive the same root view; the cast repeats the one done for clMain.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, clContent, clMain, clVip,
          flToolbar, ivClose, rvProduct, shimmerSubscribe, tvDesc, tvRestore, tvVipDate);
    }
    // Reached only by a break, with id set to the first absent view; the message holds its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
