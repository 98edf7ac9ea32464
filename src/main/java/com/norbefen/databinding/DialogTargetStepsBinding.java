/*
 * Creates a typed holder for the dialog_target_steps layout: an edit icon, an edit field, a
 * confirm view, a RecyclerView of steps, and cancel and done texts. inflate makes the view tree
 * and always finishes in bind. bind resolves the six IDs in a fixed order, returning the holder
 * when all are present. Otherwise it throws naming the first missing one. No field changes after
 * construction.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_target_steps. Every view it looks up (iv_edit, et_edit, confirm_view, rv_steps, btn_cancel, btn_done) must be present, or bind throws.
 */
public final class DialogTargetStepsBinding implements ViewBinding {
    /**
     * The LinearLayout root, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivEdit;
    /**
     * The editable field, typed as AppCompatEditText, so the view with ID et_edit must be that
     * class or a subclass.
     */
    @NonNull
    public final AppCompatEditText etEdit;
    /**
     * Typed only as View, so any kind of view with ID confirm_view is accepted; callers needing a
     * specific type must cast it themselves.
     */
    @NonNull
    public final View confirmView;
    /**
     * The RecyclerView found under rv_steps; this holder sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSteps;
    @NonNull
    public final AppCompatTextView btnCancel;
    @NonNull
    public final AppCompatTextView btnDone;

    /**
     * Assigns all seven references unchecked, in the same order bind finds them.
     */
    public DialogTargetStepsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivEdit, @NonNull AppCompatEditText etEdit, @NonNull View confirmView, @NonNull RecyclerView rvSteps, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.etEdit = etEdit;
        this.confirmView = confirmView;
        this.rvSteps = rvSteps;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTargetStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then attaches by hand only for attachToParent true, which
     * needs a non-null parent.
     */
    @NonNull
    public static DialogTargetStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_target_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent view and jumps past the constructor call with id still set; for
     * example, if rv_steps is missing, the error names rv_steps even when btn_cancel and btn_done
     * exist, since they are never searched.
     */
    @NonNull
    public static DialogTargetStepsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_edit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.et_edit;
            AppCompatEditText etEdit = ViewBindings.findChildViewById(rootView, id);
            if (etEdit == null) {
                break missingId;
            }

            id = R.id.confirm_view;
            // Because the target type is View, this lookup can only fail by the ID being absent,
            // never by a type mismatch.
            View confirmView = ViewBindings.findChildViewById(rootView, id);
            if (confirmView == null) {
                break missingId;
            }

            id = R.id.rv_steps;
            RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
            if (rvSteps == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogTargetStepsBinding((LinearLayout) rootView, ivEdit, etEdit, confirmView, rvSteps, btnCancel, btnDone);
        }
        // Turns the failing ID into its package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
