/*
 * Binds the dialog_permanent_notify_confirm layout, whose root is a FrameLayout, and exposes its
 * close image, cancel and confirm buttons and subtitle text. inflate creates the tree and hands it
 * to bind. bind searches seven IDs in a fixed order. Three of them, iv_emoji, tv_title and
 * view_root, are only checked for presence. A missing ID stops bind with an exception rather than
 * yielding a partial binding.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPermanentNotifyConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final BoldTextView cancelText;

    @NonNull
    public final BoldTextView confirmText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order matches the field order and bind's call.
     */
    public DialogPermanentNotifyConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeImage, @NonNull BoldTextView cancelText,
            @NonNull BoldTextView confirmText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermanentNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no LayoutParams from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermanentNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the FrameLayout root that bind casts.
        // Attaching is done separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_permanent_notify_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermanentNotifyConfirmBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // id is updated before each search, so a failure reports the exact view not found. If
            // tv_confirm is absent, id is R.id.tv_confirm and the later lookups are skipped.
            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // iv_emoji must be present for bind to succeed, though no field keeps it.
            id = R.id.iv_emoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BoldTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // view_root is a ConstraintLayout beneath the FrameLayout root; it is checked here and
            // not stored.
            id = R.id.view_root;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // This cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new DialogPermanentNotifyConfirmBinding((FrameLayout) rootView, closeImage,
                    cancelText, confirmText, subtitleText);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_subtitle shows up as
        // a name ending in id/tv_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
