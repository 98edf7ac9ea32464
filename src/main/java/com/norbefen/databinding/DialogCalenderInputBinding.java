/*
 * Binds the dialog_calender_input layout, keeping its LinearLayout root and one text view,
 * tvWeightUnit. Inflation always goes through bind, which requires that view and throws a
 * NullPointerException naming it when it is absent.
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

/**
 * Binding for dialog_calender_input. Every view it looks up (tv_weight_unit) must be present, or bind throws.
 */
public final class DialogCalenderInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvWeightUnit;

    /**
     * Stores both references unchecked; only bind verifies that the child exists.
     */
    public DialogCalenderInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvWeightUnit) {
        this.rootView = rootView;
        this.tvWeightUnit = tvWeightUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalenderInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalenderInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so root is the inflated layout. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_calender_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalenderInputBinding bind(@NonNull View rootView) {
        int id;
        // There is only one check, so on any failure id is R.id.tv_weight_unit and the message
        // names that view.
        missingId: {
            id = R.id.tv_weight_unit;
            AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightUnit == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a non-LinearLayout root throws
            // ClassCastException here.
            return new DialogCalenderInputBinding((LinearLayout) rootView, tvWeightUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
