/*
 * Binds a layout_custom_fitness_entrance root to its single image view, iv_bg. The inflate
 * overloads inflate the layout and call bind. bind returns the binding if iv_bg is found under the
 * root and otherwise throws with that id's name.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_custom_fitness_entrance. Every view it looks up (iv_bg) must be present, or bind throws.
 */
public final class LayoutCustomFitnessEntranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The one required child; bind fails without it.
     */
    @NonNull
    public final AppCompatImageView ivBg;

    public LayoutCustomFitnessEntranceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBg) {
        this.rootView = rootView;
        this.ivBg = ivBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFitnessEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomFitnessEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so that the layout root is returned; it is added to parent
        // only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_custom_fitness_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the error path here can only ever name iv_bg.
     */
    @NonNull
    public static LayoutCustomFitnessEntranceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after iv_bg is found.
            return new LayoutCustomFitnessEntranceBinding((LinearLayout) rootView, ivBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
