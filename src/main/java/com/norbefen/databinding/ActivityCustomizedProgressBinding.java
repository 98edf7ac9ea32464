/*
 * Turns the activity_customized_progress layout into an object whose final fields hold its
 * required child views, one of them wrapped in a nested LayoutCustomizedBmiBinding. Both inflate
 * overloads end in bind. bind looks up each id under the root in a fixed order and either builds
 * the binding or throws, naming the first id it did not find. The binding keeps no other state:
 * the constructor sets the fields once, and getRoot returns the inflated LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.customized.CustomizedRecordView;
import com.norbefen.ui.widget.fitness.CustomFitnessMeSingleView;
import com.norbefen.ui.widget.fitness.CustomFitnessProgressView;

/**
 * Binding for activity_customized_progress. Every view it looks up (lbs_chart, progress_list_view, plan_state_view, fitness_single_view, tv_bmi_value, iv_edit, lly_food_cal_edit) must be present, or bind throws.
 */
public final class ActivityCustomizedProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Not a view: bind finds the lbs_chart view and hands it to LayoutCustomizedBmiBinding.bind,
     * so that layout's children are reached through this object.
     */
    @NonNull
    public final LayoutCustomizedBmiBinding lbsChart;
    @NonNull
    public final CustomizedRecordView progressListView;
    @NonNull
    public final CustomFitnessProgressView planStateView;
    @NonNull
    public final CustomFitnessMeSingleView fitnessSingleView;
    @NonNull
    public final AppCompatTextView tvBmiValue;
    @NonNull
    public final AppCompatImageView ivEdit;
    @NonNull
    public final LinearLayout llyFoodCalEdit;

    public ActivityCustomizedProgressBinding(@NonNull LinearLayout rootView, @NonNull LayoutCustomizedBmiBinding lbsChart, @NonNull CustomizedRecordView progressListView, @NonNull CustomFitnessProgressView planStateView, @NonNull CustomFitnessMeSingleView fitnessSingleView, @NonNull AppCompatTextView tvBmiValue, @NonNull AppCompatImageView ivEdit, @NonNull LinearLayout llyFoodCalEdit) {
        this.rootView = rootView;
        this.lbsChart = lbsChart;
        this.progressListView = progressListView;
        this.planStateView = planStateView;
        this.fitnessSingleView = fitnessSingleView;
        this.tvBmiValue = tvBmiValue;
        this.ivEdit = ivEdit;
        this.llyFoodCalEdit = llyFoodCalEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached; the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityCustomizedProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizedProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, while parent still supplies layout params; attaching, if asked for, happens by
        // hand next.
        View root = inflater.inflate(R.layout.activity_customized_progress, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException before
            // any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizedProgressBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it is the id of the first missing view,
        // which the throw below reports.
        int id;
        missingId: {
            id = R.id.lbs_chart;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null if the root is not a ViewGroup, so such a root fails
            // on lbs_chart first.
            View lbsChart = ViewBindings.findChildViewById(rootView, id);
            if (lbsChart == null) {
                break missingId;
            }

            id = R.id.progress_list_view;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but another class throws ClassCastException rather than breaking out.
            CustomizedRecordView progressListView = ViewBindings.findChildViewById(rootView, id);
            if (progressListView == null) {
                break missingId;
            }

            id = R.id.plan_state_view;
            CustomFitnessProgressView planStateView = ViewBindings.findChildViewById(rootView, id);
            if (planStateView == null) {
                break missingId;
            }

            id = R.id.fitness_single_view;
            CustomFitnessMeSingleView fitnessSingleView = ViewBindings.findChildViewById(rootView, id);
            if (fitnessSingleView == null) {
                break missingId;
            }

            id = R.id.tv_bmi_value;
            AppCompatTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiValue == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.lly_food_cal_edit;
            LinearLayout llyFoodCalEdit = ViewBindings.findChildViewById(rootView, id);
            if (llyFoodCalEdit == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds; the cast requires the root to be a
            // LinearLayout, and the nested binding is built only here.
            return new ActivityCustomizedProgressBinding((LinearLayout) rootView, LayoutCustomizedBmiBinding.bind(lbsChart), progressListView, planStateView, fitnessSingleView, tvBmiValue, ivEdit, llyFoodCalEdit);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_bmi_value yields a
        // message ending in id/tv_bmi_value; it throws Resources.NotFoundException for an unknown
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
