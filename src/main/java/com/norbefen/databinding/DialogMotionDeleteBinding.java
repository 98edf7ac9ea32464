/*
 * Wraps the dialog_motion_delete layout so callers get typed references to its close image and its
 * cancel and delete buttons. Both inflate overloads build the view tree and pass it to bind. bind
 * checks that five IDs exist under the root and only then builds the binding, and it also works on
 * a tree inflated elsewhere. The binding keeps no state beyond these final view references.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogMotionDeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final BoldTextView cancelText;

    @NonNull
    public final BoldTextView deleteText;

    /**
     * The parameters take closeImage before rootView, unlike the field order, so arguments must
     * follow this signature.
     */
    public DialogMotionDeleteBinding(@NonNull AppCompatImageView closeImage,
            @NonNull ConstraintLayout rootView, @NonNull BoldTextView cancelText,
            @NonNull BoldTextView deleteText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMotionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes produce no LayoutParams until some
        // container adopts the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMotionDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which is what bind needs. The parent still supplies LayoutParams. Passing
        // attachToParent true also requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_motion_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMotionDeleteBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still names the view that
            // was not found.
            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            BoldTextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            // tv_desc and tv_title must be present for bind to succeed, even though no field keeps
            // them.
            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogMotionDeleteBinding(closeImage, (ConstraintLayout) rootView,
                    cancelText, deleteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
