/*
 * Produces a typed holder for the dialog_step_per_guide1 layout with an icon image and open,
 * description and title texts. inflate creates the view tree and forwards it to bind, which finds
 * the four views by ID in the order icon, open, description, title. If all four exist, bind
 * returns the holder; if any is absent, it throws at once with that view's resource name.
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
 * Binding for dialog_step_per_guide1. Every view it looks up (iv_icon, tv_open, tv_desc, tv_title) must be present, or bind throws.
 */
public final class DialogStepPerGuide1Binding implements ViewBinding {
    /**
     * The LinearLayout that bind was given; getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The icon image, typed as AppCompatImageView, so the view with ID iv_icon must be that type.
     */
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvOpen;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Keeps the five references as passed; no check that they belong to the same tree.
     */
    public DialogStepPerGuide1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvOpen = tvOpen;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStepPerGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached by the inflater itself; when attachToParent is true, the root is
     * added through parent.addView, so parent must not be null.
     */
    @NonNull
    public static DialogStepPerGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_step_per_guide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Leaves the labeled block early at the first absent view; for example, a tree lacking tv_desc
     * yields a message naming tv_desc, and tv_title is not examined.
     */
    @NonNull
    public static DialogStepPerGuide1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById returns null for a missing ID and casts a found view to
            // AppCompatImageView, so a view of another type fails here with ClassCastException.
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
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

            // Requires the root to be a LinearLayout, or the cast throws.
            return new DialogStepPerGuide1Binding((LinearLayout) rootView, ivIcon, tvOpen, tvDesc, tvTitle);
        }
        // Builds the message from the resource name of whichever ID id held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
