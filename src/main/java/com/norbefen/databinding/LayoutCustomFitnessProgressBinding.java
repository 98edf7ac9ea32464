/*
 * Wraps one inflated layout_custom_fitness_progress tree and keeps direct references to its four
 * child views, so callers avoid repeated lookups. Both inflate overloads funnel into bind, which
 * does the lookups and builds the instance. The constructor only stores what it is given, and the
 * fields never change afterwards.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_custom_fitness_progress: the plan progress text and bar, and the pace icon and text.
 */
public final class LayoutCustomFitnessProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView progressText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView speedIcon;
    @NonNull
    public final AppCompatTextView speedText;

    /**
     * Stores the views as given without checking them. Only bind guarantees that each one is
     * non-null and was found under rootView.
     */
    public LayoutCustomFitnessProgressBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView progressText,
            @NonNull ProgressBar progressBar, @NonNull AppCompatImageView speedIcon, @NonNull AppCompatTextView speedText) {
        this.rootView = rootView;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.speedIcon = speedIcon;
        this.speedText = speedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFitnessProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomFitnessProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false even when a parent is given, so the returned view is the
        // layout's own LinearLayout rather than the parent, while the parent still supplies layout
        // params. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.layout_custom_fitness_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomFitnessProgressBinding bind(@NonNull View rootView) {
        AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, R.id.progress_text);
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        AppCompatImageView speedIcon = ViewBindings.findChildViewById(rootView, R.id.speed_icon);
        AppCompatTextView speedText = ViewBindings.findChildViewById(rootView, R.id.speed_text);
        // All four lookups run before this single check, and the message names only the layout,
        // not which id was absent. A root that is not a LinearLayout fails at the cast below
        // instead.
        if (progressText == null || progressBar == null || speedIcon == null || speedText == null) {
            throw new NullPointerException("Missing required view in layout_custom_fitness_progress");
        }
        return new LayoutCustomFitnessProgressBinding((LinearLayout) rootView, progressText, progressBar, speedIcon, speedText);
    }
}
