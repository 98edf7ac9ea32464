/*
 * Binds the activity_customized_health_fitness_indicators layout by looking up one LinearLayout
 * and nine text views. Each is stored in a final field for callers to fill with values. inflate
 * builds the tree from the layout and hands it to bind. bind checks the ids in a fixed order and
 * creates the binding only when all ten are present. Otherwise it throws on the first missing id
 * and names it.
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
 * Binding for activity_customized_health_fitness_indicators. Every view it looks up (llyBMI, tv_base_metabolism, tv_maintenance_cal, tv_daily_lose_cal, tv_deficit_cal, tv_bmi, tv_bmi_level, tv_body_fat_rate, tv_body_fat_level, tv_body_fat_hint) must be present, or bind throws.
 */
public final class ActivityCustomizedHealthFitnessIndicatorsBinding implements ViewBinding {
    /**
     * bind fills this by casting its argument, so the layout's outermost element must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * llyBMI is a LinearLayout container, separate from the tvBmi and tvBmiLevel text views.
     */
    @NonNull
    public final LinearLayout llyBMI;
    /**
     * The nine text fields all share AppCompatTextView. In bind and in the constructor call they
     * must stay in matching order, because a swap would compile and silently show values in the
     * wrong views.
     */
    @NonNull
    public final AppCompatTextView tvBaseMetabolism;
    @NonNull
    public final AppCompatTextView tvMaintenanceCal;
    @NonNull
    public final AppCompatTextView tvDailyLoseCal;
    @NonNull
    public final AppCompatTextView tvDeficitCal;
    @NonNull
    public final AppCompatTextView tvBmi;
    @NonNull
    public final AppCompatTextView tvBmiLevel;
    @NonNull
    public final AppCompatTextView tvBodyFatRate;
    @NonNull
    public final AppCompatTextView tvBodyFatLevel;
    @NonNull
    public final AppCompatTextView tvBodyFatHint;

    public ActivityCustomizedHealthFitnessIndicatorsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llyBMI, @NonNull AppCompatTextView tvBaseMetabolism, @NonNull AppCompatTextView tvMaintenanceCal, @NonNull AppCompatTextView tvDailyLoseCal, @NonNull AppCompatTextView tvDeficitCal, @NonNull AppCompatTextView tvBmi, @NonNull AppCompatTextView tvBmiLevel, @NonNull AppCompatTextView tvBodyFatRate, @NonNull AppCompatTextView tvBodyFatLevel, @NonNull AppCompatTextView tvBodyFatHint) {
        this.rootView = rootView;
        this.llyBMI = llyBMI;
        this.tvBaseMetabolism = tvBaseMetabolism;
        this.tvMaintenanceCal = tvMaintenanceCal;
        this.tvDailyLoseCal = tvDailyLoseCal;
        this.tvDeficitCal = tvDeficitCal;
        this.tvBmi = tvBmi;
        this.tvBmiLevel = tvBmiLevel;
        this.tvBodyFatRate = tvBodyFatRate;
        this.tvBodyFatLevel = tvBodyFatLevel;
        this.tvBodyFatHint = tvBodyFatHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizedHealthFitnessIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizedHealthFitnessIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater returns the layout root itself. When attachToParent is true,
        // addView attaches it to the parent afterwards.
        View root = inflater.inflate(R.layout.activity_customized_health_fitness_indicators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizedHealthFitnessIndicatorsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block. id still holds the id just searched, and the
        // throw below reports it.
        missingId: {
            id = R.id.llyBMI;
            // llyBMI is looked up first, so a tree missing it and any later view reports llyBMI.
            LinearLayout llyBMI = ViewBindings.findChildViewById(rootView, id);
            if (llyBMI == null) {
                break missingId;
            }

            id = R.id.tv_base_metabolism;
            AppCompatTextView tvBaseMetabolism = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseMetabolism == null) {
                break missingId;
            }

            id = R.id.tv_maintenance_cal;
            AppCompatTextView tvMaintenanceCal = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintenanceCal == null) {
                break missingId;
            }

            id = R.id.tv_daily_lose_cal;
            AppCompatTextView tvDailyLoseCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyLoseCal == null) {
                break missingId;
            }

            id = R.id.tv_deficit_cal;
            AppCompatTextView tvDeficitCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeficitCal == null) {
                break missingId;
            }

            id = R.id.tv_bmi;
            // tv_bmi is checked only after the four calorie text views have been found.
            AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.tv_bmi_level;
            AppCompatTextView tvBmiLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiLevel == null) {
                break missingId;
            }

            id = R.id.tv_body_fat_rate;
            AppCompatTextView tvBodyFatRate = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyFatRate == null) {
                break missingId;
            }

            id = R.id.tv_body_fat_level;
            AppCompatTextView tvBodyFatLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyFatLevel == null) {
                break missingId;
            }

            id = R.id.tv_body_fat_hint;
            AppCompatTextView tvBodyFatHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyFatHint == null) {
                break missingId;
            }

            // The constructor runs only after all ten lookups succeed. A rootView that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityCustomizedHealthFitnessIndicatorsBinding((LinearLayout) rootView, llyBMI, tvBaseMetabolism, tvMaintenanceCal, tvDailyLoseCal, tvDeficitCal, tvBmi, tvBmiLevel, tvBodyFatRate, tvBodyFatLevel, tvBodyFatHint);
        }
        // The integer id is turned into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
