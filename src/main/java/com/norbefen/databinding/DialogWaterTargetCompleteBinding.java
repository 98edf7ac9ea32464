/*
 * Gives typed access to the content container, five text views and the close image of
 * dialog_water_target_complete, under a LinearLayout root. inflate creates the view tree and
 * passes it to bind. bind checks seven ids one after another and builds the binding only when all
 * are found. An absent id ends the block through break, and the id left in the local variable is
 * reported by resource name in a NullPointerException. No state is shared between calls, so each
 * inflate or bind call returns a new, independent binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_water_target_complete. Every view it looks up (cl_content, tv_not_now, tv_drink_this_time, tv_daily_target, tv_total_cups, tv_share, iv_close) must be present, or bind throws.
 */
public final class DialogWaterTargetCompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final AppCompatTextView tvNotNow;
    @NonNull
    public final AppCompatTextView tvDrinkThisTime;
    @NonNull
    public final AppCompatTextView tvDailyTarget;
    @NonNull
    public final AppCompatTextView tvTotalCups;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Assigns the fields without validation; consistency between the views comes only from bind.
     */
    public DialogWaterTargetCompleteBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatTextView tvNotNow, @NonNull AppCompatTextView tvDrinkThisTime, @NonNull AppCompatTextView tvDailyTarget, @NonNull AppCompatTextView tvTotalCups, @NonNull AppCompatTextView tvShare, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvNotNow = tvNotNow;
        this.tvDrinkThisTime = tvDrinkThisTime;
        this.tvDailyTarget = tvDailyTarget;
        this.tvTotalCups = tvTotalCups;
        this.tvShare = tvShare;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches with addView only on request, so parent
        // gives layout params but must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_water_target_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaterTargetCompleteBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it names the first absent view in
        // the order below. If both tv_share and iv_close are absent, only tv_share is reported.
        int id;
        missingId: {
            id = R.id.cl_content;
            // findChildViewById searches only the subtrees of the root's children, not the root
            // itself, and finds nothing when rootView is not a ViewGroup, so such a root fails
            // here on cl_content. The generic result is cast at assignment, so a view of another
            // class under this id throws ClassCastException instead of reaching break.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.tv_not_now;
            AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNow == null) {
                break missingId;
            }

            id = R.id.tv_drink_this_time;
            AppCompatTextView tvDrinkThisTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkThisTime == null) {
                break missingId;
            }

            id = R.id.tv_daily_target;
            AppCompatTextView tvDailyTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyTarget == null) {
                break missingId;
            }

            id = R.id.tv_total_cups;
            AppCompatTextView tvTotalCups = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCups == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Built only when all seven views were found; the root cast, evaluated first among the
            // arguments, throws if the root is not a LinearLayout.
            return new DialogWaterTargetCompleteBinding((LinearLayout) rootView, clContent, tvNotNow, tvDrinkThisTime, tvDailyTarget, tvTotalCups, tvShare, ivClose);
        }
        // The message ends with the resource name of the id that stopped the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
