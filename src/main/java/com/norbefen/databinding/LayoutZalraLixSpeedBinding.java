/*
 * Binds the layout_fitness_result_speed tree. inflate creates the views from that layout,
 * optionally adds them to a parent, and passes the root to bind, which finds three TextViews and
 * the LineChart under it. The resulting object holds those views plus the root LinearLayout, all
 * fixed at construction, and callers fill them through the public fields.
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
 * Binding for layout_fitness_result_speed: the speed card with its title, highest and average values and the chart.
 */
public final class LayoutZalraLixSpeedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSpeedHighest;

    @NonNull
    public final TextView tvSpeedAvg;

    @NonNull
    public final LineChart chart;

    public LayoutZalraLixSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSpeedHighest, @NonNull TextView tvSpeedAvg, @NonNull LineChart chart) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSpeedHighest = tvSpeedHighest;
        this.tvSpeedAvg = tvSpeedAvg;
        this.chart = chart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZalraLixSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZalraLixSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; with attachToRoot false the inflater returns the
        // new root, which bind needs, not the parent.
        View root = inflater.inflate(R.layout.layout_fitness_result_speed, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZalraLixSpeedBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that was not found.
        missingId: {
            // findChildViewById looks only beneath rootView, so a tv_title belonging to another
            // layout in the same window is never picked up.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_speed_highest;
            TextView tvSpeedHighest = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedHighest == null) {
                break missingId;
            }

            id = R.id.tv_speed_avg;
            TextView tvSpeedAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedAvg == null) {
                break missingId;
            }

            id = R.id.chart;
            // LineChart comes from MPAndroidChart; the view with id chart must be a LineChart or a
            // subclass, or this assignment throws ClassCastException.
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded.
            return new LayoutZalraLixSpeedBinding((LinearLayout) rootView, tvTitle, tvSpeedHighest, tvSpeedAvg, chart);
        }
        // The name is resolved only on failure, so the success path stays plain lookups; the
        // message ends in the entry, e.g. ":id/tv_speed_avg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
