/*
 * Wraps the root LinearLayout of notify_report_today_small after checking that the progress bar,
 * three text views and emoji image it needs are present. Both inflate overloads route through
 * bind, which throws at the first id it cannot find and otherwise returns a binding holding only
 * the root.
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
 * A view binding class for the layout file 'notify_report_today_small.xml'.
 */
public final class NotifyReportTodaySmallBinding implements ViewBinding {
    /**
     * Nothing but the root is kept, so the checked children must be looked up again from this view
     * when needed.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyReportTodaySmallBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyReportTodaySmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyReportTodaySmallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attachment is left to the
        // addView call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.notify_report_today_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyReportTodaySmallBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before every lookup, the value left after a break identifies
        // the missing view. If view_emoji alone is absent, the first four checks pass and the
        // error names view_emoji.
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

            return new NotifyReportTodaySmallBinding((LinearLayout) rootView);
        }
        // Only a break reaches this point, so the name always belongs to the first required view
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
