/*
 * Binds an item_motion_history row to a holder with typed references to its root LinearLayout, two
 * image views and seven text views. The inflate overloads produce the row and pass it to bind.
 * Bind fetches the nine children in a fixed order and either builds the holder or throws with the
 * first missing id.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for item_motion_history. Every view it looks up (iv_delete, tv_date, tv_duration, tv_motion_name, tv_km_unit, tv_km, tv_speed, tv_kcal, iv_track) must be present, or bind throws.
 */
public final class ItemMotionHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvMotionName;
    @NonNull
    public final TextView tvKmUnit;
    @NonNull
    public final TextView tvKm;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvKcal;
    @NonNull
    public final ImageView ivTrack;

    /**
     * Takes the views in the same order as the fields and stores them without checks; bind is the
     * path that guarantees none is null.
     */
    public ItemMotionHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvMotionName, @NonNull TextView tvKmUnit, @NonNull TextView tvKm, @NonNull TextView tvSpeed, @NonNull TextView tvKcal, @NonNull ImageView ivTrack) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvMotionName = tvMotionName;
        this.tvKmUnit = tvKmUnit;
        this.tvKm = tvKm;
        this.tvSpeed = tvSpeed;
        this.tvKcal = tvKcal;
        this.ivTrack = ivTrack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent, so the row gets no layout params from a
        // parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false builds layout params from parent but does not attach, leaving
        // attachment to the caller. With attachToParent true, parent must not be null for the
        // addView call.
        View root = inflater.inflate(R.layout.item_motion_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMotionHistoryBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it identifies exactly the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.iv_delete;
            // Each lookup searches the descendants of rootView. A null result jumps to the error
            // path, and a view of another class throws ClassCastException when assigned.
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_motion_name;
            TextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
            if (tvMotionName == null) {
                break missingId;
            }
            id = R.id.tv_km_unit;
            TextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvKmUnit == null) {
                break missingId;
            }
            id = R.id.tv_km;
            TextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }
            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }
            id = R.id.tv_kcal;
            TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }
            id = R.id.iv_track;
            ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
            if (ivTrack == null) {
                break missingId;
            }
            // Reached only if all nine lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemMotionHistoryBinding((LinearLayout) rootView, ivDelete, tvDate, tvDuration, tvMotionName, tvKmUnit, tvKm, tvSpeed, tvKcal, ivTrack);
        }
        // For example, with iv_delete and tv_date present but tv_duration missing, id is
        // R.id.tv_duration and its package:type/entry name goes into the message; later ids are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
