/*
 * Binds a layout_custom_fitness root to a RecyclerView and a nested no-network block. bind finds
 * rv_cus, then finds the view with id view_no_network and wraps it with
 * LayoutCommonNoNetworkBinding.bind. It throws, naming the id, if either view is missing. The list
 * is stored twice, under two field names.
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
 * Binding for layout_custom_fitness. Every view it looks up (rv_cus, view_no_network) must be present, or bind throws.
 */
public final class LayoutCustomFitnessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The same list as rvCus, under the name other callers use. */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * bind passes the found list as both this field and recyclerView, so the two fields are the
     * same object.
     */
    @NonNull
    public final RecyclerView rvCus;
    @NonNull
    public final LayoutCommonNoNetworkBinding viewNoNetwork;

    /**
     * The constructor accepts two separate list arguments; only bind guarantees that they are the
     * same list.
     */
    public LayoutCustomFitnessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCus, @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvCus = rvCus;
        this.viewNoNetwork = viewNoNetwork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFitnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_fitness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomFitnessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_cus;
            RecyclerView rvCus = ViewBindings.findChildViewById(rootView, id);
            if (rvCus == null) {
                break missingId;
            }

            id = R.id.view_no_network;
            // The nested block is first found as a plain View and then handed to the nested
            // binding.
            View viewNoNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (viewNoNetworkView == null) {
                break missingId;
            }
            // The nested bind casts this view to LinearLayout, so a view_no_network of another
            // class throws a ClassCastException rather than the missing-view exception.
            LayoutCommonNoNetworkBinding viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetworkView);

            // rvCus is passed twice to fill both list fields.
            return new LayoutCustomFitnessBinding((LinearLayout) rootView, rvCus, rvCus, viewNoNetwork);
        }
        // Names rv_cus or view_no_network, whichever was found missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
