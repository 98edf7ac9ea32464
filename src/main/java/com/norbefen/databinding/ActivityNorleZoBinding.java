/*
 * Inflates the activity_motion_track layout into a binding with a FrameLayout root, a FrameLayout
 * child fl and a nested binding for the view_pre view. bind finds fl, then finds view_pre and
 * passes it to LayoutNorleZoPreBinding.bind, so the views inside view_pre are reached through
 * viewPre. A missing fl or view_pre throws NullPointerException with its resource name.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class ActivityNorleZoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LayoutNorleZoPreBinding viewPre;

  public ActivityNorleZoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull LayoutNorleZoPreBinding viewPre) {
    this.rootView = rootView;
    this.fl = fl;
    this.viewPre = viewPre;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorleZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorleZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_motion_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorleZoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.view_pre;
      // Looked up as a plain View because it is only handed on to the nested binding.
      View viewPre = ViewBindings.findChildViewById(rootView, id);
      if (viewPre == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method directly, so
      // it never goes through the missing-id message below.
      LayoutNorleZoPreBinding binding_viewPre = LayoutNorleZoPreBinding.bind(viewPre);

      // Both root and fl must be FrameLayouts: the root by this cast, and fl by its typed lookup.
      return new ActivityNorleZoBinding((FrameLayout) rootView, fl, binding_viewPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
