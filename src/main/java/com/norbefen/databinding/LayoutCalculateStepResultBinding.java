/*
 * Wraps a layout_calculate_step_result root. It exposes the target-steps text, a constraint
 * container, an ok text view and an animation view. bind finds the four in a fixed order and
 * builds the binding, or throws naming the first one absent. The inflate overloads only inflate
 * the layout and delegate to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_calculate_step_result. Every view it looks up (tv_target_steps, cl_step, tv_ok, anim_view) must be present, or bind throws.
 */
public final class LayoutCalculateStepResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTargetSteps;
    /**
     * Held as a ConstraintLayout, so the view with id cl_step must be that class or a subclass, or
     * the assignment from findChildViewById fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clStep;
    @NonNull
    public final AppCompatTextView tvOk;
    /**
     * Held as the library's animation view type; the view with id anim_view must be of that type.
     */
    @NonNull
    public final LottieAnimationView animView;

    public LayoutCalculateStepResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTargetSteps, @NonNull ConstraintLayout clStep, @NonNull AppCompatTextView tvOk, @NonNull LottieAnimationView animView) {
        this.rootView = rootView;
        this.tvTargetSteps = tvTargetSteps;
        this.clStep = clStep;
        this.tvOk = tvOk;
        this.animView = animView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCalculateStepResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCalculateStepResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach false keeps the inflated root as the return value.
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_calculate_step_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only after all four lookups succeed; the root is cast to LinearLayout at
     * the end.
     */
    @NonNull
    public static LayoutCalculateStepResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_target_steps;
            AppCompatTextView tvTargetSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetSteps == null) {
                break missingId;
            }
            id = R.id.cl_step;
            ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
            if (clStep == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // anim_view is checked last, so it appears in the exception only when the other three
            // ids were found.
            id = R.id.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }
            return new LayoutCalculateStepResultBinding((LinearLayout) rootView, tvTargetSteps, clStep, tvOk, animView);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
