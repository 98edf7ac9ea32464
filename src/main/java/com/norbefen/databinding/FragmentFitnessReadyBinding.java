/*
 * Builds a typed holder for the fragment_fitness_ready layout: a LinearLayout root with one
 * RecyclerView. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up the list and calls the constructor. bind can also be used on a view tree that was
 * inflated elsewhere.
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
 * Binding for fragment_fitness_ready. Every view it looks up (rv_list) must be present, or bind throws.
 */
public final class FragmentFitnessReadyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    public FragmentFitnessReadyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitnessReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is neither attached nor
        // given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitnessReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fitness_ready, parent, false);
        // The root is attached here rather than by the inflater; with attachToParent true, a null
        // parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitnessReadyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the message after the block can name the absent view,
            // which here can only be rv_list.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Throws a ClassCastException if the given root is not a LinearLayout.
            return new FragmentFitnessReadyBinding((LinearLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
