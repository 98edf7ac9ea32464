/*
 * Wraps the root LinearLayout of notify_sourses_normal after bind confirms two children are
 * present: an image with id iv_image and a text view with id tv_title. Both inflate overloads end
 * in bind, which throws naming the first id it cannot find.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * A view binding class for the layout file 'notify_sourses_normal.xml'.
 */
public final class NotifySoursesNormalBinding implements ViewBinding {
    /**
     * Only the root is stored. The image and title checked in bind are not exposed as fields.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifySoursesNormalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifySoursesNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifySoursesNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation. A non-null parent only supplies layout params, and
        // the manual addView below needs that parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.notify_sourses_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifySoursesNormalBinding bind(@NonNull View rootView) {
        int id;
        // iv_image is checked before tv_title. If both are absent, id stays at R.id.iv_image and
        // only that name reaches the exception.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after both checks pass, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new NotifySoursesNormalBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
