/*
 * Binds the activity_bmi_calculate layout, which holds nine directly referenced views plus an
 * included section. That section is exposed as its own LayoutBmiLastRecordBinding rather than as a
 * raw view. inflate builds the tree and defers to bind. bind looks up ids in order: first
 * last_record, which is wrapped in its nested binding at once, then the eight text and container
 * views, then indicator. The binding is created only when every lookup succeeds; otherwise bind
 * throws on the first missing id.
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
 * Binding for activity_bmi_calculate. Every view it looks up (last_record, tv_age, tv_gender, tv_height, tv_weight, tv_imperial, tv_metric, ll_weight, tv_save, indicator) must be present, or bind throws.
 */
public final class ActivityBmiCalculateBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to LinearLayout, so the layout's outermost element
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Unlike the other fields, this holds a binding object, not a view. Callers reach the included
     * section's views through lastRecord and not through this class.
     */
    @NonNull
    public final LayoutBmiLastRecordBinding lastRecord;
    @NonNull
    public final AppCompatTextView tvAge;
    @NonNull
    public final AppCompatTextView tvGender;
    @NonNull
    public final AppCompatTextView tvHeight;
    @NonNull
    public final AppCompatTextView tvWeight;
    @NonNull
    public final AppCompatTextView tvImperial;
    @NonNull
    public final AppCompatTextView tvMetric;
    @NonNull
    public final LinearLayout llWeight;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final View indicator;

    public ActivityBmiCalculateBinding(@NonNull LinearLayout rootView, @NonNull LayoutBmiLastRecordBinding lastRecord, @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvImperial, @NonNull AppCompatTextView tvMetric, @NonNull LinearLayout llWeight, @NonNull AppCompatTextView tvSave, @NonNull View indicator) {
        this.rootView = rootView;
        this.lastRecord = lastRecord;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.tvImperial = tvImperial;
        this.tvMetric = tvMetric;
        this.llWeight = llWeight;
        this.tvSave = tvSave;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBmiCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the view handed to bind is always the layout root. When
        // attachToParent is true, addView attaches it afterwards.
        View root = inflater.inflate(R.layout.activity_bmi_calculate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiCalculateBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the block with id set to the id whose lookup just returned null, so
        // the throw below reports exactly that view.
        missingId: {
            id = R.id.last_record;
            // The included section is found as a plain View, because its type here is only what
            // the nested binding needs to bind to.
            View lastRecord = ViewBindings.findChildViewById(rootView, id);
            if (lastRecord == null) {
                break missingId;
            }
            // The nested bind runs right after last_record is found, before tv_age and the later
            // ids are checked. Any failure inside that bind surfaces before the rest of this
            // layout is checked.
            LayoutBmiLastRecordBinding lastRecordBinding = LayoutBmiLastRecordBinding.bind(lastRecord);

            id = R.id.tv_age;
            AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_height;
            AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.tv_imperial;
            AppCompatTextView tvImperial = ViewBindings.findChildViewById(rootView, id);
            if (tvImperial == null) {
                break missingId;
            }

            id = R.id.tv_metric;
            AppCompatTextView tvMetric = ViewBindings.findChildViewById(rootView, id);
            if (tvMetric == null) {
                break missingId;
            }

            id = R.id.ll_weight;
            LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
            if (llWeight == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.indicator;
            // indicator is held as a plain View, so any view type with this id passes the lookup.
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast fails with ClassCastException
            // if rootView is not a LinearLayout.
            return new ActivityBmiCalculateBinding((LinearLayout) rootView, lastRecordBinding, tvAge, tvGender, tvHeight, tvWeight, tvImperial, tvMetric, llWeight, tvSave, indicator);
        }
        // The integer id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
