/*
 * Binds the fragment_fitness_share_data layout, a LinearLayout root whose descendants include a
 * ConstraintLayout, a FitnessDataView, four text views and an image view. inflate creates the tree
 * and forwards it to bind. bind resolves seven IDs in a fixed order and passes them, together with
 * the cast root, to the constructor. Lookups stop at the first absent ID, so later views are not
 * searched once one is missing.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.FitnessDataView;

/**
 * Binding for fragment_fitness_share_data. Every view it looks up (cl_root, fv_data, tv_unit, tv_name, tv_distance, tv_date, iv_cover) must be present, or bind throws.
 */
public final class FragmentFitnessShareDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FitnessDataView fvData;
    @NonNull
    public final AppCompatTextView tvUnit;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * Parameters follow the same order as bind's lookups, and the two must be kept in step when a
     * view is added. Four of them share the AppCompatTextView type, so swapping two would still
     * compile.
     */
    public FragmentFitnessShareDataBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull FitnessDataView fvData, @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDate, @NonNull AppCompatImageView ivCover) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.fvData = fvData;
        this.tvUnit = tvUnit;
        this.tvName = tvName;
        this.tvDistance = tvDistance;
        this.tvDate = tvDate;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitnessShareDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitnessShareDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is fixed to false for the inflater call, so the root is added to the
        // parent at most once, by the code below.
        View root = inflater.inflate(R.layout.fragment_fitness_share_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitnessShareDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searched first; if cl_root is absent, the exception names cl_root and none of the
            // six other IDs is tried.
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.fv_data;
            FitnessDataView fvData = ViewBindings.findChildViewById(rootView, id);
            if (fvData == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            // tv_unit, tv_name, tv_distance and tv_date are all AppCompatTextView, so the type
            // does not catch an ID wired to the wrong field. Only the R.id constant ties each view
            // to its field.
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must be a LinearLayout or
            // the cast throws.
            return new FragmentFitnessShareDataBinding((LinearLayout) rootView, clRoot, fvData, tvUnit, tvName, tvDistance, tvDate, ivCover);
        }
        // For example, when tv_date is missing, id holds R.id.tv_date here and the message ends
        // with its name in "package:id/tv_date" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
