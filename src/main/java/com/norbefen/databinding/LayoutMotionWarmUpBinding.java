/*
 * Binds the warm-up layout and keeps only its ConstraintLayout root. bind confirms that iv_icon,
 * tv_desc and tv_title exist before building the instance, and inflate sends a newly inflated tree
 * through that same check. A layout missing any of those three children therefore cannot produce a
 * binding.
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

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMotionWarmUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LayoutMotionWarmUpBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * The three children are found and cast only to test them for null, and none is stored, so
     * callers reach them through getRoot. A child found with a view type other than the one the
     * cast expects throws ClassCastException.
     */
    @NonNull
    public static LayoutMotionWarmUpBinding bind(@NonNull View view) {
        int id = R.id.iv_icon;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.tv_desc;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.tv_title;
                if (((BoldTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    return new LayoutMotionWarmUpBinding((ConstraintLayout) view);
                }
            }
        }
        // id names the first child whose lookup failed: with iv_icon present and tv_desc absent,
        // the message names tv_desc and tv_title is not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so the result stays unattached.
     */
    @NonNull
    public static LayoutMotionWarmUpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMotionWarmUpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached keeps the return value as the layout root for bind. Passing
        // attachToParent as true with a null viewGroup throws.
        View root = layoutInflater.inflate(R.layout.layout_motion_warm_up, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
