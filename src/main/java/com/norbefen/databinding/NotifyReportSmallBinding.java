/*
 * Gives callers the root LinearLayout of the notify_report_small layout, but only after confirming
 * the layout holds its required children. The one-argument inflate calls the three-argument
 * inflate, which inflates the layout and hands the result to bind. bind looks up five children by
 * id and throws on the first one it cannot find.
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
 * A view binding class for the layout file 'notify_report_small.xml'.
 */
public final class NotifyReportSmallBinding implements ViewBinding {
    /**
     * This root is the only view the binding keeps. The progress bar, text views and emoji image
     * that bind checks are not stored, so callers reach them through this view.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyReportSmallBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyReportSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyReportSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so a given parent only shapes the root's layout
        // params. Attaching happens separately below. Passing true with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.notify_report_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyReportSmallBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        // For example, if tv_step is absent, id holds R.id.tv_step and the message ends with that
        // id's full resource name.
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

            return new NotifyReportSmallBinding((LinearLayout) rootView);
        }
        // This point is reached only through a break, so id is the first required id, in lookup
        // order, that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
