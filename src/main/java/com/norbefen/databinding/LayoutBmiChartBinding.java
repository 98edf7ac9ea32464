/*
 * Turns an inflated layout_bmi_chart tree into a holder of its root LinearLayout, a TextView and
 * an MPAndroidChart LineChart. bind looks up tv_bmi and then line_chart, and constructs the
 * binding only when both exist.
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
 * Binding for layout_bmi_chart: the day's BMI text and the seven-day BMI line.
 */
public final class LayoutBmiChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvBmi;
    @NonNull
    public final LineChart lineChart;

    public LayoutBmiChartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBmi, @NonNull LineChart lineChart) {
        this.rootView = rootView;
        this.tvBmi = tvBmi;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBmiChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBmiChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so the parent only provides layout params; attachToParent decides
        // below whether it is added.
        View root = inflater.inflate(R.layout.layout_bmi_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBmiChartBinding bind(@NonNull View rootView) {
        int id;
        // If tv_bmi is missing, the block breaks before line_chart is searched, so only the first
        // missing id is ever reported.
        missingId: {
            id = R.id.tv_bmi;
            TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            // The LineChart is handed over as found; this class does no chart configuration.
            return new LayoutBmiChartBinding((LinearLayout) rootView, tvBmi, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
