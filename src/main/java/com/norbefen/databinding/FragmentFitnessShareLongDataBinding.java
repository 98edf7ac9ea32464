/*
 * Gives typed access to the fragment_fitness_share_long_data layout's NestedScrollView and to an
 * included layout wrapped in LayoutFitnessResultDataBinding. inflate produces the root and calls
 * bind. bind finds both children and only then builds the nested binding and this object.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for fragment_fitness_share_long_data: the long share page, a scroll view holding the result data rows.
 */
public final class FragmentFitnessShareLongDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LayoutFitnessResultDataBinding layoutResultData;

    /**
     * Takes the nested binding already built; bind is what creates it from the layout_result_data
     * view.
     */
    public FragmentFitnessShareLongDataBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LayoutFitnessResultDataBinding layoutResultData) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.layoutResultData = layoutResultData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitnessShareLongDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no parent layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitnessShareLongDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed while attaching is forced off, so the root can take layout params
        // suited to parent. Attaching happens just below, where a true attachToParent with a null
        // parent throws.
        View root = inflater.inflate(R.layout.fragment_fitness_share_long_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitnessShareLongDataBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that was not found.
        missingId: {
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.layout_result_data;
            // Held as a plain View because it is only handed to
            // LayoutFitnessResultDataBinding.bind rather than stored directly.
            View layoutResultDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutResultDataView == null) {
                break missingId;
            }
            LayoutFitnessResultDataBinding layoutResultData = LayoutFitnessResultDataBinding.bind(layoutResultDataView);

            return new FragmentFitnessShareLongDataBinding((LinearLayout) rootView, scrollView, layoutResultData);
        }
        // Maps the unresolved ID to a readable name; getResourceName throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
