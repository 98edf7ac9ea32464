/*
 * Binds the heart rate simple-data layout, which has left and right icons, a title and a value.
 * Inflating always routes through bind, which checks iv_left, iv_right, tv_title and tv_value in
 * turn. The first null result aborts the search and produces an exception naming that id, while
 * success yields a holder whose fields are all final.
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

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_heart_rate_simple_data. Every view it looks up (iv_left, iv_right, tv_title, tv_value) must be present, or bind throws.
 */
public final class LayoutHeartRateSimpleDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Resolved separately from ivRight, purely by the iv_left id.
     */
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvValue;

    public LayoutHeartRateSimpleDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, so the caller adds getRoot() wherever it is
     * needed.
     */
    @NonNull
    public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout's own root, which bind
        // needs; with attachToRoot true it would return the parent instead.
        View root = inflater.inflate(R.layout.layout_heart_rate_simple_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeartRateSimpleDataBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break and can be read
        // by the error path.
        int id;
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

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // All four lookups succeeded; the root is cast to LinearLayout and passed along with
            // them.
            return new LayoutHeartRateSimpleDataBinding((LinearLayout) rootView, ivLeft, ivRight, tvTitle, tvValue);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
