/*
 * Turns the activity_heart_rate layout into an object holding eight required child views: a camera
 * area, a StepProgressBar, text views, a Lottie ripple and layout containers. inflate builds the
 * detached layout, optionally adds it to a parent, and passes it to bind. bind looks up each id in
 * a fixed order and either constructs the binding or throws naming the first id it did not find.
 * The fields are final and set once; getRoot returns the LinearLayout root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.norbefen.ui.widget.StepProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_heart_rate. Every view it looks up (camera_layout_area, progress_view, tv_tip, anim_ripple, anim_ripple2, tv_bpm, card_how, fly_close) must be present, or bind throws.
 */
public final class ActivityHeartRateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout cameraLayoutArea;
    @NonNull
    public final StepProgressBar progressView;
    @NonNull
    public final AppCompatTextView tvTip;
    @NonNull
    public final LottieAnimationView animRipple;
    /**
     * Typed as a plain View, so it may be any view class in the layout, unlike animRipple, which
     * must be a LottieAnimationView.
     */
    @NonNull
    public final View animRipple2;
    @NonNull
    public final AppCompatTextView tvBpm;
    @NonNull
    public final LinearLayout cardHow;
    @NonNull
    public final FrameLayout flyClose;

    public ActivityHeartRateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cameraLayoutArea, @NonNull StepProgressBar progressView, @NonNull AppCompatTextView tvTip, @NonNull LottieAnimationView animRipple, @NonNull View animRipple2, @NonNull AppCompatTextView tvBpm, @NonNull LinearLayout cardHow, @NonNull FrameLayout flyClose) {
        this.rootView = rootView;
        this.cameraLayoutArea = cameraLayoutArea;
        this.progressView = progressView;
        this.tvTip = tvTip;
        this.animRipple = animRipple;
        this.animRipple2 = animRipple2;
        this.tvBpm = tvBpm;
        this.cardHow = cardHow;
        this.flyClose = flyClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for no parent and no attach; the returned root has no parent layout params.
     */
    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind needs;
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // point.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; a break leaves it at the failing id for the message below.
        int id;
        missingId: {
            id = R.id.camera_layout_area;
            // findChildViewById skips the root itself and returns null for a non-ViewGroup root,
            // so that case is reported as camera_layout_area missing.
            FrameLayout cameraLayoutArea = ViewBindings.findChildViewById(rootView, id);
            if (cameraLayoutArea == null) {
                break missingId;
            }

            id = R.id.progress_view;
            // The cast happens on assignment: a view with this id that is not a StepProgressBar
            // throws ClassCastException rather than breaking out.
            StepProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.anim_ripple;
            LottieAnimationView animRipple = ViewBindings.findChildViewById(rootView, id);
            if (animRipple == null) {
                break missingId;
            }

            id = R.id.anim_ripple2;
            View animRipple2 = ViewBindings.findChildViewById(rootView, id);
            if (animRipple2 == null) {
                break missingId;
            }

            id = R.id.tv_bpm;
            AppCompatTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm == null) {
                break missingId;
            }

            id = R.id.card_how;
            LinearLayout cardHow = ViewBindings.findChildViewById(rootView, id);
            if (cardHow == null) {
                break missingId;
            }

            id = R.id.fly_close;
            FrameLayout flyClose = ViewBindings.findChildViewById(rootView, id);
            if (flyClose == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException
            // unless the root is a LinearLayout.
            return new ActivityHeartRateBinding((LinearLayout) rootView, cameraLayoutArea, progressView, tvTip, animRipple, animRipple2, tvBpm, cardHow, flyClose);
        }
        // The resource name has the package:type/entry form, so for example a missing tv_bpm gives
        // a message ending in id/tv_bpm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
