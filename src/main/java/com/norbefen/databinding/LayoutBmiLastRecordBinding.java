/*
 * Turns an inflated layout_bmi_last_record tree into a holder of its root LinearLayout and three
 * TextViews. The inflate overloads feed bind, which resolves tv_date, tv_weight and tv_bmi in that
 * order and passes them to the constructor.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_bmi_last_record, the last weight record row of the BMI calculator. Every view it looks up (tv_date, tv_weight, tv_bmi) must be present, or bind throws.
 */
public final class LayoutBmiLastRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvBmi;

    /**
     * Argument order matches the lookup order in bind.
     */
    public LayoutBmiLastRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvWeight, @NonNull TextView tvBmi) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvWeight = tvWeight;
        this.tvBmi = tvBmi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBmiLastRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBmiLastRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; a given parent only contributes layout params until the
        // optional addView below.
        View root = inflater.inflate(R.layout.layout_bmi_last_record, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBmiLastRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. So when tv_weight is missing, the thrown message
        // names tv_weight, tv_bmi stays unchecked, and no binding is created.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }
            id = R.id.tv_bmi;
            TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }
            // Fails with ClassCastException when the root is not a LinearLayout.
            return new LayoutBmiLastRecordBinding((LinearLayout) rootView, tvDate, tvWeight, tvBmi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
