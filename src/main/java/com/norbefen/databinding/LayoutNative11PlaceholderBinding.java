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

/**
 * Requires the same eight children as the other placeholder bindings, but keeps placeholderAd and
 * rl_ad as fields in addition to the root.
 */
public final class LayoutNative11PlaceholderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final ConstraintLayout placeholderAdLayout;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The first argument is the RelativeLayout, the root comes second and placeholderAd comes
     * third. This differs from the field order, so callers must follow the parameter list.
     */
    public LayoutNative11PlaceholderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.placeholderAdLayout = constraintLayout2;
        this.adLayout = relativeLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding bind(@NonNull View view) {
        int i = R.id.cl_ad;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.iv_1;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.iv_2;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.iv_3;
                    if (((ShapeableImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.iv_4;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.iv_icon;
                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.placeholderAd;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout != null) {
                                    i = R.id.rl_ad;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        return new LayoutNative11PlaceholderBinding(relativeLayout, (ConstraintLayout) view, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // This binding inflates layout_native_1_1_placeholder. The result is detached until
        // attachToParent requests attaching, and that requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_native_1_1_placeholder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
