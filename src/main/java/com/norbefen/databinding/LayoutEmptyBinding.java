/*
 * Gives typed access to the icon and two text views of layout_empty under a ConstraintLayout root.
 * bind looks up ivIcon, tvContent and tvRefresh and keeps all three, so every view it checks has a
 * field. The inflate overloads differ only in whether a parent supplies layout params and receives
 * the root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutEmptyBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ivIcon; contentText and refreshText come from tvContent and tvRefresh.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView refreshText;

  /**
   * Stores the three views as given; bind is the caller that first ensures each was found.
   */
  public LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView contentText,
      @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentText = contentText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent. With attachToParent true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // This layout uses camelCase IDs such as ivIcon, while layout_empty_view uses snake_case IDs
      // such as iv_icon.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((ConstraintLayout) rootView, ivIcon, tvContent, tvRefresh);
    }
    // Example: a root lacking tvRefresh passes the first two checks, and the message then names
    // tvRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
