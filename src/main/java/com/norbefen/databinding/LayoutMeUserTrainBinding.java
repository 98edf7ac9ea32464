/*
 * Binds the training stats panel: five child views under a ConstraintLayout root, namely three
 * TextViews, a bold text view and a ContentLoadingProgressBar. It can be inflated on its own or
 * bound onto an existing subtree, which is how LayoutMeLoginInfoBinding obtains it for its
 * view_train child. bind resolves every child before constructing, so each field is non-null once
 * an instance exists.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeUserTrainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final BoldTextView pro;

  @NonNull
  public final TextView time;

  /**
   * ContentLoadingProgressBar, from AndroidX, holds back showing and hiding briefly so short
   * operations do not flash the bar.
   */
  @NonNull
  public final ContentLoadingProgressBar viewPro;

  public LayoutMeUserTrainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmi,
      @NonNull TextView kcal, @NonNull BoldTextView pro, @NonNull TextView time,
      @NonNull ContentLoadingProgressBar viewPro) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.kcal = kcal;
    this.pro = pro;
    this.time = time;
    this.viewPro = viewPro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeUserTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeUserTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-bind path applies; a standalone inflate checks the same five ids as
    // binding inside the login header.
    View root = inflater.inflate(R.layout.layout_me_user_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeUserTrainBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups must succeed before the constructor is reached, which is what keeps the
    // NonNull fields true.
    missingId: {
      id = R.id.tv_bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView kcal = ViewBindings.findChildViewById(rootView, id);
      if (kcal == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      BoldTextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_pro;
      ContentLoadingProgressBar viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      // The cast applies equally when the root is the view_train child passed in from
      // LayoutMeLoginInfoBinding.
      return new LayoutMeUserTrainBinding((ConstraintLayout) rootView, bmi, kcal, pro, time,
          viewPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
