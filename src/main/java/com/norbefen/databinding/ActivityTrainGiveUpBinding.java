/*
 * Holds typed references into the activity_train_give_up layout: one image view, four text views
 * and an inner LinearLayout. Both inflate overloads inflate the layout detached and route the root
 * through bind; the three-argument form attaches to parent afterward when asked. bind searches the
 * six ids in declaration order. It then either builds the instance from those views plus the root
 * cast to LinearLayout, or throws a NullPointerException naming the first id it could not find.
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
 * Binding for activity_train_give_up. Every view it looks up (iv_image, tv_casual, tv_hard, ll_give_up, tv_unknown, tv_continue) must be present, or bind throws.
 */
public final class ActivityTrainGiveUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatTextView tvCasual;
    @NonNull
    public final AppCompatTextView tvHard;
    /**
     * Found by id ll_give_up below the root. It has the same LinearLayout type as rootView but is
     * resolved separately from it.
     */
    @NonNull
    public final LinearLayout llGiveUp;
    @NonNull
    public final AppCompatTextView tvUnknown;
    @NonNull
    public final AppCompatTextView tvContinue;

    /**
     * Assigns the views without any checks. Only bind confirms that each one was actually found in
     * the tree.
     */
    public ActivityTrainGiveUpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvCasual, @NonNull AppCompatTextView tvHard, @NonNull LinearLayout llGiveUp, @NonNull AppCompatTextView tvUnknown, @NonNull AppCompatTextView tvContinue) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCasual = tvCasual;
        this.tvHard = tvHard;
        this.llGiveUp = llGiveUp;
        this.tvUnknown = tvUnknown;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainGiveUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; the addView below does. A null parent is therefore
        // only usable together with attachToParent false.
        View root = inflater.inflate(R.layout.activity_train_give_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainGiveUpBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first null. With both tv_casual and
        // tv_continue absent, the error names tv_casual and tv_continue is never searched.
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_casual;
            AppCompatTextView tvCasual = ViewBindings.findChildViewById(rootView, id);
            if (tvCasual == null) {
                break missingId;
            }

            id = R.id.tv_hard;
            AppCompatTextView tvHard = ViewBindings.findChildViewById(rootView, id);
            if (tvHard == null) {
                break missingId;
            }

            id = R.id.ll_give_up;
            LinearLayout llGiveUp = ViewBindings.findChildViewById(rootView, id);
            if (llGiveUp == null) {
                break missingId;
            }

            id = R.id.tv_unknown;
            AppCompatTextView tvUnknown = ViewBindings.findChildViewById(rootView, id);
            if (tvUnknown == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTrainGiveUpBinding((LinearLayout) rootView, ivImage, tvCasual, tvHard, llGiveUp, tvUnknown, tvContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The throw happens before any instance exists, so a caller either gets a fully populated
        // binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
