/*
 * Gives typed access to a CalendarView, two arrow images and a date range text under a
 * LinearLayout root. Callers get it either from inflate, which creates the tree, or from bind on
 * an existing tree. Either way, bind resolves all four ids in order and throws at the first absent
 * one.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_customized_record. Every view it looks up (calendar_view, iv_start_arrow, iv_end_arrow, tv_date_range) must be present, or bind throws.
 */
public final class LayoutCustomizedRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * This is the CalendarView from com.haibin.calendarview, not android.widget.CalendarView. The
     * import decides which type the lookup result is cast to.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final AppCompatImageView ivStartArrow;
    @NonNull
    public final AppCompatImageView ivEndArrow;
    @NonNull
    public final AppCompatTextView tvDateRange;

    public LayoutCustomizedRecordBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull AppCompatImageView ivStartArrow, @NonNull AppCompatImageView ivEndArrow, @NonNull AppCompatTextView tvDateRange) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivStartArrow = ivStartArrow;
        this.ivEndArrow = ivEndArrow;
        this.tvDateRange = tvDateRange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomizedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomizedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so inflate returns the new root rather than parent, and the root is
        // then added by hand. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_customized_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomizedRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the missing one in id for the
        // message. Example: when iv_end_arrow is absent, calendar_view and iv_start_arrow were
        // found and tv_date_range is skipped.
        missingId: {
            id = R.id.calendar_view;
            // findChildViewById is generic, so if the view with this id has another type, the
            // assignment throws ClassCastException instead of reaching the null check.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.iv_start_arrow;
            AppCompatImageView ivStartArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStartArrow == null) {
                break missingId;
            }

            id = R.id.iv_end_arrow;
            AppCompatImageView ivEndArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivEndArrow == null) {
                break missingId;
            }

            id = R.id.tv_date_range;
            AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
            if (tvDateRange == null) {
                break missingId;
            }

            return new LayoutCustomizedRecordBinding((LinearLayout) rootView, calendarView, ivStartArrow, ivEndArrow, tvDateRange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
