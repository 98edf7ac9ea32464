/*
 * Binds the dialog_exit_app layout: two TextViews plus a nested binding built over the view with
 * id view_ad, all under a FrameLayout root. bind checks four ids in order and throws on the first
 * one that is missing. Only after view_ad is found does it hand that view to
 * LayoutNative11PlaceholderBinding.bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from tv_close; okText comes from tv_ok.
   */
  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView okText;

  /**
   * Built from the view_ad view during bind, so callers reach that part of the tree through this
   * nested binding rather than through a raw View.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding adLayout;

  public DialogExitAppBinding(@NonNull FrameLayout rootView, @NonNull TextView closeText,
      @NonNull TextView okText, @NonNull LayoutNative11PlaceholderBinding adLayout) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.okText = okText;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; attachToParent set to true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // tv_content must exist for bind to succeed, although no field keeps it.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only once view_ad is found. An exception from the nested bind propagates unchanged
      // instead of going through this class's missing-id message.
      LayoutNative11PlaceholderBinding adLayout = LayoutNative11PlaceholderBinding.bind(viewAd);

      // The cast requires a FrameLayout root.
      return new DialogExitAppBinding((FrameLayout) rootView, tvClose, tvOk, adLayout);
    }
    // id still names the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
