/*
 * Binds the healthy BMI layout, exposing an inner container, an indicator image and three text
 * views as final fields. Creation goes inflate, then bind, then the constructor. bind checks
 * ll_pro_bmi, iv_bmi_indicator, tv_pro_bmi, tv_bmi_value and tv_bmi_name in that order and stops
 * at the first one absent, so later ids are never looked up once one fails.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_healthy_bmi. Every view it looks up (ll_pro_bmi, iv_bmi_indicator, tv_pro_bmi, tv_bmi_value, tv_bmi_name) must be present, or bind throws.
 */
public final class LayoutHealthyBmiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A nested LinearLayout found by the ll_pro_bmi id, separate from rootView.
     */
    @NonNull
    public final LinearLayout llProBmi;
    @NonNull
    public final ImageView ivBmiIndicator;
    @NonNull
    public final TextView tvProBmi;
    @NonNull
    public final TextView tvBmiValue;
    @NonNull
    public final TextView tvBmiName;

    public LayoutHealthyBmiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProBmi, @NonNull ImageView ivBmiIndicator, @NonNull TextView tvProBmi, @NonNull TextView tvBmiValue, @NonNull TextView tvBmiName) {
        this.rootView = rootView;
        this.llProBmi = llProBmi;
        this.ivBmiIndicator = ivBmiIndicator;
        this.tvProBmi = tvProBmi;
        this.tvBmiValue = tvBmiValue;
        this.tvBmiName = tvBmiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthyBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent leads to a NullPointerException from addView
     * below.
     */
    @NonNull
    public static LayoutHealthyBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_healthy_bmi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthyBmiBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, which lets the code after the block report
        // exactly one name. A layout missing both tv_pro_bmi and tv_bmi_name reports only
        // tv_pro_bmi, since it is checked first.
        missingId: {
            id = R.id.ll_pro_bmi;
            LinearLayout llProBmi = ViewBindings.findChildViewById(rootView, id);
            if (llProBmi == null) {
                break missingId;
            }
            id = R.id.iv_bmi_indicator;
            ImageView ivBmiIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivBmiIndicator == null) {
                break missingId;
            }
            id = R.id.tv_pro_bmi;
            TextView tvProBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvProBmi == null) {
                break missingId;
            }
            id = R.id.tv_bmi_value;
            TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiValue == null) {
                break missingId;
            }
            id = R.id.tv_bmi_name;
            TextView tvBmiName = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiName == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null views.
            return new LayoutHealthyBmiBinding((LinearLayout) rootView, llProBmi, ivBmiIndicator, tvProBmi, tvBmiValue, tvBmiName);
        }
        // The exception carries the resolved resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
