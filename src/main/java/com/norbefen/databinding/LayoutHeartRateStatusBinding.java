/*
 * Binds the heart rate status layout: an inner status container and its text. bind checks
 * ll_status, then tv_status, and either builds the binding or throws naming the first one missing;
 * both inflate overloads end in that call.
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
 * Binding for layout_heart_rate_status. Every view it looks up (ll_status, tv_status) must be present, or bind throws.
 */
public final class LayoutHeartRateStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A LinearLayout separate from the root, located by the ll_status id.
     */
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final AppCompatTextView tvStatus;

    public LayoutHeartRateStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStatus, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.llStatus = llStatus;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Adding happens below and only when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_heart_rate_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeartRateStatusBinding bind(@NonNull View rootView) {
        int id;
        // If ll_status is absent, the block exits before tv_status is searched, so the message
        // names ll_status even when both are missing.
        missingId: {
            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutHeartRateStatusBinding((LinearLayout) rootView, llStatus, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
