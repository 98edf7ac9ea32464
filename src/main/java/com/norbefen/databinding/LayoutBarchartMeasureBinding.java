/*
 * Turns an inflated layout_barchart_measure tree into a holder of its root LinearLayout and six
 * child views: the bar chart, a TextView, a Group, a ConstraintLayout and two plain Views. inflate
 * builds the tree and optionally adds it to the parent. bind then resolves each id in a fixed
 * order and passes the results to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.project.baseres.charts.BarChart.LBarChartView;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_barchart_measure: the chart, its action row, the group shown with it, a click
 * target and a placeholder.
 */
public final class LayoutBarchartMeasureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * chartPlaceholder and chartClickView are typed as plain View, so bind accepts any view class
     * under those ids.
     */
    @NonNull
    public final View chartPlaceholder;

    @NonNull
    public final View chartClickView;

    @NonNull
    public final ConstraintLayout clChartAction;

    @NonNull
    public final Group groupChart;

    @NonNull
    public final TextView tvChartAction;

    @NonNull
    public final LBarChartView chartView;

    /**
     * Parameter order differs from field order. It follows the order in which bind looks the views
     * up, starting with chartView and ending with chartPlaceholder.
     */
    public LayoutBarchartMeasureBinding(@NonNull LinearLayout rootView, @NonNull LBarChartView chartView, @NonNull TextView tvChartAction, @NonNull Group groupChart, @NonNull ConstraintLayout clChartAction, @NonNull View chartClickView, @NonNull View chartPlaceholder) {
        this.rootView = rootView;
        this.chartPlaceholder = chartPlaceholder;
        this.chartClickView = chartClickView;
        this.clChartAction = clChartAction;
        this.groupChart = groupChart;
        this.tvChartAction = tvChartAction;
        this.chartView = chartView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching. A given parent only shapes the root's layout params, and the
        // add is done separately below.
        View root = inflater.inflate(R.layout.layout_barchart_measure, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBarchartMeasureBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out when findChildViewById returns null. The code
        // after the block therefore reports the first missing id in the order chart_view,
        // tv_chart_action, group_chart, cl_chart_action, chart_click_view, chart_placeholder;
        // later ids are not checked.
        missingId: {
            id = R.id.chart_view;
            LBarChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
              break missingId;
            }
            id = R.id.tv_chart_action;
            // The result is cast to TextView at assignment, so a view of another class under this
            // id throws ClassCastException rather than breaking out.
            TextView tvChartAction = ViewBindings.findChildViewById(rootView, id);
            if (tvChartAction == null) {
              break missingId;
            }
            id = R.id.group_chart;
            Group groupChart = ViewBindings.findChildViewById(rootView, id);
            if (groupChart == null) {
              break missingId;
            }
            id = R.id.cl_chart_action;
            ConstraintLayout clChartAction = ViewBindings.findChildViewById(rootView, id);
            if (clChartAction == null) {
              break missingId;
            }
            id = R.id.chart_click_view;
            View chartClickView = ViewBindings.findChildViewById(rootView, id);
            if (chartClickView == null) {
              break missingId;
            }
            id = R.id.chart_placeholder;
            View chartPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (chartPlaceholder == null) {
              break missingId;
            }
            return new LayoutBarchartMeasureBinding((LinearLayout) rootView, chartView, tvChartAction, groupChart, clChartAction, chartClickView, chartPlaceholder);
        }
        // Reached only through a break; getResourceName gives the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
