/*
 * Wraps layout_perm_fsi_desc and exposes its single RecyclerView, rv_desc. bind resolves rv_desc
 * once, and a missing view turns into an exception carrying its name. The inflate overloads just
 * feed their root into bind.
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
 * Binding for layout_perm_fsi_desc. Every view it looks up (rv_desc) must be present, or bind throws.
 */
public final class LayoutPermFsiDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The binding only holds the reference; nothing here sets an adapter or a layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvDesc;

    public LayoutPermFsiDescBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDesc) {
        this.rootView = rootView;
        this.rvDesc = rvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPermFsiDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermFsiDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take parent-based layout params
        // while leaving attachment to the check below.
        View root = inflater.inflate(R.layout.layout_perm_fsi_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPermFsiDescBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_desc;
            RecyclerView rvDesc = ViewBindings.findChildViewById(rootView, id);
            if (rvDesc == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; other root types throw ClassCastException here.
            return new LayoutPermFsiDescBinding((LinearLayout) rootView, rvDesc);
        }
        // id can only be R.id.rv_desc at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
