/*
 * Wraps the dialog_report_input layout, giving typed access to an edit field and cancel and OK
 * texts. Each inflate overload ends in bind, which finds the three views by ID in a set order. A
 * missing view stops the lookup and produces a NullPointerException naming its ID; otherwise bind
 * returns an immutable holder of the found views.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_report_input. Every view it looks up (et_content, tv_cancel, tv_ok) must be present, or bind throws.
 */
public final class DialogReportInputBinding implements ViewBinding {
    /**
     * The bound root as a LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The text entry view, typed as AppCompatEditText, so the view with ID et_content must be that
     * class or a subclass of it.
     */
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * Takes the views as given; unlike bind, it does no lookup or null check.
     */
    public DialogReportInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand only when attachToParent is true, so a null parent is
     * allowed only with false.
     */
    @NonNull
    public static DialogReportInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_report_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first view it cannot find, leaving id set to that ID; for example, a layout
     * without tv_cancel is reported as tv_cancel even if tv_ok is also absent, because tv_ok is
     * never searched.
     */
    @NonNull
    public static DialogReportInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_content;
            AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DialogReportInputBinding((LinearLayout) rootView, etContent, tvCancel, tvOk);
        }
        // Turns the failing ID into its package:id/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
