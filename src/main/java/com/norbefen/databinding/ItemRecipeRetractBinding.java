/*
 * Holds the root LinearLayout of an item_recipe_retract tree and nothing else. Inflate creates the
 * tree, and bind simply casts its root, so no children are checked.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for item_recipe_retract. It holds only the root.
 */
public final class ItemRecipeRetractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemRecipeRetractBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecipeRetractBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecipeRetractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the optional attach below stays under this method's
        // control; that addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_recipe_retract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecipeRetractBinding bind(@NonNull View rootView) {
        return new ItemRecipeRetractBinding((LinearLayout) rootView);
    }
}
