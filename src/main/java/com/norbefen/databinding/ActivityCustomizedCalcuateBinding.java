/*
 * Binds the activity_customized_calcuate layout, whose six required children are all included
 * sections. Each section is exposed as its own nested binding instead of a raw view. Three
 * sections use LayoutCustomizedStepBinding and three use LayoutCustomizedAiCalculateBinding.
 * inflate builds the tree and calls bind. bind first confirms that all six ids exist and only then
 * creates the nested bindings while building the instance.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_customized_calcuate. Every view it looks up (include_step_one, include_step_two, include_step_three, cl_daily_calories, cl_caloric_deficit, cl_customized_train) must be present, or bind throws.
 */
public final class ActivityCustomizedCalcuateBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout to fill this field, so the layout's outermost
     * element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The three step sections share one binding type, so only the field a caller reads tells them
     * apart.
     */
    @NonNull
    public final LayoutCustomizedStepBinding includeStepOne;
    @NonNull
    public final LayoutCustomizedStepBinding includeStepTwo;
    @NonNull
    public final LayoutCustomizedStepBinding includeStepThree;
    /**
     * These three sections share the AI-calculate binding type, so each field exposes the same set
     * of child views for a different section.
     */
    @NonNull
    public final LayoutCustomizedAiCalculateBinding clDailyCalories;
    @NonNull
    public final LayoutCustomizedAiCalculateBinding clCaloricDeficit;
    @NonNull
    public final LayoutCustomizedAiCalculateBinding clCustomizedTrain;

    public ActivityCustomizedCalcuateBinding(@NonNull LinearLayout rootView, @NonNull LayoutCustomizedStepBinding includeStepOne, @NonNull LayoutCustomizedStepBinding includeStepTwo, @NonNull LayoutCustomizedStepBinding includeStepThree, @NonNull LayoutCustomizedAiCalculateBinding clDailyCalories, @NonNull LayoutCustomizedAiCalculateBinding clCaloricDeficit, @NonNull LayoutCustomizedAiCalculateBinding clCustomizedTrain) {
        this.rootView = rootView;
        this.includeStepOne = includeStepOne;
        this.includeStepTwo = includeStepTwo;
        this.includeStepThree = includeStepThree;
        this.clDailyCalories = clDailyCalories;
        this.clCaloricDeficit = clCaloricDeficit;
        this.clCustomizedTrain = clCustomizedTrain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizedCalcuateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizedCalcuateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout root and not the parent. The optional
        // attachment is done separately with addView.
        View root = inflater.inflate(R.layout.activity_customized_calcuate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizedCalcuateBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks straight to the throw after this block, and id keeps the value of
        // the id that was not found.
        missingId: {
            id = R.id.include_step_one;
            // Each included section is first found as a plain View. It is wrapped in its nested
            // binding only once all six are known to exist.
            View includeStepOne = ViewBindings.findChildViewById(rootView, id);
            if (includeStepOne == null) {
                break missingId;
            }

            id = R.id.include_step_two;
            View includeStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (includeStepTwo == null) {
                break missingId;
            }

            id = R.id.include_step_three;
            View includeStepThree = ViewBindings.findChildViewById(rootView, id);
            if (includeStepThree == null) {
                break missingId;
            }

            id = R.id.cl_daily_calories;
            View clDailyCalories = ViewBindings.findChildViewById(rootView, id);
            if (clDailyCalories == null) {
                break missingId;
            }

            id = R.id.cl_caloric_deficit;
            View clCaloricDeficit = ViewBindings.findChildViewById(rootView, id);
            if (clCaloricDeficit == null) {
                break missingId;
            }

            id = R.id.cl_customized_train;
            View clCustomizedTrain = ViewBindings.findChildViewById(rootView, id);
            if (clCustomizedTrain == null) {
                break missingId;
            }

            // The nested bind calls run in argument order, from step one through the
            // customized-train section, and only after every id was found. A problem inside an
            // included section therefore comes from that nested bind and not from this method's
            // own message.
            return new ActivityCustomizedCalcuateBinding((LinearLayout) rootView, LayoutCustomizedStepBinding.bind(includeStepOne), LayoutCustomizedStepBinding.bind(includeStepTwo), LayoutCustomizedStepBinding.bind(includeStepThree), LayoutCustomizedAiCalculateBinding.bind(clDailyCalories), LayoutCustomizedAiCalculateBinding.bind(clCaloricDeficit), LayoutCustomizedAiCalculateBinding.bind(clCustomizedTrain));
        }
        // The numeric id is turned into its resource name, so the exception names the section that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
