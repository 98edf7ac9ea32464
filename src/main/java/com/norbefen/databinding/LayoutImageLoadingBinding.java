/*
 * Wraps layout_image_loading, whose root is a FrameLayout holding a LoadingView. bind makes a
 * single lookup for loading_view and either returns the binding or throws naming that id; inflate
 * only creates the tree first.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import com.norbefen.ui.widget.LoadingView;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_image_loading. A spinner shown over an image while it loads. Every view it looks up (loading_view) must be present, or bind throws.
 */
public final class LayoutImageLoadingBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
     * returns FrameLayout too.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LoadingView loadingView;

    public LayoutImageLoadingBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, which bind then casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.layout_image_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labelled block still serves as the single exit to the error path.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new LayoutImageLoadingBinding((FrameLayout) rootView, loadingView);
        }
        // Only loading_view can be named here, since it is the only id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
