/*
 * Binds the location permission guide layout and exposes its root ConstraintLayout plus three
 * controls: the close image and the get and skip TextViews. bind requires seven children, adding
 * an icon and three tip text views, and looks them up in order. It throws a NullPointerException
 * naming the first absent id, and inflate always passes through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutLocationPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field names differ from the layout ids: close, get and skip hold the views found under
   * iv_close, tv_get and tv_skip.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView get;

  @NonNull
  public final AppCompatTextView skip;

  public LayoutLocationPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView get,
      @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.close = close;
    this.get = get;
    this.skip = skip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root can be handed to bind. It is added to the parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_location_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The local names follow the fields, not the ids, so the error message, built from the id,
      // reads iv_close rather than close.
      id = R.id.iv_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_get;
      AppCompatTextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      AppCompatTextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // tv_tip_desc2 is a separate id from tv_tip_desc, and both must be present for bind to
      // succeed.
      id = R.id.tv_tip_desc2;
      AppCompatTextView tvTipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      BoldTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root is cast only after the last check, tv_tip_title, passes; a root that is not a
      // ConstraintLayout therefore fails only when all seven children exist.
      return new LayoutLocationPermissionGuideBinding((ConstraintLayout) rootView, close, get, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
