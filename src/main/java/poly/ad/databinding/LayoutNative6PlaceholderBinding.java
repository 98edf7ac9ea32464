/*
 * Inflates or wraps the layout_native_6_placeholder layout and confirms that it contains eight
 * required child views before handing back a binding. Both inflate overloads end in bind. bind
 * looks up cl_ad, iv_1, iv_3, iv_4, iv_ad_bg, iv_icon, placeholderAd and rl_ad in that order. It
 * keeps only the root ConstraintLayout and drops each found child once it has been checked. If any
 * ID is absent, the caller gets an exception naming the first missing one instead of a partial
 * binding.
 */
package poly.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import poly.ad.R;

public final class LayoutNative6PlaceholderBinding implements ViewBinding {
  /**
   * The single reference this binding holds; child views are found in bind but never stored, so
   * callers must look them up from here.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutNative6PlaceholderBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNative6PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative6PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets a non-null parent supply layout params during
    // inflation, while attachment follows attachToParent; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_native_6_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative6PlaceholderBinding bind(@NonNull View rootView) {
    // Always holds the ID under test, so after a break it identifies the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, so reaching the
    // return means all eight IDs resolved to descendants of rootView.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_ad_bg;
      ShapeableImageView ivAdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutNative6PlaceholderBinding((ConstraintLayout) rootView);
    }
    // Example: if cl_ad and iv_1 exist but iv_3 does not, id still equals R.id.iv_3, so the
    // message carries that ID's full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
