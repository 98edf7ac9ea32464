/*
 * Binds the body-fat calculation screen's layout, which exposes only an included sub-layout
 * wrapped in its own binding. The inflate methods build the tree from activity_calcuate_body_fat
 * and pass the root to bind. bind requires the included layout and an animation view, checking
 * them in that order, and throws on the first absent id.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

public final class ActivityCalcuateBodyFatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Built from the child with id clCustomizedTrain.
     */
    @NonNull
    public final LayoutCustomizedAiCalculateBinding layoutCustomizedAiCalculate;
    public ActivityCalcuateBodyFatBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LayoutCustomizedAiCalculateBinding layoutCustomizedAiCalculate) {
        this.rootView = rootView;
        this.layoutCustomizedAiCalculate = layoutCustomizedAiCalculate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalcuateBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalcuateBodyFatBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters without attaching; attaching afterward
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_calcuate_body_fat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalcuateBodyFatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.clCustomizedTrain;
            // Checked first, so if both children are missing, the message names clCustomizedTrain.
            View clCustomizedTrain = ViewBindings.findChildViewById(rootView, id);
            if (clCustomizedTrain == null) {
                break missingId;
            }
            // The nested binding is made before lottie is checked, so a missing lottie throws
            // after this work is done and discards it.
            LayoutCustomizedAiCalculateBinding layoutCustomizedAiCalculate = LayoutCustomizedAiCalculateBinding.bind(clCustomizedTrain);

            id = R.id.lottie;
            // Required for bind to succeed, but not passed to the constructor.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            return new ActivityCalcuateBodyFatBinding((ConstraintLayout) rootView, layoutCustomizedAiCalculate);
        }
        // Reached only through a break; id is whichever of the two ids failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
