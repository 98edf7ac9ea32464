/*
 * Binds layout_progress_custom_fitness, which holds a CustomFitnessProgressView and a
 * CustomFitnessView under a LinearLayout root. Both inflate overloads pass their root to bind.
 * bind finds progress_view and then fitness_view and either builds the binding or throws naming
 * the first one missing.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.norbefen.ui.widget.fitness.CustomFitnessProgressView;
import com.norbefen.ui.widget.fitness.CustomFitnessView;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_progress_custom_fitness. The custom plan's progress above its day list. Every view it looks up (progress_view, fitness_view) must be present, or bind throws.
 */
public final class LayoutProgressCustomFitnessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomFitnessProgressView progressView;
    @NonNull
    public final CustomFitnessView fitnessView;

    /**
     * Parameters follow the lookup order in bind: the progress view first, the fitness view
     * second.
     */
    public LayoutProgressCustomFitnessBinding(@NonNull LinearLayout rootView, @NonNull CustomFitnessProgressView progressView, @NonNull CustomFitnessView fitnessView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.fitnessView = fitnessView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressCustomFitnessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller is responsible for
        // adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressCustomFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate returns the layout's own root because attachToRoot is false; attaching here
        // instead would hand bind the parent.
        View root = inflater.inflate(R.layout.layout_progress_custom_fitness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressCustomFitnessBinding bind(@NonNull View rootView) {
        int id;
        // If progress_view is missing, fitness_view is never looked up and the error names
        // progress_view.
        missingId: {
            id = R.id.progress_view;
            CustomFitnessProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.fitness_view;
            CustomFitnessView fitnessView = ViewBindings.findChildViewById(rootView, id);
            if (fitnessView == null) {
                break missingId;
            }

            return new LayoutProgressCustomFitnessBinding((LinearLayout) rootView, progressView, fitnessView);
        }
        // Converts the recorded id into its resource name so the message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
