/*
 * Inflates or wraps the activity_report_step layout and keeps only its LinearLayout root. Both
 * inflate overloads end in bind. Bind casts the root and wraps it without looking up any child
 * views.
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
 * Binding for activity_report_step. It holds only the root.
 */
public final class ActivityReportStepBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the root unchecked; bind's cast is what guarantees its type.
     */
    public ActivityReportStepBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params without attaching. When attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_report_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportStepBinding bind(@NonNull View rootView) {
        // Bind has no child lookups, so it never reports a missing view. The only failure is a
        // ClassCastException if the root is not a LinearLayout.
        return new ActivityReportStepBinding((LinearLayout) rootView);
    }
}
