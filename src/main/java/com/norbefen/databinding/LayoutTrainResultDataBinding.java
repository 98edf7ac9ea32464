/*
 * Collects the duration, calorie, label, icon and times views of layout_train_result_data behind
 * final fields. inflate builds the tree and calls bind. bind walks tv_duration, tv_kcal, tv_label,
 * iv_icon and tv_times in order and breaks out at the first null. It then either constructs the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_train_result_data, the data block of the workout result page. Every view it
 * looks up (tv_duration, tv_kcal, tv_label, iv_icon, tv_times) must be present, or bind throws.
 */
public final class LayoutTrainResultDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvKcal;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvTimes;

    /**
     * Four of the parameters are AppCompatTextView, so the compiler cannot catch two of them being
     * swapped; only the argument order in bind keeps each field on its own view.
     */
    public LayoutTrainResultDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvKcal, @NonNull AppCompatTextView tvLabel, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTimes) {
        this.rootView = rootView;
        this.tvDuration = tvDuration;
        this.tvKcal = tvKcal;
        this.tvLabel = tvLabel;
        this.ivIcon = ivIcon;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrainResultDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrainResultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the layout root. When attachToParent is true it is added
        // with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_train_result_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrainResultDataBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block a break skips the return and falls through to the throw, with id
        // left at the id just searched.
        missingId: {
            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_kcal;
            AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_times;
            AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            return new LayoutTrainResultDataBinding((LinearLayout) rootView, tvDuration, tvKcal, tvLabel, ivIcon, tvTimes);
        }
        // Example: a layout lacking iv_icon passes the three text lookups and breaks at iv_icon.
        // The message then reads "Missing required view with ID: " followed by iv_icon's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
