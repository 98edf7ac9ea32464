/*
 * Inflates or wraps the activity_recipe layout, whose LinearLayout root must contain a view with
 * ID v. Bind finds that view, then passes the cast root and the view to the constructor. The
 * constructor stores the same root object in both rootView and n.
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

/**
 * Binding for activity_recipe. Every view it looks up (v) must be present, or bind throws.
 */
public final class ActivityRecipeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The root again, under the name its callers use. */
    @NonNull
    public final LinearLayout n;
    /**
     * Typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View v;

    /**
     * Both rootView and n are assigned the same object, so reading either gives the same view as
     * getRoot.
     */
    public ActivityRecipeBinding(@NonNull LinearLayout rootView, @NonNull View v) {
        this.rootView = rootView;
        this.n = rootView;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached with parent supplying layout params. The addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.v;
            // Any View subclass satisfies this assignment, so the only way this lookup fails is a
            // missing ID.
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Reached only when v was found; the root cast still throws if it is not a
            // LinearLayout.
            return new ActivityRecipeBinding((LinearLayout) rootView, v);
        }
        // Names the missing view, which can only be v, in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
