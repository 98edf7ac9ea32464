/*
 * Confirms that an inflated notify_report_today_normal layout contains eight required children,
 * then wraps its root LinearLayout. Both inflate overloads end in bind, which looks up each id in
 * turn and throws at the first absent one. No child is kept as a field, so the binding's only use
 * beyond the check is getRoot.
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
 * A view binding class for the layout file 'notify_report_today_normal.xml'.
 */
public final class NotifyReportTodayNormalBinding implements ViewBinding {
    /**
     * Sole stored view. The children checked in bind are not stored anywhere.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyReportTodayNormalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyReportTodayNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyReportTodayNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off, so the root is added to the parent only in the step below.
        // With a null parent, no parent layout params are applied.
        View root = inflater.inflate(R.layout.notify_report_today_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyReportTodayNormalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from iv_close to view_emoji in order, with id reassigned first each time. A
        // break therefore leaves id equal to the view just found missing. If iv_close and iv_logo
        // are both absent, only iv_close is reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.pro_step;
            ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
            if (proStep == null) {
                break missingId;
            }

            // tv_1 is required by the check even though nothing here reads it afterwards.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            id = R.id.view_emoji;
            ImageView viewEmoji = ViewBindings.findChildViewById(rootView, id);
            if (viewEmoji == null) {
                break missingId;
            }

            // Reached only when all eight lookups return non-null. The cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new NotifyReportTodayNormalBinding((LinearLayout) rootView);
        }
        // getResourceName turns the numeric id into its full resource name, making the exception
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
