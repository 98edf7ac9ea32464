/*
 * Binds the activity_science_desc tree: a RecyclerView, a SwipeRefreshLayout and an included
 * no-network section. Inflation always goes through bind, which resolves the children by id in
 * order. bind aborts at the first missing id with a NullPointerException naming it; otherwise it
 * returns an instance with final references. The no-network section is not stored as a plain view:
 * its root is passed to LayoutCommonNoNetworkBinding.bind, and the field holds that nested
 * binding.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_science_desc. Every view it looks up (recycler_view, swipe_refresh, view_no_network) must be present, or bind throws.
 */
public final class ActivityScienceDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Nested binding built in bind from the view with id view_no_network. Reach the included
     * section's children through this object rather than through the raw view.
     */
    @NonNull
    public final LayoutCommonNoNetworkBinding viewNoNetwork;

    public ActivityScienceDescBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewNoNetwork = viewNoNetwork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so parent only shapes the layout params. Attaching happens next,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_science_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScienceDescBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break skips the return and falls through to the error path, with id
        // left at the lookup that failed.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.view_no_network;
            View viewNoNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (viewNoNetworkView == null) {
                break missingId;
            }
            // Runs only after the include root was found, and binds within that subtree. The raw
            // viewNoNetworkView is not kept.
            LayoutCommonNoNetworkBinding viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetworkView);

            return new ActivityScienceDescBinding((LinearLayout) rootView, recyclerView, swipeRefresh, viewNoNetwork);
        }
        // getResourceName turns the int id back into its resource name, so the exception text
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
