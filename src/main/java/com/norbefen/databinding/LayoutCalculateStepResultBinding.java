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
 * Binding for layout_calculate_step_result. Every view it looks up (tv_target_steps) must be present, or bind throws.
 */
public final class LayoutCalculateStepResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTargetSteps;

    public LayoutCalculateStepResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTargetSteps) {
        this.rootView = rootView;
        this.tvTargetSteps = tvTargetSteps;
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
        View root = inflater.inflate(R.layout.layout_calculate_step_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCalculateStepResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_target_steps;
            AppCompatTextView tvTargetSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetSteps == null) {
                break missingId;
            }

            return new LayoutCalculateStepResultBinding((LinearLayout) rootView, tvTargetSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
