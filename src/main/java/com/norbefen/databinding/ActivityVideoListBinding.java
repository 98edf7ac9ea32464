/*
 * Wraps the activity_video_list layout in a binding that exposes its LinearLayout root, a
 * RecyclerView, an EmptyView, an AppCompatImageView and an AppCompatTextView. inflate inflates the
 * layout and hands its root to bind. bind looks up the four children by id in order and either
 * constructs the binding or throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.EmptyView;

/**
 * Binding for activity_video_list. Every view it looks up (rv_video, view_empty, iv_back, tv_title) must be present, or bind throws.
 */
public final class ActivityVideoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final EmptyView viewEmpty;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are positional, but each child here has its own type, so swapping two of them
     * fails to compile rather than binding the wrong view.
     */
    public ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVideo, @NonNull EmptyView viewEmpty, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvVideo = rvVideo;
        this.viewEmpty = viewEmpty;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is supplied with attach false so the root gets layout params from it, and it
        // is attached separately. attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.rv_video;
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // The generic lookup result is cast to EmptyView on assignment, so a view of another
            // class under view_empty throws ClassCastException rather than the missing-view error.
            EmptyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityVideoListBinding((LinearLayout) rootView, rvVideo, viewEmpty, ivBack, tvTitle);
        }
        // Example: if only iv_back is absent, rv_video and view_empty are found first and id ends
        // as R.id.iv_back. tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
