/*
 * Gives typed access to the RecyclerView inside layout_science. The inflate overloads create the
 * view tree and pass it to bind. bind looks up recycler_view beneath the root and either returns a
 * binding holding it or throws a NullPointerException naming the missing id.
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
 * Binding for layout_science. Every view it looks up (recycler_view) must be present, or bind throws.
 */
public final class LayoutScienceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutScienceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScienceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_* attributes are not turned into layout params,
        // so callers who need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_science, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScienceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the only id that can be reported on failure is recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutScienceBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
