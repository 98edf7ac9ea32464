/*
 * Turns an inflated layout_base_toolbar tree into a holder of its root LinearLayout, the toolbar
 * ConstraintLayout, two AppCompatTextViews and two AppCompatImageViews. Both inflate overloads end
 * in bind. bind looks the five children up in the order toolbar, tv_right_menu, iv_right_menu,
 * tv_title, iv_back, and builds the binding only once every one is found.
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
 * Binding for layout_base_toolbar. Every view it looks up (toolbar, tv_right_menu, iv_right_menu, tv_title, iv_back) must be present, or bind throws.
 */
public final class LayoutBaseToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatTextView tvRightMenu;
    @NonNull
    public final AppCompatImageView ivRightMenu;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Takes the views in the same order bind finds them; no checks are made here.
     */
    public LayoutBaseToolbarBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvRightMenu, @NonNull AppCompatImageView ivRightMenu, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvRightMenu = tvRightMenu;
        this.ivRightMenu = ivRightMenu;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the inflater from adding the root. Attaching, when asked for, is
        // done by the explicit addView below.
        View root = inflater.inflate(R.layout.layout_base_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for nested ifs. Any null lookup breaks to the throw after it,
        // with id still naming the view that failed: for example tv_title, if the toolbar and both
        // right-menu views were found.
        missingId: {
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_right_menu;
            AppCompatTextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvRightMenu == null) {
                break missingId;
            }

            id = R.id.iv_right_menu;
            AppCompatImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMenu == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Reached only when all five lookups return views; a root that is not a LinearLayout
            // throws ClassCastException.
            return new LayoutBaseToolbarBinding((LinearLayout) rootView, toolbar, tvRightMenu, ivRightMenu, tvTitle, ivBack);
        }
        // Resolves the int id to its resource name so the NullPointerException says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
