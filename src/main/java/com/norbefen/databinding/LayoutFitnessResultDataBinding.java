/*
 * Binds the layout_fitness_result_data layout by finding 41 views under a LinearLayout root and
 * keeping them as final fields. The views are looked up in three groups, in this order: thirteen
 * ids starting iv_, fourteen starting ll_, and fourteen text views starting tv_. The first two
 * groups are typed as plain View and only the last as TextView. Both inflate methods lead to bind,
 * which walks every id in that order and then either passes all 41 views to the constructor or
 * throws, naming the first missing one.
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
 * Binding for layout_fitness_result_data, the rows of a finished session's figures. Rows and their divider lines are only shown or hidden, so they are plain views.
 */
public final class LayoutFitnessResultDataBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * All thirteen iv_ fields are stored as plain View, so anything beyond View members, such as
     * setting an image, needs a cast to the class the layout actually inflated.
     */
    @NonNull
    public final View ivAverageSpeed;

    @NonNull
    public final View ivLineAlt;

    @NonNull
    public final View ivLineAvgPace;

    @NonNull
    public final View ivLineCarbonEmission;

    @NonNull
    public final View ivLineClimb;

    @NonNull
    public final View ivLineMaxSpeed;

    @NonNull
    public final View ivLineMoveLow;

    @NonNull
    public final View ivLineMoveMiddle;

    @NonNull
    public final View ivLineRisingAltitude;

    @NonNull
    public final View ivLineStep;

    @NonNull
    public final View ivLineStepFrequency;

    @NonNull
    public final View ivLineStepStride;

    /**
     * The two Uphil fields come from ids spelled uphil_slope, while the matching text view's id is
     * tv_uphill_slope; a search for one spelling will not find the other.
     */
    @NonNull
    public final View ivLineUphilSlope;

    /**
     * The fourteen ll_ fields are plain View as well. The binding keeps no link between a row, its
     * line and its text view, so any pairing of them is left to the code that uses these fields.
     */
    @NonNull
    public final View llAlt;

    @NonNull
    public final View llAverageSpeed;

    @NonNull
    public final View llAvgPace;

    @NonNull
    public final View llCarbonEmission;

    @NonNull
    public final View llClimb;

    @NonNull
    public final View llMaxSpeed;

    @NonNull
    public final View llMoveHigh;

    @NonNull
    public final View llMoveMiddle;

    /**
     * The field is spelled llMovelow because its id is ll_movelow, while the related ids are
     * tv_move_low and iv_line_move_low.
     */
    @NonNull
    public final View llMovelow;

    @NonNull
    public final View llRisingAltitude;

    @NonNull
    public final View llStep;

    @NonNull
    public final View llStepFrequency;

    @NonNull
    public final View llStepStride;

    @NonNull
    public final View llUphilSlope;

    /**
     * The fourteen tv_ fields are the only ones typed as TextView, so text can be set on them
     * without a cast.
     */
    @NonNull
    public final TextView tvAltHigh;

    @NonNull
    public final TextView tvAvgPace;

    @NonNull
    public final TextView tvAvgSpeed;

    @NonNull
    public final TextView tvCarbonEmission;

    @NonNull
    public final TextView tvClimbed;

    @NonNull
    public final TextView tvMaxSpeed;

    @NonNull
    public final TextView tvMoveHigh;

    @NonNull
    public final TextView tvMoveLow;

    @NonNull
    public final TextView tvMoveMiddle;

    @NonNull
    public final TextView tvRisingAltitude;

    @NonNull
    public final TextView tvStepCount;

    @NonNull
    public final TextView tvStepFrequency;

    @NonNull
    public final TextView tvStepStride;

    @NonNull
    public final TextView tvUphillSlope;

    /**
     * Assigns its 42 arguments in the same order as the fields. Calling it directly needs care
     * with that order: 27 parameters share the type View, so a swapped pair still compiles and
     * silently stores the wrong views.
     */
    public LayoutFitnessResultDataBinding(@NonNull LinearLayout rootView, @NonNull View ivAverageSpeed, @NonNull View ivLineAlt, @NonNull View ivLineAvgPace, @NonNull View ivLineCarbonEmission, @NonNull View ivLineClimb, @NonNull View ivLineMaxSpeed, @NonNull View ivLineMoveLow, @NonNull View ivLineMoveMiddle, @NonNull View ivLineRisingAltitude, @NonNull View ivLineStep, @NonNull View ivLineStepFrequency, @NonNull View ivLineStepStride, @NonNull View ivLineUphilSlope, @NonNull View llAlt, @NonNull View llAverageSpeed, @NonNull View llAvgPace, @NonNull View llCarbonEmission, @NonNull View llClimb, @NonNull View llMaxSpeed, @NonNull View llMoveHigh, @NonNull View llMoveMiddle, @NonNull View llMovelow, @NonNull View llRisingAltitude, @NonNull View llStep, @NonNull View llStepFrequency, @NonNull View llStepStride, @NonNull View llUphilSlope, @NonNull TextView tvAltHigh, @NonNull TextView tvAvgPace, @NonNull TextView tvAvgSpeed, @NonNull TextView tvCarbonEmission, @NonNull TextView tvClimbed, @NonNull TextView tvMaxSpeed, @NonNull TextView tvMoveHigh, @NonNull TextView tvMoveLow, @NonNull TextView tvMoveMiddle, @NonNull TextView tvRisingAltitude, @NonNull TextView tvStepCount, @NonNull TextView tvStepFrequency, @NonNull TextView tvStepStride, @NonNull TextView tvUphillSlope) {
        this.rootView = rootView;
        this.ivAverageSpeed = ivAverageSpeed;
        this.ivLineAlt = ivLineAlt;
        this.ivLineAvgPace = ivLineAvgPace;
        this.ivLineCarbonEmission = ivLineCarbonEmission;
        this.ivLineClimb = ivLineClimb;
        this.ivLineMaxSpeed = ivLineMaxSpeed;
        this.ivLineMoveLow = ivLineMoveLow;
        this.ivLineMoveMiddle = ivLineMoveMiddle;
        this.ivLineRisingAltitude = ivLineRisingAltitude;
        this.ivLineStep = ivLineStep;
        this.ivLineStepFrequency = ivLineStepFrequency;
        this.ivLineStepStride = ivLineStepStride;
        this.ivLineUphilSlope = ivLineUphilSlope;
        this.llAlt = llAlt;
        this.llAverageSpeed = llAverageSpeed;
        this.llAvgPace = llAvgPace;
        this.llCarbonEmission = llCarbonEmission;
        this.llClimb = llClimb;
        this.llMaxSpeed = llMaxSpeed;
        this.llMoveHigh = llMoveHigh;
        this.llMoveMiddle = llMoveMiddle;
        this.llMovelow = llMovelow;
        this.llRisingAltitude = llRisingAltitude;
        this.llStep = llStep;
        this.llStepFrequency = llStepFrequency;
        this.llStepStride = llStepStride;
        this.llUphilSlope = llUphilSlope;
        this.tvAltHigh = tvAltHigh;
        this.tvAvgPace = tvAvgPace;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvCarbonEmission = tvCarbonEmission;
        this.tvClimbed = tvClimbed;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMoveHigh = tvMoveHigh;
        this.tvMoveLow = tvMoveLow;
        this.tvMoveMiddle = tvMoveMiddle;
        this.tvRisingAltitude = tvRisingAltitude;
        this.tvStepCount = tvStepCount;
        this.tvStepFrequency = tvStepFrequency;
        this.tvStepStride = tvStepStride;
        this.tvUphillSlope = tvUphillSlope;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFitnessResultDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root's own layout attributes get no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFitnessResultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here and is done by the addView below instead, so bind gets
        // the layout's own root rather than the parent an attaching inflate would return.
        View root = inflater.inflate(R.layout.layout_fitness_result_data, parent, false);
        // Calling with true and a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes one search per field and stops early at the first absent id; a layout missing only
     * tv_uphill_slope still runs all 41 searches before throwing.
     */
    @NonNull
    public static LayoutFitnessResultDataBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that was not found.
        missingId: {
            // The iv_ group is searched first, and each result is typed as plain View, so a view
            // of any class under these ids is accepted.
            id = R.id.iv_average_speed;
            View ivAverageSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivAverageSpeed == null) {
                break missingId;
            }

            id = R.id.iv_line_alt;
            View ivLineAlt = ViewBindings.findChildViewById(rootView, id);
            if (ivLineAlt == null) {
                break missingId;
            }

            id = R.id.iv_line_avg_pace;
            View ivLineAvgPace = ViewBindings.findChildViewById(rootView, id);
            if (ivLineAvgPace == null) {
                break missingId;
            }

            id = R.id.iv_line_carbon_emission;
            View ivLineCarbonEmission = ViewBindings.findChildViewById(rootView, id);
            if (ivLineCarbonEmission == null) {
                break missingId;
            }

            id = R.id.iv_line_climb;
            View ivLineClimb = ViewBindings.findChildViewById(rootView, id);
            if (ivLineClimb == null) {
                break missingId;
            }

            id = R.id.iv_line_max_speed;
            View ivLineMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivLineMaxSpeed == null) {
                break missingId;
            }

            id = R.id.iv_line_move_low;
            View ivLineMoveLow = ViewBindings.findChildViewById(rootView, id);
            if (ivLineMoveLow == null) {
                break missingId;
            }

            id = R.id.iv_line_move_middle;
            View ivLineMoveMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivLineMoveMiddle == null) {
                break missingId;
            }

            id = R.id.iv_line_rising_altitude;
            View ivLineRisingAltitude = ViewBindings.findChildViewById(rootView, id);
            if (ivLineRisingAltitude == null) {
                break missingId;
            }

            id = R.id.iv_line_step;
            View ivLineStep = ViewBindings.findChildViewById(rootView, id);
            if (ivLineStep == null) {
                break missingId;
            }

            id = R.id.iv_line_step_frequency;
            View ivLineStepFrequency = ViewBindings.findChildViewById(rootView, id);
            if (ivLineStepFrequency == null) {
                break missingId;
            }

            id = R.id.iv_line_step_stride;
            View ivLineStepStride = ViewBindings.findChildViewById(rootView, id);
            if (ivLineStepStride == null) {
                break missingId;
            }

            id = R.id.iv_line_uphil_slope;
            View ivLineUphilSlope = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUphilSlope == null) {
                break missingId;
            }

            // The ll_ group follows; a missing ll_ view is reported only after all thirteen iv_
            // views were found.
            id = R.id.ll_alt;
            View llAlt = ViewBindings.findChildViewById(rootView, id);
            if (llAlt == null) {
                break missingId;
            }

            id = R.id.ll_average_speed;
            View llAverageSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llAverageSpeed == null) {
                break missingId;
            }

            id = R.id.ll_avg_pace;
            View llAvgPace = ViewBindings.findChildViewById(rootView, id);
            if (llAvgPace == null) {
                break missingId;
            }

            id = R.id.ll_carbon_emission;
            View llCarbonEmission = ViewBindings.findChildViewById(rootView, id);
            if (llCarbonEmission == null) {
                break missingId;
            }

            id = R.id.ll_climb;
            View llClimb = ViewBindings.findChildViewById(rootView, id);
            if (llClimb == null) {
                break missingId;
            }

            id = R.id.ll_max_speed;
            View llMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llMaxSpeed == null) {
                break missingId;
            }

            id = R.id.ll_move_high;
            View llMoveHigh = ViewBindings.findChildViewById(rootView, id);
            if (llMoveHigh == null) {
                break missingId;
            }

            id = R.id.ll_move_middle;
            View llMoveMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llMoveMiddle == null) {
                break missingId;
            }

            id = R.id.ll_movelow;
            View llMovelow = ViewBindings.findChildViewById(rootView, id);
            if (llMovelow == null) {
                break missingId;
            }

            id = R.id.ll_rising_altitude;
            View llRisingAltitude = ViewBindings.findChildViewById(rootView, id);
            if (llRisingAltitude == null) {
                break missingId;
            }

            id = R.id.ll_step;
            View llStep = ViewBindings.findChildViewById(rootView, id);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.ll_step_frequency;
            View llStepFrequency = ViewBindings.findChildViewById(rootView, id);
            if (llStepFrequency == null) {
                break missingId;
            }

            id = R.id.ll_step_stride;
            View llStepStride = ViewBindings.findChildViewById(rootView, id);
            if (llStepStride == null) {
                break missingId;
            }

            id = R.id.ll_uphil_slope;
            View llUphilSlope = ViewBindings.findChildViewById(rootView, id);
            if (llUphilSlope == null) {
                break missingId;
            }

            // The tv_ group comes last and is the only one with a narrower type. A view under
            // these ids that is not a TextView fails with ClassCastException at the assignment,
            // not through the missing-id path.
            id = R.id.tv_alt_high;
            TextView tvAltHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvAltHigh == null) {
                break missingId;
            }

            id = R.id.tv_avg_pace;
            TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgPace == null) {
                break missingId;
            }

            id = R.id.tv_avg_speed;
            TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeed == null) {
                break missingId;
            }

            id = R.id.tv_carbon_emission;
            TextView tvCarbonEmission = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonEmission == null) {
                break missingId;
            }

            id = R.id.tv_climbed;
            TextView tvClimbed = ViewBindings.findChildViewById(rootView, id);
            if (tvClimbed == null) {
                break missingId;
            }

            id = R.id.tv_max_speed;
            TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tv_move_high;
            TextView tvMoveHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveHigh == null) {
                break missingId;
            }

            id = R.id.tv_move_low;
            TextView tvMoveLow = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveLow == null) {
                break missingId;
            }

            id = R.id.tv_move_middle;
            TextView tvMoveMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveMiddle == null) {
                break missingId;
            }

            id = R.id.tv_rising_altitude;
            TextView tvRisingAltitude = ViewBindings.findChildViewById(rootView, id);
            if (tvRisingAltitude == null) {
                break missingId;
            }

            id = R.id.tv_step_count;
            TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCount == null) {
                break missingId;
            }

            id = R.id.tv_step_frequency;
            TextView tvStepFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFrequency == null) {
                break missingId;
            }

            id = R.id.tv_step_stride;
            TextView tvStepStride = ViewBindings.findChildViewById(rootView, id);
            if (tvStepStride == null) {
                break missingId;
            }

            id = R.id.tv_uphill_slope;
            TextView tvUphillSlope = ViewBindings.findChildViewById(rootView, id);
            if (tvUphillSlope == null) {
                break missingId;
            }

            // Reached only when all 41 lookups succeeded. The root cast assumes the layout's top
            // element is a LinearLayout and throws ClassCastException otherwise.
            return new LayoutFitnessResultDataBinding((LinearLayout) rootView, ivAverageSpeed, ivLineAlt, ivLineAvgPace, ivLineCarbonEmission, ivLineClimb, ivLineMaxSpeed, ivLineMoveLow, ivLineMoveMiddle, ivLineRisingAltitude, ivLineStep, ivLineStepFrequency, ivLineStepStride, ivLineUphilSlope, llAlt, llAverageSpeed, llAvgPace, llCarbonEmission, llClimb, llMaxSpeed, llMoveHigh, llMoveMiddle, llMovelow, llRisingAltitude, llStep, llStepFrequency, llStepStride, llUphilSlope, tvAltHigh, tvAvgPace, tvAvgSpeed, tvCarbonEmission, tvClimbed, tvMaxSpeed, tvMoveHigh, tvMoveLow, tvMoveMiddle, tvRisingAltitude, tvStepCount, tvStepFrequency, tvStepStride, tvUphillSlope);
        }
        // Worked case: if every iv_ view and ll_alt are found but ll_average_speed is not, id is
        // R.id.ll_average_speed here, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix joined to the resource name; callers that want to catch a
        // missing-view failure must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
