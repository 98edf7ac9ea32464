/*
 * Binds the title, two value text views and the LineChart of layout_fitness_result_alt to final
 * fields. The layout name differs from the class name, and the inflate call is where the two are
 * tied. bind looks up tv_title, tv_alt_highest, tv_alt_dif and chart beneath the root in that
 * order. It builds the binding when all four are present and otherwise throws a
 * NullPointerException with the missing id's resource name.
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
 * Binding for layout_fitness_result_alt: the altitude card with its title, highest and difference values and the chart.
 */
public final class LayoutZalraLixAltBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAltHighest;

    @NonNull
    public final TextView tvAltDif;

    @NonNull
    public final LineChart chart;

    /**
     * Three TextView parameters come in a row, so bind must keep passing tvTitle, tvAltHighest and
     * tvAltDif in this order; a swap would still compile.
     */
    public LayoutZalraLixAltBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAltHighest, @NonNull TextView tvAltDif, @NonNull LineChart chart) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvAltHighest = tvAltHighest;
        this.tvAltDif = tvAltDif;
        this.chart = chart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZalraLixAltBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_* attributes are not applied and the caller
        // attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZalraLixAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the inflater returns the layout root. addView
        // attaches it when requested and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_fitness_result_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZalraLixAltBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that was not found.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_alt_highest;
            TextView tvAltHighest = ViewBindings.findChildViewById(rootView, id);
            if (tvAltHighest == null) {
                break missingId;
            }

            id = R.id.tv_alt_dif;
            TextView tvAltDif = ViewBindings.findChildViewById(rootView, id);
            if (tvAltDif == null) {
                break missingId;
            }

            id = R.id.chart;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            return new LayoutZalraLixAltBinding((LinearLayout) rootView, tvTitle, tvAltHighest, tvAltDif, chart);
        }
        // Example: if tv_title is found but tv_alt_highest is missing, the message names
        // tv_alt_highest, and neither tv_alt_dif nor chart is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
