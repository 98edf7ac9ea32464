/*
 * Inflates or wraps the activity_report layout and keeps only its LinearLayout root. The
 * constructor stores that root both as rootView and as n. Bind performs no child lookups, so it
 * cannot fail on a missing view, only on the root cast.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_report. It holds only the root.
 */
public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The root again, under the name its callers use. */
    @NonNull
    public final LinearLayout n;

    public ActivityReportBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Stores the same object under a second field, so n and getRoot always refer to the same
        // view.
        this.n = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached, with parent giving layout params. The addView below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Bind needs no missing-ID path, since there are no child views to find. A root that is
        // not a LinearLayout throws ClassCastException.
        return new ActivityReportBinding((LinearLayout) rootView);
    }
}
