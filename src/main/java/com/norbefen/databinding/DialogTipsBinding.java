/*
 * Wraps the dialog_tips layout in a holder with a tip text, an OK text and a close image. Each
 * inflate overload builds the tree and returns what bind produces. bind looks up the three IDs in
 * order and either returns the holder or throws, naming the first view it failed to find.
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
 * Binding for dialog_tips. Every view it looks up (tv_tips_txt, tv_ok, iv_close) must be present, or bind throws.
 */
public final class DialogTipsBinding implements ViewBinding {
    /**
     * The dialog's LinearLayout root, which getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The tip text view, found under ID tv_tips_txt.
     */
    @NonNull
    public final AppCompatTextView tvTipsTxt;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Stores the views directly; only bind verifies that each one exists.
     */
    public DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTipsTxt, @NonNull AppCompatTextView tvOk, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.tvTipsTxt = tvTipsTxt;
        this.tvOk = tvOk;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params only, and the root joins it through addView when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries tv_tips_txt, tv_ok and then iv_close, breaking out on the first null with id still
     * naming it; for example, a layout with no tv_ok is reported as tv_ok, and iv_close is not
     * searched.
     */
    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tips_txt;
            AppCompatTextView tvTipsTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsTxt == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or the cast throws.
            return new DialogTipsBinding((LinearLayout) rootView, tvTipsTxt, tvOk, ivClose);
        }
        // Converts the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
