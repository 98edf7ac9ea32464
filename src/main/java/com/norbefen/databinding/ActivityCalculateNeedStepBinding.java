/*
 * Binds the step-goal calculation screen's layout to typed fields. These cover a progress group, a
 * progress bar, a number label, an animation view and an included result layout wrapped in its own
 * binding. The inflate methods build the tree from activity_calculate_need_step and pass its root
 * to bind. bind requires six children by id in a fixed order and throws on the first absent one.
 * One required child, tv_desc, is checked but not kept.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class ActivityCalculateNeedStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the constraint Group with id group_calculating, not a container.
     */
    @NonNull
    public final Group groupCalculating;
    /**
     * Holds the child with id pro_calculate.
     */
    @NonNull
    public final ContentLoadingProgressBar proCalculate;
    /**
     * Holds the child with id tv_pro.
     */
    @NonNull
    public final NumberTextView tvPro;
    /**
     * Holds the child with id view_gender.
     */
    @NonNull
    public final LottieAnimationView viewGender;
    /**
     * Built from the child with id view_result.
     */
    @NonNull
    public final LayoutCalculateStepResultBinding layoutCalculateStepResult;
    public ActivityCalculateNeedStepBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Group groupCalculating,
                                            @NonNull ContentLoadingProgressBar proCalculate,
                                            @NonNull NumberTextView tvPro,
                                            @NonNull LottieAnimationView viewGender,
                                            @NonNull LayoutCalculateStepResultBinding layoutCalculateStepResult) {
        this.rootView = rootView;
        this.groupCalculating = groupCalculating;
        this.proCalculate = proCalculate;
        this.tvPro = tvPro;
        this.viewGender = viewGender;
        this.layoutCalculateStepResult = layoutCalculateStepResult;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalculateNeedStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalculateNeedStepBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; the root is added below only on
        // request, and then the parent must not be null.
        View root = inflater.inflate(R.layout.activity_calculate_need_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCalculateNeedStepBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.group_calculating;
            Group groupCalculating = ViewBindings.findChildViewById(rootView, id);
            if (groupCalculating == null) {
                break missingId;
            }

            id = R.id.pro_calculate;
            ContentLoadingProgressBar proCalculate = ViewBindings.findChildViewById(rootView, id);
            if (proCalculate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            // tv_desc must be present, or bind throws, though the found view is not passed to the
            // constructor.
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            NumberTextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.view_gender;
            LottieAnimationView viewGender = ViewBindings.findChildViewById(rootView, id);
            if (viewGender == null) {
                break missingId;
            }

            // This id marks an included layout; its View is wrapped by the nested binding's bind,
            // which searches within that subtree.
            id = R.id.view_result;
            View viewResult = ViewBindings.findChildViewById(rootView, id);
            if (viewResult == null) {
                break missingId;
            }
            LayoutCalculateStepResultBinding layoutCalculateStepResult = LayoutCalculateStepResultBinding.bind(viewResult);

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityCalculateNeedStepBinding((ConstraintLayout) rootView, groupCalculating,
                    proCalculate, tvPro, viewGender, layoutCalculateStepResult);
        }
        // id holds the id that failed; for example, if group_calculating and pro_calculate are
        // found but tv_desc is not, the message names tv_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
