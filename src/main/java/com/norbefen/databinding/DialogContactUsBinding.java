/*
 * Wraps the dialog_contact_us layout as a holder for its LinearLayout root, three
 * AppCompatTextView children and one AppCompatImageView. The inflate overloads create the view
 * tree detached, optionally add it to a parent, and delegate to bind. bind looks up the four
 * children in order and stops at the first one that is absent. Getting an instance from bind
 * guarantees that every field refers to a view that was present under the root.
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
 * Binding for dialog_contact_us. Every view it looks up (tv_developer, tv_email, iv_close, tv_copy_email) must be present, or bind throws.
 */
public final class DialogContactUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvDeveloper;
    @NonNull
    public final AppCompatTextView tvEmail;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvCopyEmail;

    /**
     * Assigns the references without validation. bind is the path that checks each view exists
     * before calling this.
     */
    public DialogContactUsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDeveloper, @NonNull AppCompatTextView tvEmail, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvCopyEmail) {
        this.rootView = rootView;
        this.tvDeveloper = tvDeveloper;
        this.tvEmail = tvEmail;
        this.ivClose = ivClose;
        this.tvCopyEmail = tvCopyEmail;
    }

    /**
     * Returns the same LinearLayout instance on every call, so its listeners and state belong to
     * whoever holds this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means the layout's root gets no layout parameters
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that root is always the layout's root view rather than the
        // parent. Any add to the parent happens explicitly afterwards.
        View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactUsBinding bind(@NonNull View rootView) {
        int id;
        // After a break out of this block, id still holds the ID whose lookup returned null. That
        // ID is turned into a readable resource name for the exception message.
        missingId: {
            id = R.id.tv_developer;
            AppCompatTextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
            if (tvDeveloper == null) {
                break missingId;
            }

            id = R.id.tv_email;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // The result is cast to AppCompatImageView at this assignment, so a view of another
            // class under iv_close fails with ClassCastException rather than the missing-view
            // exception.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_copy_email;
            AppCompatTextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyEmail == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a LinearLayout.
            return new DialogContactUsBinding((LinearLayout) rootView, tvDeveloper, tvEmail, ivClose, tvCopyEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
