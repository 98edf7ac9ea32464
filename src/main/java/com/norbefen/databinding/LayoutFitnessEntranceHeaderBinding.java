/*
 * Wraps the layout_fitness_entrance_header layout, whose LinearLayout root holds a single
 * CustomFitnessEntranceView that bind finds by id and stores along with the root. Both inflate
 * methods end in bind, which either builds the holder or throws naming entrance_view.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView;

/**
 * Binding for layout_fitness_entrance_header. Every view it looks up (entrance_view) must be present, or bind throws.
 */
public final class LayoutFitnessEntranceHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomFitnessEntranceView entranceView;

    /**
     * Stores the two views as given, with no lookup and no runtime null check.
     */
    public LayoutFitnessEntranceHeaderBinding(@NonNull LinearLayout rootView, @NonNull CustomFitnessEntranceView entranceView) {
        this.rootView = rootView;
        this.entranceView = entranceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFitnessEntranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFitnessEntranceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root to the parent when asked, so bind always
        // gets the header's own root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_fitness_entrance_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFitnessEntranceHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.entrance_view;
            // The result is typed as CustomFitnessEntranceView, so a view with this id of another
            // class fails with ClassCastException at this assignment.
            CustomFitnessEntranceView entranceView = ViewBindings.findChildViewById(rootView, id);
            if (entranceView == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout for this cast to succeed.
            return new LayoutFitnessEntranceHeaderBinding((LinearLayout) rootView, entranceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
