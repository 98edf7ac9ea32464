/*
 * Wraps the root LinearLayout of notify_splash_retention_64 after bind checks that a text view
 * with id tv_type_name exists beneath it. Both inflate overloads end in bind, and the resulting
 * binding exposes only the root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * A view binding class for the layout file 'notify_splash_retention_64.xml'.
 */
public final class NotifySplashRetention64Binding implements ViewBinding {
    /**
     * The single stored view. tv_type_name is checked but not kept.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifySplashRetention64Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifySplashRetention64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifySplashRetention64Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The attachToParent flag decides whether the root is added
        // below, and it requires a non-null parent when true.
        View root = inflater.inflate(R.layout.notify_splash_retention_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifySplashRetention64Binding bind(@NonNull View rootView) {
        // This cast runs before the id check. A root that is not a LinearLayout fails with
        // ClassCastException even if tv_type_name is present.
        LinearLayout layout = (LinearLayout) rootView;
        int id;
        missingId: {
            // With only one required view, a break always means tv_type_name was not found, and id
            // already holds its id for the message below.
            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new NotifySplashRetention64Binding(layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
