/*
 * Turns an inflated layout_bmi_record tree into a holder of its root LinearLayout, an inner
 * LinearLayout, an AppCompatImageView and four AppCompatTextViews. Both inflate overloads end in
 * bind. bind resolves the six child ids in the order given in the class comment and constructs the
 * binding only after all six are found.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_bmi_record. Every view it looks up (ll_pro_bmi, iv_indicator, tv_bmi, tv_bmi_name, tv_more, tv_calculate) must be present, or bind throws.
 */
public final class LayoutBmiRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * llProBmi is a LinearLayout like the root, so both the assignment cast in bind and the root
     * cast depend on the layout keeping that class.
     */
    @NonNull
    public final LinearLayout llProBmi;
    @NonNull
    public final AppCompatImageView ivIndicator;
    @NonNull
    public final AppCompatTextView tvBmi;
    @NonNull
    public final AppCompatTextView tvBmiName;
    @NonNull
    public final AppCompatTextView tvMore;
    @NonNull
    public final AppCompatTextView tvCalculate;

    /**
     * Parameters follow the lookup order in bind and are stored without checks.
     */
    public LayoutBmiRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProBmi, @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatTextView tvBmi, @NonNull AppCompatTextView tvBmiName, @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvCalculate) {
        this.rootView = rootView;
        this.llProBmi = llProBmi;
        this.ivIndicator = ivIndicator;
        this.tvBmi = tvBmi;
        this.tvBmiName = tvBmiName;
        this.tvMore = tvMore;
        this.tvCalculate = tvCalculate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBmiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; attaching is done explicitly by addView
        // when requested.
        View root = inflater.inflate(R.layout.layout_bmi_record, parent, false);
        if (attachToParent) {
            // Requires a non-null parent on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBmiRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw with id still set to that lookup. For example, a
        // missing tv_more after four successes reports tv_more and leaves tv_calculate unchecked.
        missingId: {
            id = R.id.ll_pro_bmi;
            LinearLayout llProBmi = ViewBindings.findChildViewById(rootView, id);
            if (llProBmi == null) {
                break missingId;
            }

            id = R.id.iv_indicator;
            // The generic result is cast to AppCompatImageView on assignment, so a view of another
            // type under iv_indicator throws ClassCastException instead of breaking.
            AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.tv_bmi;
            AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.tv_bmi_name;
            AppCompatTextView tvBmiName = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiName == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_calculate;
            AppCompatTextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
            if (tvCalculate == null) {
                break missingId;
            }

            return new LayoutBmiRecordBinding((LinearLayout) rootView, llProBmi, ivIndicator, tvBmi, tvBmiName, tvMore, tvCalculate);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
