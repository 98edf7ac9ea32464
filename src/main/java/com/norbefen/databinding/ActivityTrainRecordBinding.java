/*
 * Binds the activity_train_record layout: a RecyclerView, a ConstraintLayout Group, an inner
 * LinearLayout and an image view under a LinearLayout root. Both inflate overloads go through
 * bind. bind looks up rv_data, group_empty, ll_top and iv_close in that order, then either builds
 * the instance or throws a NullPointerException naming the first id missing.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_train_record. Every view it looks up (rv_data, group_empty, ll_top, iv_close) must be present, or bind throws.
 */
public final class ActivityTrainRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvData;
    /**
     * A ConstraintLayout Group is a helper view that draws nothing. Setting its visibility applies
     * to the views it references, so this field toggles a set of views rather than one.
     */
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Stores the four views and the root without checks. Only bind ensures each was found.
     */
    public ActivityTrainRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData, @NonNull Group groupEmpty, @NonNull LinearLayout llTop, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.groupEmpty = groupEmpty;
        this.llTop = llTop;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent only shaping layout params. Attaching is done by hand
        // next, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed. With rv_data and iv_close both absent,
        // the error names rv_data, since it is checked first.
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.group_empty;
            // Looked up like any other view by id. A Group of another class under group_empty
            // would fail the cast rather than return null.
            Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ActivityTrainRecordBinding((LinearLayout) rootView, rvData, groupEmpty, llTop, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the saved int id into a readable resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
