/*
 * Binds the layout_add_guide tree. The inflate overloads create it, bind looks up tv_content,
 * ll_add_now and tv_add_now in that order, and the constructor stores them with the root
 * LinearLayout.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_add_guide. Empty-list guide with its text and the "add now" button; every view it looks up must be present, or bind throws.
 */
public final class LayoutAddGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAddNow;

    @NonNull
    public final LinearLayout llAddNow;

    @NonNull
    public final TextView tvContent;

    /**
     * Parameter order is content, container, button, which differs from the field declaration
     * order; bind passes its arguments in this parameter order.
     */
    public LayoutAddGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull LinearLayout llAddNow, @NonNull TextView tvAddNow) {
        this.rootView = rootView;
        this.tvAddNow = tvAddNow;
        this.llAddNow = llAddNow;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies layout params and attaching is done by addView below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_add_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id still set to the view just searched. For
        // example, if tv_content exists but ll_add_now does not, id is R.id.ll_add_now.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
              break missingId;
            }
            id = R.id.ll_add_now;
            // The lookup result is cast to LinearLayout on assignment, so a view with this id of
            // another class throws ClassCastException rather than reaching the null check.
            LinearLayout llAddNow = ViewBindings.findChildViewById(rootView, id);
            if (llAddNow == null) {
              break missingId;
            }
            id = R.id.tv_add_now;
            TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNow == null) {
              break missingId;
            }
            return new LayoutAddGuideBinding((LinearLayout) rootView, tvContent, llAddNow, tvAddNow);
        }
        // Only the first missing id in lookup order is named, as its package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
