/*
 * Wraps the inflated fragment_fitness layout in an object that holds typed references to its
 * RecyclerView, its ViewStub and the nested binding of an included layout. Both inflate overloads
 * end in bind. Within this class, bind is the only caller of the constructor, so an instance built
 * through inflate or bind has every field filled. The fields are final and callers read them
 * directly.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for fragment_fitness. Every view it looks up (rv_list, progress_stub, no_network_binding) must be present, or bind throws.
 */
public final class FragmentFitnessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ViewStub progressStub;
    @NonNull
    public final LayoutCommonNoNetworkBinding noNetworkBinding;

    /**
     * Stores the given references as they are, with no lookup or null check; only bind verifies
     * that the views exist.
     */
    public FragmentFitnessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull ViewStub progressStub, @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.progressStub = progressStub;
        this.noNetworkBinding = noNetworkBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no parent layout params for the root, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent goes to the inflater only so it can build layout params for the root, and
        // attaching is left to the step below. That step needs a non-null parent when
        // attachToParent is true, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_fitness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitnessBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block. Each failed lookup breaks out with id still holding the ID that was
        // searched, and the only way to leave the block without a break is the return.
        missingId: {
            id = R.id.rv_list;
            // findChildViewById searches the root's children and their subtrees, and the declared
            // type is applied unchecked. A view of another class under this ID therefore fails
            // with a ClassCastException, not with the missing-view error.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.progress_stub;
            ViewStub progressStub = ViewBindings.findChildViewById(rootView, id);
            if (progressStub == null) {
                break missingId;
            }

            id = R.id.no_network_binding;
            View noNetworkBindingView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkBindingView == null) {
                break missingId;
            }
            // The included layout gets its own binding, built from the view just found, so its
            // fields come from that subtree.
            LayoutCommonNoNetworkBinding noNetworkBinding = LayoutCommonNoNetworkBinding.bind(noNetworkBindingView);

            // The root is cast only after all lookups, so a missing child is reported before a
            // root that is not a LinearLayout.
            return new FragmentFitnessBinding((LinearLayout) rootView, rvList, progressStub, noNetworkBinding);
        }
        // The string local is separate from the block label of the same name. It turns the failed
        // ID into its full resource name, in "package:id/progress_stub" form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
