/*
 * Holds the views of layout_customized_bmi under a LinearLayout root: the value and year texts, an
 * MPAndroidChart LineChart and the LinearLayout lly_recalculate. bind fetches them in that order
 * and fails on the first id not found. inflate creates the tree and hands it to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_customized_bmi, the BMI curve card of the plan progress screen. Every view it looks up (tv_bmi_value, tv_year, quxian_view, lly_recalculate) must be present, or bind throws.
 */
public final class LayoutCustomizedBmiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvBmiValue;
    @NonNull
    public final TextView tvYear;
    /**
     * This binding only stores the chart, so its data and styling are set by the code that uses
     * the binding.
     */
    @NonNull
    public final LineChart quxianView;
    @NonNull
    public final LinearLayout llyRecalculate;

    public LayoutCustomizedBmiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBmiValue, @NonNull TextView tvYear, @NonNull LineChart quxianView, @NonNull LinearLayout llyRecalculate) {
        this.rootView = rootView;
        this.tvBmiValue = tvBmiValue;
        this.tvYear = tvYear;
        this.quxianView = quxianView;
        this.llyRecalculate = llyRecalculate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomizedBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomizedBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the inflated LinearLayout as the value bind works on. With
        // attachToParent true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_customized_bmi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomizedBmiBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves the absent view's id behind. Example:
        // if quxian_view is missing, the message ends with that resource name and lly_recalculate
        // is not looked up.
        missingId: {
            id = R.id.tv_bmi_value;
            TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiValue == null) {
                break missingId;
            }
            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }
            id = R.id.quxian_view;
            LineChart quxianView = ViewBindings.findChildViewById(rootView, id);
            if (quxianView == null) {
                break missingId;
            }
            id = R.id.lly_recalculate;
            LinearLayout llyRecalculate = ViewBindings.findChildViewById(rootView, id);
            if (llyRecalculate == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new LayoutCustomizedBmiBinding((LinearLayout) rootView, tvBmiValue, tvYear, quxianView, llyRecalculate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
