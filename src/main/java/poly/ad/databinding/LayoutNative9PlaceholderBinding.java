/*
 * Inflates or wraps the layout_native_9_placeholder layout and verifies that eight required child
 * views exist before giving back a binding. Both inflate overloads end in bind. bind checks cl_ad,
 * iv_1, iv_2, iv_3, iv_4, iv_icon, placeholderAd and rl_ad in that sequence. Only the root
 * ConstraintLayout is retained, and each found child is discarded after its check. An absent ID
 * stops the sequence and raises an exception naming it, so the result is either a binding for a
 * complete layout or an exception.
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

public final class LayoutNative9PlaceholderBinding implements ViewBinding {
  /**
   * The binding's only state; bind confirms the children exist but does not keep them, so callers
   * look them up from this root.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutNative9PlaceholderBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNative9PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative9PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually lets a non-null parent supply layout params
    // while attachment follows attachToParent; a null parent combined with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_native_9_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative9PlaceholderBinding bind(@NonNull View rootView) {
    // Reassigned ahead of each lookup so that, after a break, it points at the missing view's ID.
    int id;
    // Each failed lookup breaks out of this labeled block; the return at the end is reached only
    // when all eight views are found under rootView.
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

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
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

      // The layout's root element must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new LayoutNative9PlaceholderBinding((ConstraintLayout) rootView);
    }
    // Example: with iv_2 missing, cl_ad and iv_1 pass, the third check breaks with id equal to
    // R.id.iv_2, and that ID's resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
