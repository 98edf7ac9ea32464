/*
 * Looks up the fourteen views of the layout_fitness_data layout under a LinearLayout root and
 * keeps them as final fields, so callers reach them without repeated findViewById calls. Both
 * inflate methods lead into bind. bind checks each id in a fixed order and then either builds the
 * holder through the constructor or throws, naming the first id it could not find. The holder
 * keeps no other state, and each bind call makes a new holder over whatever views the given root
 * holds at that moment.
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
 * Binding for layout_fitness_data. Every view it looks up (tv_step, tv_distance, tv_calories_unit, tv_calories, tv_speed, tv_duration, tv_speed_unit, tv_pace, iv_plan, iv_speed_icon, linear_layout19, linear_layout26, divider_top, divider_bottom) must be present, or bind throws.
 */
public final class LayoutFitnessDataBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvStep;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvCaloriesUnit;
    @NonNull
    public final AppCompatTextView tvCalories;
    @NonNull
    public final AppCompatTextView tvSpeed;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvSpeedUnit;
    @NonNull
    public final AppCompatTextView tvPace;
    @NonNull
    public final AppCompatImageView ivPlan;
    @NonNull
    public final AppCompatImageView ivSpeedIcon;
    @NonNull
    public final LinearLayout linearLayout19;
    @NonNull
    public final LinearLayout linearLayout26;
    /**
     * dividerTop and dividerBottom are held as plain View, so only View members such as visibility
     * can be used on them without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    public LayoutFitnessDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvCaloriesUnit, @NonNull AppCompatTextView tvCalories, @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvSpeedUnit, @NonNull AppCompatTextView tvPace, @NonNull AppCompatImageView ivPlan, @NonNull AppCompatImageView ivSpeedIcon, @NonNull LinearLayout linearLayout19, @NonNull LinearLayout linearLayout26, @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootView = rootView;
        this.tvStep = tvStep;
        this.tvDistance = tvDistance;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.tvCalories = tvCalories;
        this.tvSpeed = tvSpeed;
        this.tvDuration = tvDuration;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvPace = tvPace;
        this.ivPlan = ivPlan;
        this.ivSpeedIcon = ivSpeedIcon;
        this.linearLayout19 = linearLayout19;
        this.linearLayout26 = linearLayout26;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFitnessDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's own layout attributes get no parent-derived
        // layout params, and the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFitnessDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from the root's layout
        // attributes. Attachment is always false here and is done by the addView below instead, so
        // bind receives the layout's own root rather than the parent that an attaching inflate
        // would return.
        View root = inflater.inflate(R.layout.layout_fitness_data, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFitnessDataBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the search that came
        // back null.
        int id;
        // Every break leaves this block and falls through to the throw below; the block ends in a
        // return, so the throw is reached only after a lookup returned null.
        missingId: {
            id = R.id.tv_step;
            // Lookups run in this fixed order and stop at the first absent view. For example, if
            // tv_step and tv_distance are found but tv_calories_unit is not, id stays
            // R.id.tv_calories_unit and the eleven later ids are never searched.
            AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_calories_unit;
            AppCompatTextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesUnit == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            AppCompatTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_speed_unit;
            AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tv_pace;
            AppCompatTextView tvPace = ViewBindings.findChildViewById(rootView, id);
            if (tvPace == null) {
                break missingId;
            }

            id = R.id.iv_plan;
            AppCompatImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
            if (ivPlan == null) {
                break missingId;
            }

            id = R.id.iv_speed_icon;
            AppCompatImageView ivSpeedIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedIcon == null) {
                break missingId;
            }

            id = R.id.linear_layout19;
            // The lookup result is assigned to LinearLayout, so a view under this id of another
            // class fails with ClassCastException at this assignment rather than through the
            // missing-id path.
            LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.linear_layout26;
            LinearLayout linearLayout26 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout26 == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast assumes the layout's top
            // element is a LinearLayout and throws ClassCastException for any other root.
            return new LayoutFitnessDataBinding((LinearLayout) rootView, tvStep, tvDistance, tvCaloriesUnit, tvCalories, tvSpeed, tvDuration, tvSpeedUnit, tvPace, ivPlan, ivSpeedIcon, linearLayout19, linearLayout26, dividerTop, dividerBottom);
        }
        // getResourceName turns the numeric id into its full resource name for the message, for
        // example one ending in id/tv_pace when tv_pace is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning a holder with null
        // fields, so every field of a returned holder is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
