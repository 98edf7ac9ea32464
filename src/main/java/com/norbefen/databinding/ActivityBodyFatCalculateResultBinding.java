/*
 * Binds the body-fat result screen's layout to typed fields. The inflate methods build the tree
 * from activity_body_fat_calculate_result and hand the root to bind. bind finds seven required
 * children by id in a fixed order, one of them an included layout that it wraps in its own
 * binding. It throws on the first absent id. Instances returned by bind therefore hold non-null
 * references, all from one view tree whose root is getRoot.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.BodyFatResultView;
import com.norbefen.ui.view.TextMoreView;
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView;
import com.norbefen.ui.widget.fitness.CustomFitnessProgressView;

public final class ActivityBodyFatCalculateResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BodyFatResultView bodyFatResult;
    @NonNull
    public final AppCompatTextView tvBmi;
    @NonNull
    public final AppCompatTextView tvReCalculate;
    @NonNull
    public final TextMoreView tvTips;
    /**
     * Holds the child with id view_custom.
     */
    @NonNull
    public final CustomFitnessEntranceView customFitnessEntrance;
    /**
     * Holds the child with id view_custom_progress.
     */
    @NonNull
    public final CustomFitnessProgressView customFitnessProgress;
    /**
     * Built from the child with id view_motion_guide, the same id the BMI result binding uses for
     * its LayoutBmiMotionBinding.
     */
    @NonNull
    public final LayoutBmiMotionBinding layoutBmiMotion;
    /**
     * Assigns without checks; bind is the path that guarantees every argument exists.
     */
    public ActivityBodyFatCalculateResultBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull BodyFatResultView bodyFatResult,
                                                 @NonNull AppCompatTextView tvBmi,
                                                 @NonNull AppCompatTextView tvReCalculate,
                                                 @NonNull TextMoreView tvTips,
                                                 @NonNull CustomFitnessEntranceView customFitnessEntrance,
                                                 @NonNull CustomFitnessProgressView customFitnessProgress,
                                                 @NonNull LayoutBmiMotionBinding layoutBmiMotion) {
        this.rootView = rootView;
        this.bodyFatResult = bodyFatResult;
        this.tvBmi = tvBmi;
        this.tvReCalculate = tvReCalculate;
        this.tvTips = tvTips;
        this.customFitnessEntrance = customFitnessEntrance;
        this.customFitnessProgress = customFitnessProgress;
        this.layoutBmiMotion = layoutBmiMotion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBodyFatCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBodyFatCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The parent supplies layout parameters while the root stays detached; an attachToParent
        // of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_body_fat_calculate_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a layout missing a view is already in the parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityBodyFatCalculateResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first lookup; each later one runs only if every earlier id was found.
            id = R.id.bodyFatResult;
            BodyFatResultView bodyFatResult = ViewBindings.findChildViewById(rootView, id);
            if (bodyFatResult == null) {
                break missingId;
            }

            id = R.id.tvBmi;
            AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.tvReCalculate;
            AppCompatTextView tvReCalculate = ViewBindings.findChildViewById(rootView, id);
            if (tvReCalculate == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextMoreView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_custom;
            CustomFitnessEntranceView customFitnessEntrance = ViewBindings.findChildViewById(rootView, id);
            if (customFitnessEntrance == null) {
                break missingId;
            }

            id = R.id.view_custom_progress;
            CustomFitnessProgressView customFitnessProgress = ViewBindings.findChildViewById(rootView, id);
            if (customFitnessProgress == null) {
                break missingId;
            }

            // This id marks an included layout; the raw View found here is wrapped by the nested
            // binding's bind, which searches only inside it.
            id = R.id.view_motion_guide;
            View viewMotionGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewMotionGuide == null) {
                break missingId;
            }
            LayoutBmiMotionBinding layoutBmiMotion = LayoutBmiMotionBinding.bind(viewMotionGuide);

            // The root is cast unchecked to ConstraintLayout, so another root type throws a
            // ClassCastException here.
            return new ActivityBodyFatCalculateResultBinding((ConstraintLayout) rootView, bodyFatResult, tvBmi,
                    tvReCalculate, tvTips, customFitnessEntrance, customFitnessProgress, layoutBmiMotion);
        }
        // id holds the id that failed; for example, if bodyFatResult and tvBmi exist but
        // tvReCalculate does not, the message names tvReCalculate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
