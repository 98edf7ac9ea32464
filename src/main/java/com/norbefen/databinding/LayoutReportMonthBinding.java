/*
 * Gives typed access to the views of an inflated layout_report_month tree: the root plus sixteen
 * children, with month-prefixed arrow and title IDs and the same remaining IDs as the day and week
 * layouts. The constructor is private, so every instance is built by bind, either called directly
 * or reached through the single inflate overload. bind searches the sixteen IDs in order and
 * either returns a binding with all fields non-null or throws for the first ID it cannot find.
 * Lookups are scoped to the given root, so shared IDs such as tv_total resolve within this month
 * tree only.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_report_month, the month step chart included in fragment_item_report: period arrows and title, totals, the info bubble of a selected bar, y-axis labels, bars and reference line.
 */
public final class LayoutReportMonthBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivMonthLeft;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final AppCompatImageView ivMonthRight;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvAverage;
    @NonNull
    public final LinearLayout llStepInfo;
    @NonNull
    public final TextView tvStepDate;
    @NonNull
    public final TextView tvInfoStep;
    @NonNull
    public final AppCompatImageView ivInfoStep;
    @NonNull
    public final AppCompatImageView ivTriangleLeft;
    @NonNull
    public final AppCompatImageView ivTriangleRight;
    @NonNull
    public final ImageView ivStepSelect;
    @NonNull
    public final LinearLayout llY;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View viewLine;
    /**
     * rv_time is bound here as in the day layout; the week binding has no counterpart.
     */
    @NonNull
    public final RecyclerView rvTime;

    /**
     * Private, so a binding exists only after bind has found every one of these views.
     */
    private LayoutReportMonthBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivMonthLeft, @NonNull TextView tvMonth, @NonNull AppCompatImageView ivMonthRight, @NonNull TextView tvTotal, @NonNull TextView tvAverage, @NonNull LinearLayout llStepInfo, @NonNull TextView tvStepDate, @NonNull TextView tvInfoStep, @NonNull AppCompatImageView ivInfoStep, @NonNull AppCompatImageView ivTriangleLeft, @NonNull AppCompatImageView ivTriangleRight, @NonNull ImageView ivStepSelect, @NonNull LinearLayout llY, @NonNull RecyclerView rv, @NonNull View viewLine, @NonNull RecyclerView rvTime) {
        this.rootView = rootView;
        this.ivMonthLeft = ivMonthLeft;
        this.tvMonth = tvMonth;
        this.ivMonthRight = ivMonthRight;
        this.tvTotal = tvTotal;
        this.tvAverage = tvAverage;
        this.llStepInfo = llStepInfo;
        this.tvStepDate = tvStepDate;
        this.tvInfoStep = tvInfoStep;
        this.ivInfoStep = ivInfoStep;
        this.ivTriangleLeft = ivTriangleLeft;
        this.ivTriangleRight = ivTriangleRight;
        this.ivStepSelect = ivStepSelect;
        this.llY = llY;
        this.rv = rv;
        this.viewLine = viewLine;
        this.rvTime = rvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No one-argument overload exists; pass a null parent and false to get a detached tree.
     */
    @NonNull
    public static LayoutReportMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the month layout's own root, which
        // bind needs; the optional parent only contributes layout params.
        View root = inflater.inflate(R.layout.layout_report_month, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportMonthBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so breaking out of this block leaves it holding the
        // ID that failed. Example: if iv_month_left, tv_month and iv_month_right are found but
        // tv_total is absent, id equals R.id.tv_total at the break, the other twelve IDs are not
        // searched, and the exception names tv_total.
        missingId: {
            id = R.id.iv_month_left;
            AppCompatImageView ivMonthLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivMonthLeft == null) {
                break missingId;
            }
            id = R.id.tv_month;
            // The generic lookup casts its result to TextView; a view with this ID but a
            // non-TextView class throws ClassCastException instead of the missing-view error.
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }
            id = R.id.iv_month_right;
            AppCompatImageView ivMonthRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMonthRight == null) {
                break missingId;
            }
            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tv_average;
            TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvAverage == null) {
                break missingId;
            }
            id = R.id.ll_step_info;
            LinearLayout llStepInfo = ViewBindings.findChildViewById(rootView, id);
            if (llStepInfo == null) {
                break missingId;
            }
            id = R.id.tv_step_date;
            TextView tvStepDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStepDate == null) {
                break missingId;
            }
            id = R.id.tv_info_step;
            TextView tvInfoStep = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoStep == null) {
                break missingId;
            }
            id = R.id.iv_info_step;
            AppCompatImageView ivInfoStep = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoStep == null) {
                break missingId;
            }
            id = R.id.iv_triangle_left;
            AppCompatImageView ivTriangleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangleLeft == null) {
                break missingId;
            }
            id = R.id.iv_triangle_right;
            AppCompatImageView ivTriangleRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangleRight == null) {
                break missingId;
            }
            id = R.id.iv_step_select;
            ImageView ivStepSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivStepSelect == null) {
                break missingId;
            }
            id = R.id.ll_y;
            LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
            if (llY == null) {
                break missingId;
            }
            id = R.id.rv;
            // Must be a RecyclerView subclass, or the implicit cast fails.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            id = R.id.rv_time;
            RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
            if (rvTime == null) {
                break missingId;
            }
            // The root is cast only after all sixteen children are found, so a non-LinearLayout
            // root with a complete set of children fails here with ClassCastException.
            return new LayoutReportMonthBinding((LinearLayout) rootView, ivMonthLeft, tvMonth, ivMonthRight, tvTotal, tvAverage, llStepInfo, tvStepDate, tvInfoStep, ivInfoStep, ivTriangleLeft, ivTriangleRight, ivStepSelect, llY, rv, viewLine, rvTime);
        }
        // Only the first missing ID in lookup order reaches the message, as its package:id/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
