/*
 * Binds the activity_finish_motion layout and exposes its root, a finish button, a title text and
 * an included ad placeholder as typed fields. inflate builds the view tree and delegates to bind.
 * bind checks five children in order and throws naming the first absent one. On success it wraps
 * the ad container in its own nested binding before constructing this one.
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

public final class ActivityFinishMotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the nested binding built from the view_ad child, not the raw view.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * Arguments are stored by position in the order bind passes them: root, button, title, then the
   * nested ad binding.
   */
  public ActivityFinishMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull TextView tvTitle,
      @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the layout root instead of parent, which bind
    // needs. When attachToParent is true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishMotionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // lottie_like and tv_content are only checked for presence. bind fails if either is missing,
      // but neither is kept in a field.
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
      // view_ad is fetched as a plain View and null-checked here, so its absence is reported with
      // this method's message before LayoutNative1PlaceholderBinding.bind runs on it.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new ActivityFinishMotionBinding((ConstraintLayout) rootView, btnFinish, tvTitle,
          binding_viewAd);
    }
    // id names the lookup that failed. For example, if the first three pass and tv_title is
    // missing, the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
