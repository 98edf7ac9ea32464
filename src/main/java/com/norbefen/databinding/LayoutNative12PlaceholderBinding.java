/*
 * Validates the layout_native_12_placeholder tree and exposes only its ConstraintLayout root. bind
 * requires eight children in a fixed order before constructing the binding, and inflate passes a
 * newly inflated tree to bind. None of the checked children is stored, so callers needing
 * placeholderAd or rl_ad must look them up from getRoot.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;

public final class LayoutNative12PlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LayoutNative12PlaceholderBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Checks cl_ad, iv_1, iv_3, iv_4, iv_5, iv_icon, placeholderAd and rl_ad in that order; iv_2
     * is not among them, but iv_5 is. iv_3 and iv_icon are cast to ShapeableImageView and the
     * other image IDs to AppCompatImageView, and a type mismatch throws ClassCastException.
     */
    @NonNull
    public static LayoutNative12PlaceholderBinding bind(@NonNull View view) {
        int id = R.id.cl_ad;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.iv_1;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.iv_3;
                if (((ShapeableImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.iv_4;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.iv_5;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.iv_icon;
                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.placeholderAd;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.rl_ad;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                        // Reached only once all eight children resolve, and the
                                        // root must also cast to ConstraintLayout.
                                        return new LayoutNative12PlaceholderBinding((ConstraintLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null. With iv_1 and iv_3 present but iv_4
        // missing, the message names iv_4 and iv_5 onward are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so no container receives the result.
     */
    @NonNull
    public static LayoutNative12PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative12PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind receives this layout's root. Attachment happens only when
        // attachToParent is true and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_native_12_placeholder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
