/*
 * Gives typed access to the total, goal and drinking text views and the RecyclerView of
 * layout_water_week. inflate creates the tree and calls bind. bind searches beneath the root for
 * tv_water_total, tv_water_goal, rv_steps and tv_drinking in that order and builds the binding
 * once all four are found. A missing view stops the search and produces a NullPointerException
 * with that id's resource name.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_water_week. Every view it looks up (tv_water_total, tv_water_goal, rv_steps, tv_drinking) must be present, or bind throws.
 */
public final class LayoutWaterWeekBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvWaterTotal;
    @NonNull
    public final AppCompatTextView tvWaterGoal;
    @NonNull
    public final RecyclerView rvSteps;
    @NonNull
    public final AppCompatTextView tvDrinking;

    /**
     * Three parameters are AppCompatTextView, so swapping tvWaterTotal, tvWaterGoal or tvDrinking
     * still compiles; bind supplies them in this order.
     */
    public LayoutWaterWeekBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvWaterTotal, @NonNull AppCompatTextView tvWaterGoal, @NonNull RecyclerView rvSteps, @NonNull AppCompatTextView tvDrinking) {
        this.rootView = rootView;
        this.tvWaterTotal = tvWaterTotal;
        this.tvWaterGoal = tvWaterGoal;
        this.rvSteps = rvSteps;
        this.tvDrinking = tvDrinking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWaterWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and its layout_* attributes
        // unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWaterWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // addView attaches the root, not the inflater, so the method returns the layout's root in
        // both cases. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_water_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWaterWeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_water_total;
            AppCompatTextView tvWaterTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvWaterTotal == null) {
                break missingId;
            }

            id = R.id.tv_water_goal;
            AppCompatTextView tvWaterGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvWaterGoal == null) {
                break missingId;
            }

            id = R.id.rv_steps;
            RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
            if (rvSteps == null) {
                break missingId;
            }

            id = R.id.tv_drinking;
            AppCompatTextView tvDrinking = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinking == null) {
                break missingId;
            }

            return new LayoutWaterWeekBinding((LinearLayout) rootView, tvWaterTotal, tvWaterGoal, rvSteps, tvDrinking);
        }
        // Example: if tv_water_total and tv_water_goal are found but rv_steps is missing, id holds
        // rv_steps, tv_drinking is never searched, and the message names rv_steps.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
