/*
 * Gives typed access to the views of one layout_pwb_settings_item row: a placeholder view, title
 * and content texts, a footer icon and a second image. Both inflate overloads inflate the layout
 * and delegate to bind, which checks the five IDs in order and builds the binding only if all are
 * found. A binding returned by bind therefore has every field non-null.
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
 * Binding for layout_pwb_settings_item. Every view it looks up (view_placeholder, tv_title, tv_content, iv_footer_icon, iv_red) must be present, or bind throws.
 */
public final class LayoutPwbSettingsItemBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout; a root of any other class throws
     * ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View viewPlaceholder;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatImageView ivFooterIcon;
    @NonNull
    public final AppCompatImageView ivRed;

    /**
     * Takes the views as given, with no null checks; bind is the path that verifies them.
     */
    public LayoutPwbSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull View viewPlaceholder, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent, @NonNull AppCompatImageView ivFooterIcon, @NonNull AppCompatImageView ivRed) {
        this.rootView = rootView;
        this.viewPlaceholder = viewPlaceholder;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.ivFooterIcon = ivFooterIcon;
        this.ivRed = ivRed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPwbSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPwbSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and inflate returns the
        // row's own root for bind.
        View root = inflater.inflate(R.layout.layout_pwb_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPwbSettingsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed. Example:
        // if view_placeholder and tv_title are found but tv_content is absent, the break runs with
        // id equal to R.id.tv_content and the two icons are never searched. The lookup result is
        // cast to the declared type, so a view with the right ID but another class throws
        // ClassCastException.
        missingId: {
            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.iv_footer_icon;
            AppCompatImageView ivFooterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFooterIcon == null) {
                break missingId;
            }

            id = R.id.iv_red;
            AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            return new LayoutPwbSettingsItemBinding((LinearLayout) rootView, viewPlaceholder, tvTitle, tvContent, ivFooterIcon, ivRed);
        }
        // Only the first missing ID in lookup order is reported, converted to its package:id/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
