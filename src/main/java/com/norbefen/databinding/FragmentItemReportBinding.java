/*
 * Binds fragment_item_report. Its LinearLayout root holds two includes bound with
 * LayoutNative1PlaceholderBinding, a NestedScrollView and three included layouts for day, month
 * and week. inflate creates the tree and passes it to bind, which resolves six IDs and builds each
 * include's own binding as soon as its view is found. The constructor receives seven references
 * and fills eight fields, because one field reuses another.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for fragment_item_report. Every view it looks up (view_ad_top, scroll_view, view_ad_bottom, day, month, week) must be present, or bind throws.
 * layoutDayReport is the day chart under a second name (its item click fills the info bubble there).
 */
public final class FragmentItemReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAdTop;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAdBottom;
    @NonNull
    public final LayoutReportDayBinding day;
    @NonNull
    public final LayoutReportMonthBinding month;
    @NonNull
    public final LayoutReportWeekBinding week;
    @NonNull
    public final LayoutReportDayBinding layoutDayReport;

    /**
     * viewAdTop and viewAdBottom share a type, so swapping them in a call compiles without
     * complaint.
     */
    public FragmentItemReportBinding(@NonNull LinearLayout rootView, @NonNull LayoutNative1PlaceholderBinding viewAdTop, @NonNull NestedScrollView scrollView, @NonNull LayoutNative1PlaceholderBinding viewAdBottom, @NonNull LayoutReportDayBinding day, @NonNull LayoutReportMonthBinding month, @NonNull LayoutReportWeekBinding week) {
        this.rootView = rootView;
        this.viewAdTop = viewAdTop;
        this.scrollView = scrollView;
        this.viewAdBottom = viewAdBottom;
        this.day = day;
        this.month = month;
        this.week = week;
        // The same object as day, not a second lookup, so anything done through either field
        // affects the one LayoutReportDayBinding.
        this.layoutDayReport = day;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the step below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_ad_top;
            View viewAdTopView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdTopView == null) {
                break missingId;
            }
            // The nested binding is built right away, before scroll_view is checked, so it runs
            // even if a later lookup fails and the whole bind throws.
            LayoutNative1PlaceholderBinding viewAdTop = LayoutNative1PlaceholderBinding.bind(viewAdTopView);

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.view_ad_bottom;
            View viewAdBottomView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdBottomView == null) {
                break missingId;
            }
            // Same binding type as the top include, created from a different view.
            LayoutNative1PlaceholderBinding viewAdBottom = LayoutNative1PlaceholderBinding.bind(viewAdBottomView);

            id = R.id.day;
            View dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }
            // This single LayoutReportDayBinding becomes both day and layoutDayReport.
            LayoutReportDayBinding day = LayoutReportDayBinding.bind(dayView);

            id = R.id.month;
            View monthView = ViewBindings.findChildViewById(rootView, id);
            if (monthView == null) {
                break missingId;
            }
            LayoutReportMonthBinding month = LayoutReportMonthBinding.bind(monthView);

            id = R.id.week;
            View weekView = ViewBindings.findChildViewById(rootView, id);
            if (weekView == null) {
                break missingId;
            }
            LayoutReportWeekBinding week = LayoutReportWeekBinding.bind(weekView);

            // Only the six found references are passed; the constructor derives layoutDayReport
            // from day.
            return new FragmentItemReportBinding((LinearLayout) rootView, viewAdTop, scrollView, viewAdBottom, day, month, week);
        }
        // Example: if month is missing, day's binding was already built, id equals R.id.month, and
        // week is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
