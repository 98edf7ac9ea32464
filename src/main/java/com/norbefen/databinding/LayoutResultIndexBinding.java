/*
 * Wraps the views of layout_result_index in typed final fields so callers do not repeat lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up expand_button,
 * group_mask, view_content, tv_view_chart and cl_lock in that order and wraps view_content in a
 * nested LayoutIndexBinding. The first lookup that returns null ends the search with a
 * NullPointerException naming that id, so a binding is only created with all five references
 * filled.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_result_index. Every view it looks up (expand_button, group_mask) must be present, or bind throws.
 */
public final class LayoutResultIndexBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLock;

    @NonNull
    public final TextView tvViewChart;

    /**
     * Holds a nested binding rather than a raw view: bind passes the view found under view_content
     * to LayoutIndexBinding.bind and stores the result here.
     */
    @NonNull
    public final LayoutIndexBinding viewContent;
    @NonNull
    public final AppCompatTextView expandButton;
    @NonNull
    public final Group groupMask;

    /**
     * The parameter order (expandButton, groupMask, viewContent, tvViewChart, clLock) differs from
     * the field order above, and bind passes its arguments in this order, so any change to the
     * signature must be matched there.
     */
    public LayoutResultIndexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView expandButton, @NonNull Group groupMask, @NonNull LayoutIndexBinding viewContent, @NonNull TextView tvViewChart, @NonNull ConstraintLayout clLock) {
        this.rootView = rootView;
        this.clLock = clLock;
        this.tvViewChart = tvViewChart;
        this.viewContent = viewContent;
        this.expandButton = expandButton;
        this.groupMask = groupMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent supplies the root's
        // layout params but the returned view is the layout root rather than parent. addView then
        // attaches it, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_result_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultIndexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expand_button;
            AppCompatTextView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.group_mask;
            Group groupMask = ViewBindings.findChildViewById(rootView, id);
            if (groupMask == null) {
                break missingId;
            }

            id = R.id.view_content;

            View viewContentView = ViewBindings.findChildViewById(rootView, id);

            if (viewContentView == null) {

              break missingId;

            }

            // Any exception from the nested bind propagates from here, before tv_view_chart and
            // cl_lock are looked up.
            LayoutIndexBinding viewContent = LayoutIndexBinding.bind(viewContentView);

            id = R.id.tv_view_chart;

            TextView tvViewChart = ViewBindings.findChildViewById(rootView, id);

            if (tvViewChart == null) {

              break missingId;

            }

            id = R.id.cl_lock;

            ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);

            if (clLock == null) {

              break missingId;

            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutResultIndexBinding((LinearLayout) rootView, expandButton, groupMask, viewContent, tvViewChart, clLock);
        }
        // id still holds the lookup that failed: if expand_button and group_mask are found but
        // view_content is not, the message names view_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
