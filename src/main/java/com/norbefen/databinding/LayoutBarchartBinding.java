/*
 * Turns an inflated layout_barchart tree into a holder of its root LinearLayout plus three child
 * views. Both inflate overloads create the tree, add it to the parent only on request, and end in
 * bind. bind resolves group_mask, view_chart and cl_lock in that order and then calls the
 * constructor.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.charts.BarChart.LBarChartView;

/**
 * Binding for layout_barchart. Every view it looks up (group_mask, view_chart, cl_lock) must be present, or bind throws.
 */
public final class LayoutBarchartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Group groupMask;
    @NonNull
    public final LBarChartView viewChart;
    @NonNull
    public final ConstraintLayout clLock;

    public LayoutBarchartBinding(@NonNull LinearLayout rootView, @NonNull Group groupMask, @NonNull LBarChartView viewChart, @NonNull ConstraintLayout clLock) {
        this.rootView = rootView;
        this.groupMask = groupMask;
        this.viewChart = viewChart;
        this.clLock = clLock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so the parent only supplies layout params. Any add
        // happens below, so bind receives the same root in both cases.
        View root = inflater.inflate(R.layout.layout_barchart, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise NullPointerException
            // is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBarchartBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first missing id. For
        // example, if group_mask is found but view_chart is not, view_chart is reported and
        // cl_lock is never searched.
        missingId: {
            id = R.id.group_mask;
            Group groupMask = ViewBindings.findChildViewById(rootView, id);
            if (groupMask == null) {
                break missingId;
            }

            id = R.id.view_chart;
            LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
            if (viewChart == null) {
                break missingId;
            }

            id = R.id.cl_lock;
            ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
            if (clLock == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new LayoutBarchartBinding((LinearLayout) rootView, groupMask, viewChart, clLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
