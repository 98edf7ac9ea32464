/*
 * Binds the healthy weight layout: a LineChart held as quxianView, plus year, weight, unit and
 * more text views. bind resolves quxian_view, tv_year, tv_weight, tv_weight_unit and
 * tv_weight_more in that order and throws for the first one absent. The inflate overloads only
 * create the tree and defer to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_healthy_weight. It holds only the root.
 */
public final class LayoutHealthyWeightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvWeightMore;

    @NonNull
    public final TextView tvWeightUnit;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final LineChart quxianView;

    /**
     * Parameter order differs from the field declaration order. It follows bind's lookup order,
     * chart first and tvWeightMore last, so positional calls must match this signature, not the
     * field list.
     */
    public LayoutHealthyWeightBinding(@NonNull LinearLayout rootView, @NonNull LineChart quxianView, @NonNull TextView tvYear, @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit, @NonNull TextView tvWeightMore) {
        this.rootView = rootView;
        this.tvWeightMore = tvWeightMore;
        this.tvWeightUnit = tvWeightUnit;
        this.tvWeight = tvWeight;
        this.tvYear = tvYear;
        this.quxianView = quxianView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthyWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthyWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the root's layout attributes are resolved against it;
        // attachToRoot stays false and the add, if any, happens below.
        View root = inflater.inflate(R.layout.layout_healthy_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthyWeightBinding bind(@NonNull View rootView) {
        int id;
        // If quxian_view is found but tv_year is not, control leaves the block with id equal to
        // R.id.tv_year, and the lookups from tv_weight onward are skipped.
        missingId: {
            id = R.id.quxian_view;
            LineChart quxianView = ViewBindings.findChildViewById(rootView, id);
            if (quxianView == null) {
              break missingId;
            }
            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
              break missingId;
            }
            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
              break missingId;
            }
            id = R.id.tv_weight_unit;
            TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightUnit == null) {
              break missingId;
            }
            id = R.id.tv_weight_more;
            TextView tvWeightMore = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightMore == null) {
              break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout, matching getRoot's return
            // type.
            return new LayoutHealthyWeightBinding((LinearLayout) rootView, quxianView, tvYear, tvWeight, tvWeightUnit, tvWeightMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
