/*
 * Binds the splash screen layout, activity_splash, exposing its background and line images, a
 * loading progress bar, three text views and a TypingOccSpaceAnimTextView. inflate creates the
 * tree and hands it to bind, which checks eight required ids in turn and fills the fields only
 * when all of them are found. A missing view stops the work at the first gap with a
 * NullPointerException that carries that view's resource name.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.TypingOccSpaceAnimTextView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that getRoot returns and that every lookup below searches.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TypingOccSpaceAnimTextView tvQuote;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivLine, @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDayMonth,
      @NonNull AppCompatTextView tvName, @NonNull TypingOccSpaceAnimTextView tvQuote) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.loadingProgress = loadingProgress;
    this.tvDate = tvDate;
    this.tvDayMonth = tvDayMonth;
    this.tvName = tvName;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; when attachToParent is true it is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report the missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // The resource id name differs from the field name, so renaming either one in the layout or
      // here must keep this pairing in step.
      id = R.id.loadingPro;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // This view is required, and bind fails without it, yet the constructor does not receive it
      // and no field keeps it.
      id = R.id.splash_content;
      ConstraintLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_month;
      AppCompatTextView tvDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TypingOccSpaceAnimTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws a ClassCastException at this cast.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBg, ivLine, loadingProgress,
          tvDate, tvDayMonth, tvName, tvQuote);
    }
    // The message reports only the first id that was missing in lookup order, such as iv_bg when
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
