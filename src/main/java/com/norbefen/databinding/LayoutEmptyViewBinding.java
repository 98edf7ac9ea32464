/*
 * Gives typed access to the icon, content text and refresh text of layout_empty_view, whose root
 * must be a LinearLayoutCompat. bind finds iv_icon, tv_content and tv_refresh in that order and
 * keeps all three. The first absent view stops the lookups and raises a NullPointerException
 * naming it. It mirrors LayoutEmptyBinding with different view types: AppCompatTextView for the
 * content and BoldTextView for the refresh text.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutEmptyViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat; passing a view of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Found under tv_refresh. It is declared as BoldTextView, so a plain TextView with this ID fails
   * in bind with a ClassCastException.
   */
  @NonNull
  public final BoldTextView refreshText;

  public LayoutEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView contentText,
      @NonNull BoldTextView refreshText) {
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
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own view. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      BoldTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayoutCompat) rootView, ivIcon, tvContent,
          tvRefresh);
    }
    // Example: if iv_icon is absent, id is still R.id.iv_icon, the two later checks never run, and
    // the message names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
