/*
 * Wraps an item_recipe_expand tree in a holder that keeps only the root LinearLayout. Both inflate
 * overloads end in bind, which casts the root without looking up any child.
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
 * Binding for item_recipe_expand. It holds only the root.
 */
public final class ItemRecipeExpandBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemRecipeExpandBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecipeExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecipeExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only contributes layout params here and attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recipe_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecipeExpandBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the root is not a LinearLayout; no id lookups happen, so
        // no missing-view error is possible.
        return new ItemRecipeExpandBinding((LinearLayout) rootView);
    }
}
