/*
 * Gives typed access to the views of an inflated layout_report_week tree: the root plus fifteen
 * children, one fewer than the day and month bindings because there is no rv_time. The private
 * constructor means every instance comes from bind, reached either directly or through the single
 * inflate overload. bind looks the fifteen IDs up in order and returns a binding only when all are
 * found, so no field of a returned binding is null. Each lookup searches only below the given
 * root, so IDs shared with the other report layouts resolve within this week tree only.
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
 * Binding for layout_report_week, the week step chart included in fragment_item_report: period arrows and title, totals, the info bubble of a selected bar, y-axis labels, bars and reference line.
 */
public final class LayoutReportWeekBinding implements ViewBinding {
    /**
     * The view passed to bind, returned as is by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivWeekLeft;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final AppCompatImageView ivWeekRight;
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
    /**
     * The last field; this layout has no rv_time, so code shared with the day or month bindings
     * cannot reach that view here.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so an instance exists only after bind has resolved all fifteen children.
     */
    private LayoutReportWeekBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivWeekLeft, @NonNull TextView tvWeek, @NonNull AppCompatImageView ivWeekRight, @NonNull TextView tvTotal, @NonNull TextView tvAverage, @NonNull LinearLayout llStepInfo, @NonNull TextView tvStepDate, @NonNull TextView tvInfoStep, @NonNull AppCompatImageView ivInfoStep, @NonNull AppCompatImageView ivTriangleLeft, @NonNull AppCompatImageView ivTriangleRight, @NonNull ImageView ivStepSelect, @NonNull LinearLayout llY, @NonNull RecyclerView rv, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivWeekLeft = ivWeekLeft;
        this.tvWeek = tvWeek;
        this.ivWeekRight = ivWeekRight;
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload; pass a null parent and false for a detached tree.
     */
    @NonNull
    public static LayoutReportWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the week layout's root rather than the parent,
        // and a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_report_week, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportWeekBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it naming the failed view. Example: if the
        // first twelve IDs through iv_step_select are found but ll_y is absent, id equals
        // R.id.ll_y at the break, rv and view_line are never searched, and the message names ll_y.
        missingId: {
            id = R.id.iv_week_left;
            AppCompatImageView ivWeekLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivWeekLeft == null) {
                break missingId;
            }
            id = R.id.tv_week;
            // The generic lookup's result is cast to TextView; a view with this ID but an
            // unrelated class throws ClassCastException.
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }
            id = R.id.iv_week_right;
            AppCompatImageView ivWeekRight = ViewBindings.findChildViewById(rootView, id);
            if (ivWeekRight == null) {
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
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.view_line;
            // view_line may be any View subclass, so this lookup fails only when the ID is absent.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The LinearLayout cast happens only once all fifteen children are found, so a wrong
            // root type surfaces here as ClassCastException.
            return new LayoutReportWeekBinding((LinearLayout) rootView, ivWeekLeft, tvWeek, ivWeekRight, tvTotal, tvAverage, llStepInfo, tvStepDate, tvInfoStep, ivInfoStep, ivTriangleLeft, ivTriangleRight, ivStepSelect, llY, rv, viewLine);
        }
        // The failed int ID becomes its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
