/*
 * Exposes the three image views and three text views of a layout_custom_fitness_me_single root.
 * bind looks up iv_next, iv_sel, cover, day_text, duration_text and kcal_text in that order. It
 * returns a binding only when all six are present and otherwise throws, naming the first one
 * absent. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_custom_fitness_me_single. Every view it looks up (iv_next, iv_sel, cover, day_text, duration_text, kcal_text) must be present, or bind throws.
 */
public final class LayoutCustomFitnessMeSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * ivNext, ivSel and cover must each be the AppCompat image view class or a subclass.
     */
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final AppCompatImageView ivSel;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final AppCompatTextView dayText;
    /**
     * durationText and kcalText are typed as plain TextView, unlike dayText, so any TextView
     * subclass is accepted for those ids.
     */
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView kcalText;

    /**
     * Stores the six views unchecked, in lookup order, after the root.
     */
    public LayoutCustomFitnessMeSingleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivSel, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView dayText, @NonNull TextView durationText, @NonNull TextView kcalText) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.ivSel = ivSel;
        this.cover = cover;
        this.dayText = dayText;
        this.durationText = durationText;
        this.kcalText = kcalText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFitnessMeSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomFitnessMeSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the call returns the layout root; the optional addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.layout_custom_fitness_me_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException for the first missing id, or a ClassCastException if
     * everything is found but rootView is not a LinearLayout.
     */
    @NonNull
    public static LayoutCustomFitnessMeSingleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_sel;
            AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
            if (ivSel == null) {
                break missingId;
            }

            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.day_text;
            AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            // duration_text is looked up only after the three images and day_text were found, so
            // an error naming it means those four exist.
            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.kcal_text;
            TextView kcalText = ViewBindings.findChildViewById(rootView, id);
            if (kcalText == null) {
                break missingId;
            }

            // Views are passed in the same order they were found.
            return new LayoutCustomFitnessMeSingleBinding((LinearLayout) rootView, ivNext, ivSel, cover, dayText, durationText, kcalText);
        }
        // id holds the last id tried, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
