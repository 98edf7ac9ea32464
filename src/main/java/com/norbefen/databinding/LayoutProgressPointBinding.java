/*
 * Gives callers typed access to the six point views and the progress bar of an inflated
 * layout_progress_point tree. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks the views up in a fixed order and either returns a populated binding or throws.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_progress_point. Every view it looks up (point1, point2, point3, point4, point5, point6, progress_bar) must be present, or bind throws.
 */
public final class LayoutProgressPointBinding implements ViewBinding {
    /**
     * This is the exact view passed to bind, cast to LinearLayout; a root of any other class fails
     * with ClassCastException before construction.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View point1;
    @NonNull
    public final View point2;
    @NonNull
    public final View point3;
    @NonNull
    public final View point4;
    @NonNull
    public final View point5;
    @NonNull
    public final View point6;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the arguments as given, with no lookup or null check; only bind confirms that each
     * view exists.
     */
    public LayoutProgressPointBinding(@NonNull LinearLayout rootView, @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4, @NonNull View point5, @NonNull View point6, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.point5 = point5;
        this.point6 = point6;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressPointBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are dropped and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the parent only supplies
        // layout params and inflate returns the layout's own root, which bind needs; attaching
        // happens separately through addView.
        View root = inflater.inflate(R.layout.layout_progress_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressPointBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the ID just searched.
        // Example: if point1 to point3 are found but point4 is absent, id equals R.id.point4 at
        // the break, point5, point6 and progress_bar are never searched, and the exception names
        // point4.
        missingId: {
            id = R.id.point1;
            View point1 = ViewBindings.findChildViewById(rootView, id);
            if (point1 == null) {
                break missingId;
            }

            id = R.id.point2;
            View point2 = ViewBindings.findChildViewById(rootView, id);
            if (point2 == null) {
                break missingId;
            }

            id = R.id.point3;
            View point3 = ViewBindings.findChildViewById(rootView, id);
            if (point3 == null) {
                break missingId;
            }

            id = R.id.point4;
            View point4 = ViewBindings.findChildViewById(rootView, id);
            if (point4 == null) {
                break missingId;
            }

            id = R.id.point5;
            View point5 = ViewBindings.findChildViewById(rootView, id);
            if (point5 == null) {
                break missingId;
            }

            id = R.id.point6;
            View point6 = ViewBindings.findChildViewById(rootView, id);
            if (point6 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayoutProgressPointBinding((LinearLayout) rootView, point1, point2, point3, point4, point5, point6, progressBar);
        }
        // getResourceName turns the int ID into its package:id/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
