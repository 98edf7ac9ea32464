/*
 * Wraps the dialog_pick_time layout as a holder for its LinearLayout root, a DateTimePicker from
 * the com.loper7 date_time_picker library, and two AppCompatTextView children. The inflate
 * overloads inflate detached, optionally add the root to a parent, and hand it to bind. bind
 * searches time_picker, btn_delete and confirm in that order. It returns a complete binding or
 * throws a NullPointerException naming the first of them that is absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.loper7.date_time_picker.DateTimePicker;

/**
 * Binding for dialog_pick_time. Every view it looks up (time_picker, btn_delete, confirm) must be present, or bind throws.
 */
public final class DialogPickTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DateTimePicker timePicker;
    @NonNull
    public final AppCompatTextView btnDelete;
    @NonNull
    public final AppCompatTextView confirm;

    /**
     * Stores the references without checking them. bind supplies only views it actually found.
     */
    public DialogPickTimeBinding(@NonNull LinearLayout rootView, @NonNull DateTimePicker timePicker, @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView confirm) {
        this.rootView = rootView;
        this.timePicker = timePicker;
        this.btnDelete = btnDelete;
        this.confirm = confirm;
    }

    /**
     * The narrowed return type lets callers use LinearLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attach as false makes LayoutInflater return the layout's root instead of the
        // parent. That root is what bind needs to search.
        View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so the code after the block knows which one
        // failed. If btn_delete is absent, time_picker succeeds, id becomes R.id.btn_delete, and
        // confirm is skipped.
        missingId: {
            id = R.id.time_picker;
            // The result is cast to DateTimePicker here, so a different widget class under
            // time_picker fails with ClassCastException.
            DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.confirm;
            AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // Built only after all three lookups succeed. The root must be a LinearLayout.
            return new DialogPickTimeBinding((LinearLayout) rootView, timePicker, btnDelete, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
