/*
 * Binds the BMI result screen's layout to typed fields so callers can reach its views without
 * their own id lookups. The inflate methods build the view tree from activity_bmi_calculate_result
 * and pass its root to bind. bind looks up each required child by id in a fixed order and wraps
 * four included sub-layouts in their own binding objects. It then stores everything in final
 * fields. If any required id is absent, bind throws instead of returning a partial binding, so
 * every field of an instance it returns is non-null.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.TextMoreView;
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView;
import com.norbefen.ui.widget.fitness.CustomFitnessProgressView;

public final class ActivityBmiCalculateResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerLevel;
    @NonNull
    public final AppCompatTextView tvAdd;
    @NonNull
    public final AppCompatTextView tvBf;
    @NonNull
    public final AppCompatTextView tvReminder;
    @NonNull
    public final TextMoreView tvTips;
    /**
     * Built from the child with id view_bmi_ho, not from an id matching this field's name.
     */
    @NonNull
    public final LayoutHealthyBmiBinding layoutHealthyBmi;
    /**
     * Built from the child with id view_chart.
     */
    @NonNull
    public final LayoutBmiValueLevelBinding layoutBmiValueLevel;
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
     * Built from the child with id view_motion_guide.
     */
    @NonNull
    public final LayoutBmiMotionBinding layoutBmiMotion;
    /**
     * Built from the child with id view_weight.
     */
    @NonNull
    public final LayoutHealthyWeightBinding layoutHealthyWeight;
    /**
     * Stores the references without checking them, so the non-null guarantee holds only for
     * instances made by bind, which checks every view first.
     */
    public ActivityBmiCalculateResultBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RecyclerView recyclerLevel, @NonNull AppCompatTextView tvAdd,
                                             @NonNull AppCompatTextView tvBf, @NonNull AppCompatTextView tvReminder,
                                             @NonNull TextMoreView tvTips, @NonNull LayoutHealthyBmiBinding layoutHealthyBmi,
                                             @NonNull LayoutBmiValueLevelBinding layoutBmiValueLevel,
                                             @NonNull CustomFitnessEntranceView customFitnessEntrance,
                                             @NonNull CustomFitnessProgressView customFitnessProgress,
                                             @NonNull LayoutBmiMotionBinding layoutBmiMotion,
                                             @NonNull LayoutHealthyWeightBinding layoutHealthyWeight) {
        this.rootView = rootView;
        this.recyclerLevel = recyclerLevel;
        this.tvAdd = tvAdd;
        this.tvBf = tvBf;
        this.tvReminder = tvReminder;
        this.tvTips = tvTips;
        this.layoutHealthyBmi = layoutHealthyBmi;
        this.layoutBmiValueLevel = layoutBmiValueLevel;
        this.customFitnessEntrance = customFitnessEntrance;
        this.customFitnessProgress = customFitnessProgress;
        this.layoutBmiMotion = layoutBmiMotion;
        this.layoutHealthyWeight = layoutHealthyWeight;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so the root and the child fields
     * always belong to one view tree.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout parameters are not resolved against any container; the
     * caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityBmiCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so it can supply layout parameters, but passes false so the tree stays
        // detached until the explicit add below; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_bmi_calculate_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a view is missing the exception comes
        // with the root already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBmiCalculateResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recycler_level;
            RecyclerView recyclerLevel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLevel == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_bf;
            AppCompatTextView tvBf = ViewBindings.findChildViewById(rootView, id);
            if (tvBf == null) {
                break missingId;
            }

            id = R.id.tvReminder;
            AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextMoreView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // This id marks an included layout, so the plain View is kept only long enough to be
            // wrapped by the nested binding's own bind, which searches within that subtree.
            id = R.id.view_bmi_ho;
            View viewBmiHo = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiHo == null) {
                break missingId;
            }
            LayoutHealthyBmiBinding layoutHealthyBmi = LayoutHealthyBmiBinding.bind(viewBmiHo);

            id = R.id.view_chart;
            View viewChart = ViewBindings.findChildViewById(rootView, id);
            if (viewChart == null) {
                break missingId;
            }
            LayoutBmiValueLevelBinding layoutBmiValueLevel = LayoutBmiValueLevelBinding.bind(viewChart);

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

            id = R.id.view_motion_guide;
            View viewMotionGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewMotionGuide == null) {
                break missingId;
            }
            LayoutBmiMotionBinding layoutBmiMotion = LayoutBmiMotionBinding.bind(viewMotionGuide);

            id = R.id.view_weight;
            View viewWeight = ViewBindings.findChildViewById(rootView, id);
            if (viewWeight == null) {
                break missingId;
            }
            LayoutHealthyWeightBinding layoutHealthyWeight = LayoutHealthyWeightBinding.bind(viewWeight);

            // The root is cast unchecked, so a root that is not a ConstraintLayout fails with a
            // ClassCastException after all lookups succeeded.
            return new ActivityBmiCalculateResultBinding((ConstraintLayout) rootView, recyclerLevel, tvAdd, tvBf,
                    tvReminder, tvTips, layoutHealthyBmi, layoutBmiValueLevel, customFitnessEntrance,
                    customFitnessProgress, layoutBmiMotion, layoutHealthyWeight);
        }
        // Reached only through a break, so id still holds the last id tried; for example, if
        // recycler_level and tv_add are found but tv_bf is not, the message names tv_bf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
