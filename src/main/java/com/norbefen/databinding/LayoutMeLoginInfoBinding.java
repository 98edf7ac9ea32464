/*
 * Binds the signed-in profile header. bind looks up six required children in order and stops at
 * the first one missing; five of them back fields. The view_train child is itself handed to
 * LayoutMeUserTrainBinding.bind, so this binding holds a nested binding for the training panel
 * embedded in the same tree. A missing view, including one inside the nested layout, surfaces as a
 * NullPointerException naming its resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeLoginInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final BoldTextView productTrain;

  @NonNull
  public final AppCompatTextView uid;

  /**
   * Nested binding over the view_train subtree; reach the training stat views through its own
   * fields.
   */
  @NonNull
  public final LayoutMeUserTrainBinding userTrain;

  public LayoutMeLoginInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gender, @NonNull BoldTextView name,
      @NonNull BoldTextView productTrain, @NonNull AppCompatTextView uid,
      @NonNull LayoutMeUserTrainBinding userTrain) {
    this.rootView = rootView;
    this.gender = gender;
    this.name = name;
    this.productTrain = productTrain;
    this.uid = uid;
    this.userTrain = userTrain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching, if requested, happens on the
    // next lines, and then bind runs the same checks as for an existing tree.
    View root = inflater.inflate(R.layout.layout_me_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeLoginInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and the first absent id wins, so the message names only one
    // view even when several are missing.
    missingId: {
      // iv_bg must be present even though no field holds it.
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_product_train;
      BoldTextView productTrain = ViewBindings.findChildViewById(rootView, id);
      if (productTrain == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // view_train is located as a plain View because its children are resolved by the nested
      // binding rather than here.
      id = R.id.view_train;
      View viewTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewTrain == null) {
        break missingId;
      }
      // Any NullPointerException from the nested bind propagates unchanged, naming the inner id.
      // That bind also casts view_train to ConstraintLayout, so that child must have that type.
      LayoutMeUserTrainBinding userTrain = LayoutMeUserTrainBinding.bind(viewTrain);

      return new LayoutMeLoginInfoBinding((ConstraintLayout) rootView, gender, name, productTrain,
          uid, userTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
