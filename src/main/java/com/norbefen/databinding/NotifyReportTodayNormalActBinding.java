/*
 * Wraps the notify_report_today_normal_act layout, whose root is a ConstraintLayout, and exposes
 * nine of its children as public fields. Both inflate overloads end in bind. bind looks up
 * thirteen ids in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names it. Four of those views (iv_logo, rl_content, tv_1, tv_clock) are required to be
 * present but are not kept. After construction every field refers to a view inside rootView.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * A view binding class for the layout file 'notify_report_today_normal_act.xml'.
 */
public final class NotifyReportTodayNormalActBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. The other fields are its descendants.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each field below is filled from a successful lookup in bind, so it is non-null whenever the
     * instance comes from bind or inflate.
     */
    @NonNull
    public final AppCompatImageView ivSet;

    @NonNull
    public final ProgressBar proStep;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateToday;

    @NonNull
    public final TextView tvPro;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final AppCompatTextView tvViewClose;

    @NonNull
    public final AppCompatTextView tvViewDesc;

    @NonNull
    public final AppCompatImageView viewEmoji;

    /**
     * The constructor stores its arguments as given without any null or containment checks. Only
     * bind guarantees that each view exists under rootView.
     */
    public NotifyReportTodayNormalActBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView ivSet, @NonNull ProgressBar proStep, @NonNull TextView tvDate,
                                             @NonNull AppCompatTextView tvDateToday, @NonNull TextView tvPro, @NonNull TextView tvStep,
                                             @NonNull AppCompatTextView tvViewClose, @NonNull AppCompatTextView tvViewDesc,
                                             @NonNull AppCompatImageView viewEmoji) {
        this.rootView = rootView;
        this.ivSet = ivSet;
        this.proStep = proStep;
        this.tvDate = tvDate;
        this.tvDateToday = tvDateToday;
        this.tvPro = tvPro;
        this.tvStep = tvStep;
        this.tvViewClose = tvViewClose;
        this.tvViewDesc = tvViewDesc;
        this.viewEmoji = viewEmoji;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyReportTodayNormalActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyReportTodayNormalActBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach = false so it does not add the root itself. The attachToParent
        // flag below controls that instead, and requires a non-null parent when true.
        View root = inflater.inflate(R.layout.notify_report_today_normal_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyReportTodayNormalActBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written. id is updated before each one, so when a break exits
        // the labeled block, id still holds the failing view's id.
        missingId: {
            // The result is cast to ImageView at this assignment. If a view with this id has a
            // different class, the lookup throws ClassCastException before the null check runs.
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_set;
            AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.pro_step;
            ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
            if (proStep == null) {
                break missingId;
            }

            id = R.id.rl_content;
            // rl_content is only checked for presence, with no field behind it. Removing it from
            // the layout still makes bind throw.
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_clock;
            TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_today;
            AppCompatTextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
            if (tvDateToday == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            TextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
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

            id = R.id.view_emoji;
            AppCompatImageView viewEmoji = ViewBindings.findChildViewById(rootView, id);
            if (viewEmoji == null) {
                break missingId;
            }

            // Arguments are positional and match the constructor's parameter order. Several share
            // the type AppCompatTextView or TextView, so swapping two of them would compile but
            // bind the wrong views to the fields.
            return new NotifyReportTodayNormalActBinding((ConstraintLayout) rootView, ivSet, proStep,
                    tvDate, tvDateToday, tvPro, tvStep, tvViewClose, tvViewDesc, viewEmoji);
        }
        // For example, a layout missing only tv_view_desc passes the first eleven checks, leaves
        // id as R.id.tv_view_desc, and fails with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
