/*
 * Binds layout_subscribe_enter and exposes its ConstraintLayout root, the two constraint Groups
 * group_no_vip and group_vip, and the tv_date text. inflate loads the layout detached, adds it to
 * a parent if asked, and calls bind. bind requires seven ids in order and throws an exception
 * naming the first absent one. A ConstraintLayout Group sets the visibility of the views it
 * references, so each Group field switches its whole set of views at once.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutSubscribeEnterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupNoVip;

  @NonNull
  public final Group groupVip;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Field values are fixed here; bind is what checks that each one was found.
   */
  public LayoutSubscribeEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoVip, @NonNull Group groupVip, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.groupNoVip = groupNoVip;
    this.groupVip = groupVip;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachToRoot stays false; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_subscribe_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup; e.g. if tv_effect is absent, the first five lookups succeed,
    // the break leaves id at R.id.tv_effect, and tv_get is never looked up.
    missingId: {
      id = R.id.group_no_vip;
      Group groupNoVip = ViewBindings.findChildViewById(rootView, id);
      if (groupNoVip == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      // iv_vip_icon, tv_desc, tv_effect and tv_get must be present for bind to succeed, but they
      // are not handed to the constructor.
      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_get;
      AppCompatTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all seven lookups succeed.
      return new LayoutSubscribeEnterBinding((ConstraintLayout) rootView, groupNoVip, groupVip,
          tvDate);
    }
    // Reached only via a break, so the name from getResourceName, in package:type/entry form, is
    // always that of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
