/*
 * Wraps the inflated dialog_bmi_input view tree and exposes its LinearLayout root and ten child
 * views as final fields. You can get an instance in two ways. Either call one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view to bind directly. bind looks
 * up each child by ID in a fixed order and throws at the first one missing. Only after every
 * lookup succeeds does it cast the root and build the instance, whose fields are set once in the
 * constructor and never reassigned.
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
 * Binding for dialog_bmi_input. Every view it looks up (weight_input, height_input, tv_weight_company_metric, tv_height_company_metric, tv_weight_company_imperial, tv_height_company_imperial, et_weight, et_height, tv_cancel, tv_ok) must be present, or bind throws.
 */
public final class DialogBmiInputBinding implements ViewBinding {
    /**
     * This is the same object that bind received, kept as a LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * weightInput and heightInput are the only fields typed as AppCompatEditText. etWeight and
     * etHeight below are declared as AppCompatTextView, so EditText-specific calls on them need a
     * cast.
     */
    @NonNull
    public final AppCompatEditText weightInput;
    @NonNull
    public final AppCompatEditText heightInput;
    @NonNull
    public final AppCompatTextView tvWeightCompanyMetric;
    @NonNull
    public final AppCompatTextView tvHeightCompanyMetric;
    @NonNull
    public final AppCompatTextView tvWeightCompanyImperial;
    @NonNull
    public final AppCompatTextView tvHeightCompanyImperial;
    @NonNull
    public final AppCompatTextView etWeight;
    @NonNull
    public final AppCompatTextView etHeight;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * Stores each reference as given without checking it. Only bind guarantees that none is null,
     * so a direct caller must supply non-null views in this exact parameter order.
     */
    public DialogBmiInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText weightInput, @NonNull AppCompatEditText heightInput, @NonNull AppCompatTextView tvWeightCompanyMetric, @NonNull AppCompatTextView tvHeightCompanyMetric, @NonNull AppCompatTextView tvWeightCompanyImperial, @NonNull AppCompatTextView tvHeightCompanyImperial, @NonNull AppCompatTextView etWeight, @NonNull AppCompatTextView etHeight, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.weightInput = weightInput;
        this.heightInput = heightInput;
        this.tvWeightCompanyMetric = tvWeightCompanyMetric;
        this.tvHeightCompanyMetric = tvHeightCompanyMetric;
        this.tvWeightCompanyImperial = tvWeightCompanyImperial;
        this.tvHeightCompanyImperial = tvHeightCompanyImperial;
        this.etWeight = etWeight;
        this.etHeight = etHeight;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBmiInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no LayoutParams
        // from a parent. The caller places getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBmiInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent, which is what bind expects. The parent, if given, only supplies
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_bmi_input, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBmiInputBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a check breaks out of the block, id still
        // names the view that was not found, and the message after the block reports it.
        int id;
        // This labeled block works as a forward jump. Each failed lookup breaks to the throw after
        // the block, while passing the last check returns from inside it, so the code after the
        // block runs only on a miss.
        missingId: {
            id = R.id.weight_input;
            // findChildViewById searches beneath the root, and the result is cast to the declared
            // type on assignment. A view with this ID but an incompatible class therefore fails
            // with ClassCastException rather than with the missing-view error.
            AppCompatEditText weightInput = ViewBindings.findChildViewById(rootView, id);
            if (weightInput == null) {
                break missingId;
            }

            id = R.id.height_input;
            AppCompatEditText heightInput = ViewBindings.findChildViewById(rootView, id);
            if (heightInput == null) {
                break missingId;
            }

            id = R.id.tv_weight_company_metric;
            AppCompatTextView tvWeightCompanyMetric = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightCompanyMetric == null) {
                break missingId;
            }

            id = R.id.tv_height_company_metric;
            AppCompatTextView tvHeightCompanyMetric = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightCompanyMetric == null) {
                break missingId;
            }

            id = R.id.tv_weight_company_imperial;
            AppCompatTextView tvWeightCompanyImperial = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightCompanyImperial == null) {
                break missingId;
            }

            id = R.id.tv_height_company_imperial;
            AppCompatTextView tvHeightCompanyImperial = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightCompanyImperial == null) {
                break missingId;
            }

            // Lookups run strictly in this order. For example, if both et_weight and tv_ok were
            // absent, the exception names et_weight, because the first miss ends the search.
            id = R.id.et_weight;
            AppCompatTextView etWeight = ViewBindings.findChildViewById(rootView, id);
            if (etWeight == null) {
                break missingId;
            }

            id = R.id.et_height;
            AppCompatTextView etHeight = ViewBindings.findChildViewById(rootView, id);
            if (etHeight == null) {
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

            // The LinearLayout cast runs only after all ten lookups succeed. A missing child is
            // therefore always reported before a root of the wrong type, which fails here with
            // ClassCastException.
            return new DialogBmiInputBinding((LinearLayout) rootView, weightInput, heightInput, tvWeightCompanyMetric, tvHeightCompanyMetric, tvWeightCompanyImperial, tvHeightCompanyImperial, etWeight, etHeight, tvCancel, tvOk);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, for example one ending in id/tv_ok when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates out of bind and out of both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
