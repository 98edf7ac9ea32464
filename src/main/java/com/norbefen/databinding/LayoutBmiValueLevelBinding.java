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
 * Binding for layout_bmi_value_level. Every view it looks up (view_level_low1, view_level_low2, view_level_low3, view_level_normal, view_level_overweight, view_level_overweight1, view_level_overweight2, view_level_overweight3, tv_bmi_value, tv_level_name) must be present, or bind throws.
 */
public final class LayoutBmiValueLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View viewLevelLow1;
    @NonNull
    public final View viewLevelLow2;
    @NonNull
    public final View viewLevelLow3;
    @NonNull
    public final View viewLevelNormal;
    @NonNull
    public final View viewLevelOverweight;
    @NonNull
    public final View viewLevelOverweight1;
    @NonNull
    public final View viewLevelOverweight2;
    @NonNull
    public final View viewLevelOverweight3;
    @NonNull
    public final AppCompatTextView tvBmiValue;
    @NonNull
    public final AppCompatTextView tvLevelName;

    public LayoutBmiValueLevelBinding(@NonNull LinearLayout rootView, @NonNull View viewLevelLow1, @NonNull View viewLevelLow2, @NonNull View viewLevelLow3, @NonNull View viewLevelNormal, @NonNull View viewLevelOverweight, @NonNull View viewLevelOverweight1, @NonNull View viewLevelOverweight2, @NonNull View viewLevelOverweight3, @NonNull AppCompatTextView tvBmiValue, @NonNull AppCompatTextView tvLevelName) {
        this.rootView = rootView;
        this.viewLevelLow1 = viewLevelLow1;
        this.viewLevelLow2 = viewLevelLow2;
        this.viewLevelLow3 = viewLevelLow3;
        this.viewLevelNormal = viewLevelNormal;
        this.viewLevelOverweight = viewLevelOverweight;
        this.viewLevelOverweight1 = viewLevelOverweight1;
        this.viewLevelOverweight2 = viewLevelOverweight2;
        this.viewLevelOverweight3 = viewLevelOverweight3;
        this.tvBmiValue = tvBmiValue;
        this.tvLevelName = tvLevelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bmi_value_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBmiValueLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_level_low1;
            View viewLevelLow1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelLow1 == null) {
                break missingId;
            }

            id = R.id.view_level_low2;
            View viewLevelLow2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelLow2 == null) {
                break missingId;
            }

            id = R.id.view_level_low3;
            View viewLevelLow3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelLow3 == null) {
                break missingId;
            }

            id = R.id.view_level_normal;
            View viewLevelNormal = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelNormal == null) {
                break missingId;
            }

            id = R.id.view_level_overweight;
            View viewLevelOverweight = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight == null) {
                break missingId;
            }

            id = R.id.view_level_overweight1;
            View viewLevelOverweight1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight1 == null) {
                break missingId;
            }

            id = R.id.view_level_overweight2;
            View viewLevelOverweight2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight2 == null) {
                break missingId;
            }

            id = R.id.view_level_overweight3;
            View viewLevelOverweight3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight3 == null) {
                break missingId;
            }

            id = R.id.tv_bmi_value;
            AppCompatTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiValue == null) {
                break missingId;
            }

            id = R.id.tv_level_name;
            AppCompatTextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelName == null) {
                break missingId;
            }

            return new LayoutBmiValueLevelBinding((LinearLayout) rootView, viewLevelLow1, viewLevelLow2, viewLevelLow3, viewLevelNormal, viewLevelOverweight, viewLevelOverweight1, viewLevelOverweight2, viewLevelOverweight3, tvBmiValue, tvLevelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
