/*
 * Wraps the dialog_fitness_3w layout as a holder for its LinearLayout root and three TextView
 * children found by first_button, second_button and third_button. inflate creates the tree
 * detached, optionally attaches it, and passes it to bind. bind resolves the three IDs through a
 * parallel array in a loop and throws for the first one that is absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_fitness_3w. It holds the root and its three buttons.
 */
public final class DialogFitness3wBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView secondButton;

    @NonNull
    public final TextView thirdButton;

    /**
     * Assigns the root and buttons without checks. bind is what guarantees they were found.
     */
    public DialogFitness3wBinding(@NonNull LinearLayout rootView, @NonNull TextView firstButton,
            @NonNull TextView secondButton, @NonNull TextView thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFitness3wBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFitness3wBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps root as the layout's root view, even when a parent is given for
        // layout parameters.
        View root = inflater.inflate(R.layout.dialog_fitness_3w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFitness3wBinding bind(@NonNull View rootView) {
        // ids and views are parallel: views[i] holds the view found for ids[i]. Both arrays must
        // stay length 3, in step with the loop bound and the constructor call below.
        int[] ids = {R.id.first_button, R.id.second_button, R.id.third_button};
        TextView[] views = new TextView[3];
        // The loop stops at the first missing ID. For example, if second_button is absent, i = 1
        // throws with second_button's resource name, and third_button is never searched.
        for (int i = 0; i < 3; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Index 0, 1 and 2 map to first, second and third button, matching the order of ids. The
        // cast requires a LinearLayout root.
        return new DialogFitness3wBinding((LinearLayout) rootView, views[0], views[1], views[2]);
    }
}
