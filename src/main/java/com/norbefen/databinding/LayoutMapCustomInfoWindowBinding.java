/*
 * Binds a small info window layout with a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which requires one child view and then wraps only the root. A missing child
 * stops construction with a NullPointerException naming that id, so callers get either a binding
 * or an exception, never a partial object.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.bigo.ads.R;

public final class LayoutMapCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMapCustomInfoWindowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is taken from the fully qualified pedometer R class, because the simple
    // name R in this file refers to a different imported class.
    View root = inflater.inflate(
        com.healthapplines.android.pedometer.R.layout.layout_map_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapCustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title view must be present under rootView; its reference is not kept once the check
      // passes.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutMapCustomInfoWindowBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
