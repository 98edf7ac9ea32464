/*
 * Inflates or wraps the loading dialog's layout and keeps typed references to its root
 * LinearLayout and two text views. Both inflate overloads end in bind, which looks up each child
 * by id and casts the root to LinearLayout, so the layout's root must be that type. When a lookup
 * fails, bind throws with the resource name of the view it could not find.
 */
package com.project.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.baseres.R;

/**
 * Binding for dialog_loading_view. Every view it looks up (loading_tips, tv_sub_tips) must be present, or bind throws.
 */
public final class DialogLoadingViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView loadingTips;
    @NonNull
    public final AppCompatTextView tvSubTips;

    public DialogLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView loadingTips, @NonNull AppCompatTextView tvSubTips) {
        this.rootView = rootView;
        this.loadingTips = loadingTips;
        this.tvSubTips = tvSubTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; the root is added to the parent afterwards when asked. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id it was seeking, so the
        // message names the first missing view, for example tv_sub_tips when only loading_tips was
        // found.
        missingId: {
            id = R.id.loading_tips;
            AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
            if (loadingTips == null) {
                break missingId;
            }

            id = R.id.tv_sub_tips;
            AppCompatTextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTips == null) {
                break missingId;
            }

            return new DialogLoadingViewBinding((LinearLayout) rootView, loadingTips, tvSubTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
