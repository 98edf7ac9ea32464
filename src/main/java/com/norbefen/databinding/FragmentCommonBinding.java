/*
 * Binds fragment_common: a RecyclerView, a SwipeRefreshLayout and two nested bindings for the
 * no-network and no-content views, under a LinearLayout root. bind finds four ids but fills ten
 * fields, since n, u, v, x and w are second names for the root, list, refresh view and the two
 * nested bindings. Each nested binding is built right after its view is found, so its bind runs
 * between this method's lookups. inflate builds the tree and passes it to bind.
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
 * Binding for fragment_common. Every view it looks up (recycler_view, swipe_refresh, view_no_network, view_no_data) must be present, or bind throws.
 */
public final class FragmentCommonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The root again, under the name its callers use. */
    @NonNull
    public final LinearLayout n;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView u;
    @NonNull
    public final SwipeRefreshLayout v;
    @NonNull
    public final LayoutCommonNoNetworkBinding x;
    @NonNull
    public final LayoutCommonNoContentBinding w;
    @NonNull
    public final LayoutCommonNoNetworkBinding viewNoNetwork;
    @NonNull
    public final LayoutCommonNoContentBinding viewNoData;

    /**
     * n is always set to rootView here, but u, v, x and w are separate arguments; only bind
     * ensures they equal recyclerView, swipeRefresh, viewNoNetwork and viewNoData.
     */
    public FragmentCommonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView u, @NonNull SwipeRefreshLayout v, @NonNull LayoutCommonNoNetworkBinding x, @NonNull LayoutCommonNoContentBinding w, @NonNull LayoutCommonNoNetworkBinding viewNoNetwork, @NonNull LayoutCommonNoContentBinding viewNoData) {
        this.rootView = rootView;
        this.n = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.u = u;
        this.v = v;
        this.x = x;
        this.w = w;
        this.viewNoNetwork = viewNoNetwork;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached; addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. If swipe_refresh is the first absent view, the
        // message names swipe_refresh.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // findChildViewById searches the root's child subtrees only and finds nothing when the
            // root is not a ViewGroup, so such a root fails on recycler_view first.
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
            // Built before view_no_data is looked up, so anything this nested bind throws surfaces
            // before an absent view_no_data would be reported.
            LayoutCommonNoNetworkBinding viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetworkView);

            id = R.id.view_no_data;
            View viewNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (viewNoDataView == null) {
                break missingId;
            }
            // Built from the view found under view_no_data, which becomes the root of that nested
            // binding.
            LayoutCommonNoContentBinding viewNoData = LayoutCommonNoContentBinding.bind(viewNoDataView);

            // u, v, x and w are the other names the code uses for the same list, refresh view and empty states.
            return new FragmentCommonBinding((LinearLayout) rootView, recyclerView, swipeRefresh, recyclerView, swipeRefresh, viewNoNetwork, viewNoData, viewNoNetwork, viewNoData);
        }
        // The message names the first absent id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
