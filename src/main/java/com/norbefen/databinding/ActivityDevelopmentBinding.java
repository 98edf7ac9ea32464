/*
 * Binds the activity_development layout and exposes its root, a back image and a make-wish text as
 * typed fields. The inflate overloads build the view tree and delegate to bind, which requires
 * four children but keeps only three references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityDevelopmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvMakeWish;

  /**
   * Only the kept views are passed in; the lottie and tvTitle children that bind checks have no
   * field here.
   */
  public ActivityDevelopmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvMakeWish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMakeWish = tvMakeWish;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so the inflater returns the layout root rather than parent. The
    // manual addView below does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The field ivBack is bound to the ID iv_back while tvMakeWish uses a camel-case ID, so
      // renaming an ID means changing the matching line here.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // lottie and tvTitle are looked up only to require their presence. Removing either from the
      // layout makes bind throw, even though nothing here exposes them.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvMakeWish;
      AppCompatTextView tvMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeWish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after every lookup passes, so a non-ConstraintLayout root produces
      // ClassCastException instead of the missing-view message.
      return new ActivityDevelopmentBinding((ConstraintLayout) rootView, ivBack, tvMakeWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
