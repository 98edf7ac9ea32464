/*
 * Binds the BMI history screen's layout to typed fields for its empty-state container, list and
 * add button. The inflate methods build the tree from activity_bmi_history and pass the root to
 * bind. bind requires three children by id and throws if any is absent. It otherwise returns a
 * binding whose fields all point into that one tree.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class ActivityBmiHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the child with id ll_empty.
     */
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvAdd;
    public ActivityBmiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llEmpty,
                                     @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAdd) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBmiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters without attaching; attaching happens
        // next only when asked, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_bmi_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in this order, and the first missing one ends the search.
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new ActivityBmiHistoryBinding((ConstraintLayout) rootView, llEmpty, recyclerView, tvAdd);
        }
        // id still holds the id that failed; for example, a missing recycler_view yields a message
        // naming it even if tv_add is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
