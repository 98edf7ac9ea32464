/*
 * Wraps the dialog_date_select layout as a holder for its LinearLayout root, a DateTimePicker from
 * the com.loper7 date_time_picker library and an AppCompatTextView. inflate creates the tree
 * detached, attaches it only on request, and hands the root to bind. bind requires both children
 * and reports the first absent one by its resource name.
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
 * Binding for dialog_date_select. Every view it looks up (date_time_picker, tv_ok) must be present, or bind throws.
 */
public final class DialogDateSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DateTimePicker dateTimePicker;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * Takes the views as given. The non-null guarantee comes only from bind.
     */
    public DialogDateSelectBinding(@NonNull LinearLayout rootView, @NonNull DateTimePicker dateTimePicker, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.dateTimePicker = dateTimePicker;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps root pointing at the layout's own root view, which is what bind
        // expects to search under.
        View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is date_time_picker, then tv_ok. If both are absent, only
        // date_time_picker is named, because the block exits at the first null.
        missingId: {
            id = R.id.date_time_picker;
            DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (dateTimePicker == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new DialogDateSelectBinding((LinearLayout) rootView, dateTimePicker, tvOk);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so the message
        // reads like "Missing required view with ID: <package>:id/tv_ok".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
