/*
 * Inflates activyt_map_full and exposes its single iv_location_map image view next to the
 * LinearLayout root. Both inflate overloads route through bind, which throws a
 * NullPointerException naming the ID if that view is absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activyt_map_full. Every view it looks up (iv_location_map) must be present, or bind throws.
 */
public final class ActivytMapFullBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivLocationMap;

    /**
     * Stores both references without checks.
     */
    public ActivytMapFullBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLocationMap) {
        this.rootView = rootView;
        this.ivLocationMap = ivLocationMap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivytMapFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivytMapFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the return value is the layout root. A true attachToParent then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.activyt_map_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivytMapFullBinding bind(@NonNull View rootView) {
        // Keeps the attempted ID so the failure message can name it.
        int id;
        missingId: {
            id = R.id.iv_location_map;
            AppCompatImageView ivLocationMap = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationMap == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new ActivytMapFullBinding((LinearLayout) rootView, ivLocationMap);
        }
        // getResourceName gives the package:type/name form of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
