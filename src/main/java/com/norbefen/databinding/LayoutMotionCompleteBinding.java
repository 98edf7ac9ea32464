/*
 * Wraps the layout_motion_complete view tree. inflate builds it and passes it to bind, which
 * requires a LottieAnimationView under lottie_like and a TextView under tv_title before it returns
 * a binding that exposes only the root. A missing child ends in a NullPointerException that names
 * its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

public final class LayoutMotionCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMotionCompleteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach set to false, and adding happens
    // next. So an attachToParent of true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_motion_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionCompleteBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a failed one breaks out with the missing view's id.
      int id;
      missingId: {
          id = R.id.lottie_like;
          LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
          if (lottieLike == null) {
              break missingId;
          }

          id = R.id.tv_title;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
              break missingId;
          }

          return new LayoutMotionCompleteBinding((ConstraintLayout) rootView);
      }
      // This is reached only by a break. If lottie_like is found but tv_title is not, id still
      // holds R.id.tv_title and the message ends with id/tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
