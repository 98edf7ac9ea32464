/*
 * Binds the notify_courses_act tree to typed fields: a date text, two image views, text views with
 * ids tv_view_close and tv_view_desc, and a title and content text. inflate creates the tree from
 * that layout and passes its root to bind. bind looks up all seven ids in order under the root. It
 * then either returns a binding with the root LinearLayout or throws for the first missing id. All
 * fields are public, final and set once by the constructor.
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
 * Binding for notify_courses_act. Every view it looks up (tv_date, iv_set, tv_view_close, tv_view_desc, iv_cover, tv_title, tv_content) must be present, or bind throws.
 */
public final class NotifyCoursesActBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatImageView ivSet;
    @NonNull
    public final AppCompatTextView tvViewClose;
    @NonNull
    public final AppCompatTextView tvViewDesc;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;

    public NotifyCoursesActBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate, @NonNull AppCompatImageView ivSet, @NonNull AppCompatTextView tvViewClose, @NonNull AppCompatTextView tvViewDesc, @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.ivSet = ivSet;
        this.tvViewClose = tvViewClose;
        this.tvViewDesc = tvViewDesc;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyCoursesActBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller is responsible for adding getRoot() to a window
        // or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCoursesActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from the parent's
        // layout params. It still returns the root itself, which bind requires.
        View root = inflater.inflate(R.layout.notify_courses_act, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyCoursesActBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step reassigns id before its lookup, so on a break id names exactly the missing
            // view. For example, a tree lacking iv_cover exits with id equal to R.id.iv_cover
            // after four successful lookups.
            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.iv_set;
            // Image and text views are mixed in this order; each found view is cast to its
            // declared AppCompat type at assignment, so a view of another class throws
            // ClassCastException.
            AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.tv_view_close;
            AppCompatTextView tvViewClose = ViewBindings.findChildViewById(rootView, id);
            if (tvViewClose == null) {
                break missingId;
            }

            id = R.id.tv_view_desc;
            AppCompatTextView tvViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDesc == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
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

            // All seven views were found; the root must itself be a LinearLayout for this cast to
            // hold.
            return new NotifyCoursesActBinding((LinearLayout) rootView, tvDate, ivSet, tvViewClose, tvViewDesc, ivCover, tvTitle, tvContent);
        }
        // The id left by the break is resolved to its full name, so the thrown message ends in an
        // entry such as ":id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
