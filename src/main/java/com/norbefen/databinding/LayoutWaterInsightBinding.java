/*
 * Binds the text views and the LBarChartView of layout_water_insight to final fields. inflate
 * produces the view tree and hands it to bind. bind looks up tv_highest_cpus, tv_highest_date,
 * tv_lowest_cups, tv_lowest_date, tv_drinking_days and bar_chart in that order. The first lookup
 * that returns null ends the search and throws a NullPointerException naming that id; otherwise
 * the six views and the LinearLayout root go into the constructor.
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

import com.healthapplines.android.pedometer.R;
import com.project.baseres.charts.BarChart.LBarChartView;

/**
 * Binding for layout_water_insight: the week's highest and lowest day, the day count and the bar chart.
 */
public final class LayoutWaterInsightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind fills tvHighestCpus from the id tv_highest_cpus; the field name follows that id's
     * spelling.
     */
    @NonNull
    public final TextView tvHighestCpus;

    @NonNull
    public final TextView tvHighestDate;

    @NonNull
    public final TextView tvLowestCups;

    @NonNull
    public final TextView tvLowestDate;

    @NonNull
    public final TextView tvDrinkingDays;

    @NonNull
    public final LBarChartView barChart;

    /**
     * Five of the six view parameters are TextView, so argument order alone decides which text
     * lands in which field, and the call in bind must stay aligned with this signature.
     */
    public LayoutWaterInsightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHighestCpus,
            @NonNull TextView tvHighestDate, @NonNull TextView tvLowestCups, @NonNull TextView tvLowestDate,
            @NonNull TextView tvDrinkingDays, @NonNull LBarChartView barChart) {
        this.rootView = rootView;
        this.tvHighestCpus = tvHighestCpus;
        this.tvHighestDate = tvHighestDate;
        this.tvLowestCups = tvLowestCups;
        this.tvLowestDate = tvLowestDate;
        this.tvDrinkingDays = tvDrinkingDays;
        this.barChart = barChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Built with attachToRoot false, then attached by addView only when asked. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_water_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWaterInsightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_highest_cpus;
            TextView tvHighestCpus = ViewBindings.findChildViewById(rootView, id);
            if (tvHighestCpus == null) {
                break missingId;
            }
            id = R.id.tv_highest_date;
            TextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
            if (tvHighestDate == null) {
                break missingId;
            }
            id = R.id.tv_lowest_cups;
            TextView tvLowestCups = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestCups == null) {
                break missingId;
            }
            id = R.id.tv_lowest_date;
            TextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestDate == null) {
                break missingId;
            }
            id = R.id.tv_drinking_days;
            TextView tvDrinkingDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkingDays == null) {
                break missingId;
            }
            id = R.id.bar_chart;
            // bar_chart is looked up last, so a layout missing both a text view and the chart
            // reports the text view.
            LBarChartView barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null; the cast requires the root to
            // be a LinearLayout.
            return new LayoutWaterInsightBinding((LinearLayout) rootView, tvHighestCpus, tvHighestDate,
                    tvLowestCups, tvLowestDate, tvDrinkingDays, barChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
