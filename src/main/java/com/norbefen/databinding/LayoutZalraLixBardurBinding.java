/*
 * Binds the layout_fitness_result_bardur view tree to typed fields. Both inflate overloads build
 * the tree from that layout and pass its root to bind. bind finds the RecyclerView beneath the
 * root and wraps it, with the root LinearLayout, in a new instance.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_fitness_result_bardur. Every view it looks up (rv_bar_dur) must be present, or bind throws.
 */
public final class LayoutZalraLixBardurBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvBarDur;

    public LayoutZalraLixBardurBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBarDur) {
        this.rootView = rootView;
        this.rvBarDur = rvBarDur;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZalraLixBardurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZalraLixBardurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so inflate returns the new root rather than the parent; a
        // given parent only supplies layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_fitness_result_bardur, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZalraLixBardurBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_bar_dur;
            RecyclerView rvBarDur = ViewBindings.findChildViewById(rootView, id);
            if (rvBarDur == null) {
                break missingId;
            }

            // This cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, after the lookup has already succeeded.
            return new LayoutZalraLixBardurBinding((LinearLayout) rootView, rvBarDur);
        }
        // getResourceName turns the int id into its full name, so a missing rv_bar_dur gives a
        // message ending in ":id/rv_bar_dur" instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
