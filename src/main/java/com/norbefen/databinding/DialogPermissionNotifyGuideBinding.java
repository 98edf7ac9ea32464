/*
 * Binds the dialog_permission_notify_guide layout and exposes a description text plus open and
 * skip buttons; unlike the other dialogs here it has no close image. inflate builds the tree and
 * calls bind. bind requires five IDs, including a ShapeableImageView background and a title that
 * are checked but not kept. On success the binding holds four final references, including the
 * root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPermissionNotifyGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BoldTextView descText;

    @NonNull
    public final AppCompatTextView openText;

    @NonNull
    public final AppCompatTextView skipText;

    /**
     * Arguments follow the field order; bind passes only views it has already found non-null.
     */
    public DialogPermissionNotifyGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull BoldTextView descText, @NonNull AppCompatTextView openText,
            @NonNull AppCompatTextView skipText) {
        this.rootView = rootView;
        this.descText = descText;
        this.openText = openText;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionNotifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left without parent-derived LayoutParams until it is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionNotifyGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result equal to the layout root that bind expects. A true
        // attachToParent requires a non-null parent, because addView is called directly on it.
        View root = inflater.inflate(R.layout.dialog_permission_notify_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionNotifyGuideBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // sivBg is required first; if it is missing, id stays R.id.sivBg and no text view is
            // searched.
            id = R.id.sivBg;
            ShapeableImageView sivBg = ViewBindings.findChildViewById(rootView, id);
            if (sivBg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            BoldTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            // tv_title must resolve as a BoldTextView for bind to finish, though no field keeps
            // it.
            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast assumes a ConstraintLayout root and throws ClassCastException if the
            // layout's root is another type.
            return new DialogPermissionNotifyGuideBinding((ConstraintLayout) rootView, descText,
                    openText, skipText);
        }
        // The exception names the failing ID in package:type/entry form, e.g. ending in id/tvSkip
        // when only the skip button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
