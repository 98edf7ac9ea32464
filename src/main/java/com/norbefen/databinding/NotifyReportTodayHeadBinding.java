/*
 * Checks that an inflated notify_report_today_head layout contains its five required children and
 * wraps its root LinearLayout. Both inflate overloads end in bind. bind searches the root for each
 * id in turn and either returns the binding or throws naming the absent id.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * A view binding class for the layout file 'notify_report_today_head.xml'.
 */
public final class NotifyReportTodayHeadBinding implements ViewBinding {
    /**
     * Only this root is held. The child views bind checks are discarded after the check, so later
     * access goes through this view.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyReportTodayHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyReportTodayHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyReportTodayHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, with attaching forced
        // off. Adding to the parent is a separate step, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.notify_report_today_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyReportTodayHeadBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this labeled block leaves id
        // pointing at the missing view. If pro_step is present but tv_pro is not, the exception
        // names tv_pro.
        missingId: {
            id = R.id.pro_step;
            ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
            if (proStep == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_emoji;
            ImageView viewEmoji = ViewBindings.findChildViewById(rootView, id);
            if (viewEmoji == null) {
                break missingId;
            }

            // The cast runs only after all five checks pass. A root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view error.
            return new NotifyReportTodayHeadBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
