/*
 * Binds the activity_finish_water layout and exposes its root, a finish button, and an included ad
 * placeholder wrapped in LayoutNative11PlaceholderBinding. It checks the same five child IDs as
 * the finish-motion binding, but it keeps fewer of them and uses a different placeholder binding
 * type.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

public final class ActivityFinishWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * Typed to LayoutNative11PlaceholderBinding, so the layout included at view_ad must suit that
   * class's bind.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  public ActivityFinishWaterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull LayoutNative11PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater so it returns the layout root for bind. The addView
    // below attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finish_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // lottie_like, tv_content and tv_title are checked only for presence and are stored nowhere.
      // Removing any of them from the layout makes bind throw.
      id = R.id.lottie_like;
      LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // The null check comes before the nested bind, so a missing view_ad is reported here by its
      // ID.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      // The root cast runs after all lookups pass, so a non-ConstraintLayout root fails with
      // ClassCastException, not the missing-view message.
      return new ActivityFinishWaterBinding((ConstraintLayout) rootView, btnFinish, binding_viewAd);
    }
    // For example, if btn_finish is absent the block is left at once with id still
    // R.id.btn_finish, and the message names it in the form package:id/btn_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
