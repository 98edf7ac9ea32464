/*
 * Binds the notify_report_normal_act tree, which mixes three custom step views from
 * com.norbefen.step.ui.widget with image and text views. inflate builds the tree from that layout
 * and hands the root to bind. bind searches beneath the root for nine ids in a fixed order. Once
 * all are found, it wraps them with the root LinearLayout in one object whose public final fields
 * give typed access. The first missing id ends the search and is named in the thrown exception.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.norbefen.step.ui.widget.DayStepsCalView;
import com.norbefen.step.ui.widget.DayStepsInfoViewLock;
import com.norbefen.step.ui.widget.HourStepsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for notify_report_normal_act. Every view it looks up (view_steps_info, day_steps_cal_view, hour_steps_view, iv_close, iv_set, tv_view_close, tv_view_desc, iv_mask, date_today) must be present, or bind throws.
 */
public final class NotifyReportNormalActBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as the custom class; the view under view_steps_info must be this class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final DayStepsInfoViewLock viewStepsInfo;
    @NonNull
    public final DayStepsCalView dayStepsCalView;
    @NonNull
    public final HourStepsView hourStepsView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivSet;
    @NonNull
    public final AppCompatTextView tvViewClose;
    @NonNull
    public final AppCompatTextView tvViewDesc;
    @NonNull
    public final AppCompatImageView ivMask;
    @NonNull
    public final AppCompatTextView dateToday;

    public NotifyReportNormalActBinding(@NonNull LinearLayout rootView, @NonNull DayStepsInfoViewLock viewStepsInfo, @NonNull DayStepsCalView dayStepsCalView, @NonNull HourStepsView hourStepsView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSet, @NonNull AppCompatTextView tvViewClose, @NonNull AppCompatTextView tvViewDesc, @NonNull AppCompatImageView ivMask, @NonNull AppCompatTextView dateToday) {
        this.rootView = rootView;
        this.viewStepsInfo = viewStepsInfo;
        this.dayStepsCalView = dayStepsCalView;
        this.hourStepsView = hourStepsView;
        this.ivClose = ivClose;
        this.ivSet = ivSet;
        this.tvViewClose = tvViewClose;
        this.tvViewDesc = tvViewDesc;
        this.ivMask = ivMask;
        this.dateToday = dateToday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyReportNormalActBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form without a parent; in that case the root's layout_ attributes from the
        // XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyReportNormalActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root, not the parent; bind needs the
        // root to look up its children.
        View root = inflater.inflate(R.layout.notify_report_normal_act, parent, false);
        if (attachToParent) {
            // Adds the root only after inflation and only when asked; parent must then be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyReportNormalActBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labelled block lets each failed lookup break out to the single throw below, with
            // id recording which lookup failed.
            id = R.id.view_steps_info;
            // findChildViewById returns null when no view with this id exists beneath rootView,
            // and that null sends control to the break.
            DayStepsInfoViewLock viewStepsInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewStepsInfo == null) {
                break missingId;
            }
            id = R.id.day_steps_cal_view;
            DayStepsCalView dayStepsCalView = ViewBindings.findChildViewById(rootView, id);
            if (dayStepsCalView == null) {
                break missingId;
            }
            id = R.id.hour_steps_view;
            HourStepsView hourStepsView = ViewBindings.findChildViewById(rootView, id);
            if (hourStepsView == null) {
                break missingId;
            }
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_set;
            AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }
            id = R.id.tv_view_close;
            AppCompatTextView tvViewClose = ViewBindings.findChildViewById(rootView, id);
            if (tvViewClose == null) {
                break missingId;
            }
            id = R.id.tv_view_desc;
            AppCompatTextView tvViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDesc == null) {
                break missingId;
            }
            id = R.id.iv_mask;
            AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }
            // Last of the nine: if only date_today is missing, eight views are found and the
            // message still names date_today.
            id = R.id.date_today;
            AppCompatTextView dateToday = ViewBindings.findChildViewById(rootView, id);
            if (dateToday == null) {
                break missingId;
            }
            // All nine views are non-null here; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new NotifyReportNormalActBinding((LinearLayout) rootView, viewStepsInfo, dayStepsCalView, hourStepsView, ivClose, ivSet, tvViewClose, tvViewDesc, ivMask, dateToday);
        }
        // getResourceName gives a name ending in ":id/" plus the entry, e.g. ":id/iv_mask", so the
        // error points at the view the layout must contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
