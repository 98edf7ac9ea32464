/*
 * Builds typed references to the activity_train_introduce layout: fourteen child views, including
 * a HomeHintView, a NestedScrollView and a Lottie animation view, plus the LinearLayout root. Both
 * inflate overloads inflate detached and hand the root to bind. bind walks the ids from iv_left to
 * iv_close in a fixed order. It then constructs the instance, or throws a NullPointerException for
 * the first id not found. The result holds only final references.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.HomeHintView;

/**
 * Binding for activity_train_introduce. Every view it looks up (iv_left, iv_right, tv_progress, view_hint, tv_title, tv_description, scroll_view, iv_image, animation_view, ll_top, view_banner, tv_go, ll_pos, iv_close) must be present, or bind throws.
 */
public final class ActivityTrainIntroduceBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind produces it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final AppCompatTextView tvProgress;
    /**
     * App-specific HomeHintView found by id view_hint. Its behaviour is defined in that class; the
     * binding only stores the reference.
     */
    @NonNull
    public final HomeHintView viewHint;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvDescription;
    /**
     * NestedScrollView found by id scroll_view. tvTitle, tvDescription and the others are looked
     * up from the root, not from inside this scroll view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView ivImage;
    /**
     * Lottie view found by id animation_view, stored alongside ivImage, an ordinary image view.
     * Which one a caller shows is not decided here.
     */
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * llTop and llPos are two separate LinearLayouts, each resolved by its own id. Both are
     * distinct lookups from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout viewBanner;
    @NonNull
    public final AppCompatTextView tvGo;
    @NonNull
    public final LinearLayout llPos;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Assigns the fourteen views plus the root without validation. Only the bind path guarantees
     * every argument came from a real lookup.
     */
    public ActivityTrainIntroduceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvProgress, @NonNull HomeHintView viewHint, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDescription, @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView animationView, @NonNull LinearLayout llTop, @NonNull RelativeLayout viewBanner, @NonNull AppCompatTextView tvGo, @NonNull LinearLayout llPos, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvProgress = tvProgress;
        this.viewHint = viewHint;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.scrollView = scrollView;
        this.ivImage = ivImage;
        this.animationView = animationView;
        this.llTop = llTop;
        this.viewBanner = viewBanner;
        this.tvGo = tvGo;
        this.llPos = llPos;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and the addView below does it instead. A null parent
        // therefore works only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_train_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so whichever check breaks leaves the failing id behind
        // for the error message.
        missingId: {
            id = R.id.iv_left;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The declared HomeHintView type sets the cast. A view with id view_hint of another
            // class fails with ClassCastException, not with the missing-view error.
            id = R.id.view_hint;
            HomeHintView viewHint = ViewBindings.findChildViewById(rootView, id);
            if (viewHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Checks keep declaration order. If both iv_image and tv_go were absent, only iv_image
            // would be named, because the block exits at the first null.
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.view_banner;
            RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            id = R.id.tv_go;
            AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.ll_pos;
            LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
            if (llPos == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The root cast requires the
            // layout's top view to be a LinearLayout.
            return new ActivityTrainIntroduceBinding((LinearLayout) rootView, ivLeft, ivRight, tvProgress, viewHint, tvTitle, tvDescription, scrollView, ivImage, animationView, llTop, viewBanner, tvGo, llPos, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of the saved id. The exception is thrown
        // before any instance exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
