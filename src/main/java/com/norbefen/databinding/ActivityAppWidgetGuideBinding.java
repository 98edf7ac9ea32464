/*
 * Gives typed access to the activity_app_widget_guide layout: a title row, a back image, a text
 * view and a LottieAnimationView under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the four children in a fixed order and fails on
 * the first id it cannot find. Its lookups and fields match ActivityAppWidgetFailBinding; the two
 * classes differ only in which layout resource inflate uses.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_app_widget_guide. Every view it looks up (ll_title, iv_back, tv_know, animation_view) must be present, or bind throws.
 */
public final class ActivityAppWidgetGuideBinding implements ViewBinding {
    /**
     * The root given to bind; the cast there throws ClassCastException if the root is not a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvKnow;
    /**
     * Requires a LottieAnimationView at animation_view, because bind assigns the lookup result to
     * this type.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Does no null checks; the non-null guarantee comes only from bind, which calls this
     * constructor last.
     */
    public ActivityAppWidgetGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvKnow, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.ivBack = ivBack;
        this.tvKnow = tvKnow;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no LayoutParams are generated for the root from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that the inflater returns the layout root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_app_widget_guide, parent, false);
        // A null parent combined with attachToParent set to true reaches addView on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppWidgetGuideBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a break leaves the failing id here for the
        // message below.
        int id;
        missingId: {
            // Lookups run in field order, so if iv_back and animation_view are both absent, the
            // error names iv_back.
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_know;
            AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // All four children were found, so the binding is complete.
            return new ActivityAppWidgetGuideBinding((LinearLayout) rootView, llTitle, ivBack, tvKnow, animationView);
        }
        // Converts the failing id into its full resource name, so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
