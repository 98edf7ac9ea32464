/*
 * Wraps the dialog_step_per_guide layout: a close image, open, description, title and subtitle
 * texts, and an extra image. Either inflate overload yields a view tree and calls bind. bind
 * searches the six IDs in constructor order and returns a holder only if none is missing. The
 * first missing ID stops the search and is reported in a NullPointerException, so at most one
 * absent view is named per failure.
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
 * Binding for dialog_step_per_guide. Every view it looks up (iv_close, tv_open, tv_desc, tv_title, tv_sub_title) must be present, or bind throws.
 */
public final class DialogStepPerGuideBinding implements ViewBinding {
    /**
     * The dialog's root as a LinearLayout, the value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvOpen;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The subtitle text, found under ID tv_sub_title after the title.
     */
    @NonNull
    public final AppCompatTextView tvSubTitle;
    /**
     * The image found under ID image, the last lookup bind performs, so it is only reached when
     * the other five are present.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * Stores the six views and root without any validation; bind supplies them in this parameter
     * order.
     */
    public DialogStepPerGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvOpen = tvOpen;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStepPerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; the root is added to it afterwards, and
     * only if attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static DialogStepPerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_step_per_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its ID into id before searching, so the break carries the failing ID out
     * of the block; for example, if all but tv_sub_title exist, the message names tv_sub_title and
     * image is never searched.
     */
    @NonNull
    public static DialogStepPerGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            // The generic result of findChildViewById is cast to the declared type on assignment,
            // so a view with ID iv_close that is not an AppCompatImageView throws
            // ClassCastException.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogStepPerGuideBinding((LinearLayout) rootView, ivClose, tvOpen, tvDesc, tvTitle, tvSubTitle, image);
        }
        // Resolves the failing ID to its package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
