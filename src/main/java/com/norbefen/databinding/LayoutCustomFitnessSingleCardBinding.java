/*
 * Holds the views of a FrameLayout-rooted card, including a nested binding for the included
 * layout_loading block. bind resolves the ids in order and fails on the first absent one. For
 * layout_loading it first finds the included root and then builds a LayoutImageLoadingBinding from
 * it. inflate only creates the tree and delegates to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_custom_fitness_single_card. One plan row: cover, done and lock marks, day, minutes and type. Every view it looks up (iv_cover, layout_loading, iv_sel, iv_lock, tv_day, tv_time, tv_type) must be present, or bind throws.
 */
public final class LayoutCustomFitnessSingleCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView ivCover;
    /**
     * A binding for the included subtree, not a view. Its own views are reached through it, and
     * its root is the view found under the layout_loading id.
     */
    @NonNull
    public final LayoutImageLoadingBinding layoutLoading;
    @NonNull
    public final AppCompatImageView ivSel;
    @NonNull
    public final AppCompatImageView ivLock;
    @NonNull
    public final AppCompatTextView tvDay;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Stores the arguments unchecked. Only bind ensures that each is non-null and was found under
     * rootView.
     */
    public LayoutCustomFitnessSingleCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull LayoutImageLoadingBinding layoutLoading, @NonNull AppCompatImageView ivSel, @NonNull AppCompatImageView ivLock, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutLoading = layoutLoading;
        this.ivSel = ivSel;
        this.ivLock = ivLock;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFitnessSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomFitnessSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and attached by hand below, so bind gets the card itself.
        // Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_custom_fitness_single_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomFitnessSingleCardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so after a break id holds the first missing view and the
        // message names it. Example: with iv_lock absent, iv_cover, layout_loading and iv_sel were
        // found, and tv_day onward are never checked.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            // Typed as a plain View because only its presence is checked here. The typed children
            // come from the nested binding.
            View layoutLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingView == null) {
                break missingId;
            }
            // Runs right after the null check, so the nested bind never receives null. It also
            // runs before the remaining lookups, so any error it raises comes ahead of the checks
            // for iv_sel and later ids.
            LayoutImageLoadingBinding layoutLoading = LayoutImageLoadingBinding.bind(layoutLoadingView);

            id = R.id.iv_sel;
            AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
            if (ivSel == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException at this cast, even though all the
            // views were found.
            return new LayoutCustomFitnessSingleCardBinding((FrameLayout) rootView, ivCover, layoutLoading, ivSel, ivLock, tvDay, tvTime, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
