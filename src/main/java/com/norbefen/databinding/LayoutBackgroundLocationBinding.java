/*
 * Binds the layout_background_location tree, whose one looked-up child is iv_close. Inflate
 * creates the tree, and bind either returns a holder with the root LinearLayout and that view or
 * throws when iv_close is absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_background_location, the background-location guide with its close button.
 */
public final class LayoutBackgroundLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so whatever class the iv_close element uses is accepted without a
     * ClassCastException.
     */
    @NonNull
    public final View ivClose;

    public LayoutBackgroundLocationBinding(@NonNull LinearLayout rootView, @NonNull View ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached but with parent-derived layout params; when attachToParent is true the
        // root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_background_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBackgroundLocationBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that was not found.
        missingId: {
            id = R.id.iv_close;
            View ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new LayoutBackgroundLocationBinding((LinearLayout) rootView, ivClose);
        }
        // Since iv_close is the only lookup, a failure always names that id, rendered by
        // getResourceName as a package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
