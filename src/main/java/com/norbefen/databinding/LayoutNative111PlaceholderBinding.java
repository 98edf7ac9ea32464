/*
 * Binds layout_native_11_1_placeholder and keeps three references: the root, the placeholderAd
 * container as placeholderAdLayout and the rl_ad container as adLayout. bind verifies eight
 * children in a fixed order before calling the constructor, and inflate hands a new tree to bind,
 * so no instance exists with a null field. The other six checked children are confirmed present
 * but not stored.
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

public final class LayoutNative111PlaceholderBinding implements ViewBinding {
    /**
     * The RelativeLayout found under rl_ad, which is the last ID in the lookup order.
     */
    @NonNull
    public final RelativeLayout adLayout;
    /**
     * The ConstraintLayout found under placeholderAd.
     */
    @NonNull
    public final ConstraintLayout placeholderAdLayout;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameters run adLayout, root, placeholderAdLayout, which differs from the field order. bind
     * passes its arguments in this order, so reordering one side means changing the other.
     */
    public LayoutNative111PlaceholderBinding(@NonNull RelativeLayout adLayout, @NonNull ConstraintLayout root, @NonNull ConstraintLayout placeholderAdLayout) {
        this.root = root;
        this.placeholderAdLayout = placeholderAdLayout;
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Searches cl_ad, iv_1, iv_2, iv_3, iv_4, iv_icon, placeholderAd and rl_ad in that order and
     * keeps only the last two. iv_3 and iv_icon must be ShapeableImageView, and the root must be a
     * ConstraintLayout, or a cast throws ClassCastException.
     */
    @NonNull
    public static LayoutNative111PlaceholderBinding bind(@NonNull View view) {
        int id = R.id.cl_ad;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.iv_1;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.iv_2;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.iv_3;
                    if (((ShapeableImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.iv_4;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.iv_icon;
                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.placeholderAd;
                                ConstraintLayout placeholderAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (placeholderAdLayout != null) {
                                    id = R.id.rl_ad;
                                    RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (adLayout != null) {
                                        return new LayoutNative111PlaceholderBinding(adLayout, (ConstraintLayout) view, placeholderAdLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID searched. If placeholderAd is missing, the message names placeholderAd
        // and rl_ad is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so the result is returned unattached and its root layout
     * parameters are not resolved against any container.
     */
    @NonNull
    public static LayoutNative111PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNative111PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // This binding inflates layout_native_11_1_placeholder. The result is detached until
        // attachToParent requests attaching, and that requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_native_11_1_placeholder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
