/*
 * Binds the dialog_step_report layout, giving typed handles to a date text, a step count text, an
 * icon, a report container, a report text and a close text. inflate creates the views and passes
 * the root to bind. bind resolves the six IDs in order and builds the holder, whose fields are
 * final and fixed for its lifetime. If any ID is not found below the root, bind throws instead,
 * naming the first one it missed.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Binding for dialog_step_report. Every view it looks up (date_text, step_text, icon_view, report_layout, tv_report, btn_close) must be present, or bind throws.
 */
public final class DialogStepReportBinding implements ViewBinding {
    /**
     * The root from bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Declared as plain TextView, the widest type among these fields, so the view with ID
     * date_text may be any TextView subclass.
     */
    @NonNull
    public final TextView dateText;
    /**
     * The step text, which must be an AppCompatTextView or a subclass, or the assignment in bind
     * throws.
     */
    @NonNull
    public final AppCompatTextView stepText;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * The report container, typed as ConstraintLayout and found under report_layout.
     */
    @NonNull
    public final ConstraintLayout reportLayout;
    @NonNull
    public final AppCompatTextView tvReport;
    /**
     * The close control is an AppCompatTextView found under btn_close, not a Button type.
     */
    @NonNull
    public final AppCompatTextView btnClose;

    /**
     * Stores the references without checks; the parameter order matches the order in which bind
     * looks them up.
     */
    public DialogStepReportBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull AppCompatTextView stepText, @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout reportLayout, @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView btnClose) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.stepText = stepText;
        this.iconView = iconView;
        this.reportLayout = reportLayout;
        this.tvReport = tvReport;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStepReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; this method does so itself when attachToParent is
     * true, and that path fails with a null parent.
     */
    @NonNull
    public static DialogStepReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_step_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the six IDs in declared order, recording each one in id first so a failed lookup can
     * be reported after the break; for example, with date_text, step_text and icon_view found but
     * report_layout missing, the message names report_layout.
     */
    @NonNull
    public static DialogStepReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.date_text;
            // Assigning the found view to TextView performs a cast, so any TextView-derived view
            // with this ID passes.
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.step_text;
            AppCompatTextView stepText = ViewBindings.findChildViewById(rootView, id);
            if (stepText == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.report_layout;
            // A view with ID report_layout that is not a ConstraintLayout fails with
            // ClassCastException, not through the missing-view path.
            ConstraintLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }

            id = R.id.tv_report;
            AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new DialogStepReportBinding((LinearLayout) rootView, dateText, stepText, iconView, reportLayout, tvReport, btnClose);
        }
        // Converts the numeric ID into its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
