/*
 * Wraps the water drink layout in typed references to its views, including a touch view, a
 * vertical ruler and a nested binding for an included ad placeholder. inflate builds the tree and
 * passes its root to bind, which is also the entry point for a root that is already inflated. bind
 * checks ten ids in a fixed order and throws with the name of the first that is absent. One id is
 * checked only for presence, and the ad view is wrapped in its own binding type.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.TouchListenerView;
import com.norbefen.ui.widget.VerticalRulerView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityWaterDrinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWaterBall;

  @NonNull
  public final AppCompatImageView ivDrink;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivGuideHand;

  /**
   * The field is typed as the custom TouchListenerView, so the view with id iv_touch must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TouchListenerView ivTouch;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  @NonNull
  public final BoldTextView tvValue;

  /**
   * A binding for the included second ad placeholder layout, not a view; its root is reached
   * through that object.
   */
  @NonNull
  public final LayoutNative2PlaceholderBinding viewAd;

  @NonNull
  public final VerticalRulerView viewRuler;

  /**
   * The constructor only stores its ten arguments; bind passes them in this same order, and the
   * three AppCompatImageView arguments could be swapped without a compile error.
   */
  public ActivityWaterDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWaterBall, @NonNull AppCompatImageView ivDrink,
      @NonNull AppCompatImageView ivGuide, @NonNull AppCompatImageView ivGuideHand,
      @NonNull TouchListenerView ivTouch, @NonNull LottieAnimationView lvWaterBall,
      @NonNull BoldTextView tvValue, @NonNull LayoutNative2PlaceholderBinding viewAd,
      @NonNull VerticalRulerView viewRuler) {
    this.rootView = rootView;
    this.flWaterBall = flWaterBall;
    this.ivDrink = ivDrink;
    this.ivGuide = ivGuide;
    this.ivGuideHand = ivGuideHand;
    this.ivTouch = ivTouch;
    this.lvWaterBall = lvWaterBall;
    this.tvValue = tvValue;
    this.viewAd = viewAd;
    this.viewRuler = viewRuler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below attaches the root
    // only if asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_water_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterDrinkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first sets id, so if the block is left by a break, id names the view that was
    // not found.
    missingId: {
      id = R.id.fl_water_ball;
      FrameLayout flWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (flWaterBall == null) {
        break missingId;
      }

      id = R.id.iv_drink;
      AppCompatImageView ivDrink = ViewBindings.findChildViewById(rootView, id);
      if (ivDrink == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      AppCompatImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.iv_touch;
      TouchListenerView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      // ll_value must exist for bind to return a binding, though the constructor receives no
      // reference to it.
      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // view_ad is the root of an included layout, so it is found as a plain View and then wrapped
      // in its binding type.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // If the sub-binding's bind throws, the exception leaves this method as it is, without the
      // missing-view message below.
      LayoutNative2PlaceholderBinding binding_viewAd = LayoutNative2PlaceholderBinding.bind(viewAd);

      // The ruler is checked last, so it is reported only if all nine earlier lookups succeeded.
      id = R.id.view_ruler;
      VerticalRulerView viewRuler = ViewBindings.findChildViewById(rootView, id);
      if (viewRuler == null) {
        break missingId;
      }

      // All ten lookups have passed here; the cast of the root to ConstraintLayout is the only
      // step that can still throw.
      return new ActivityWaterDrinkBinding((ConstraintLayout) rootView, flWaterBall, ivDrink,
          ivGuide, ivGuideHand, ivTouch, lvWaterBall, tvValue, binding_viewAd, viewRuler);
    }
    // For example, if iv_guide_hand is missing, id was last set to R.id.iv_guide_hand, and its
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
