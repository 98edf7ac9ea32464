/*
 * Turns the activity_heart_rate_history layout into an object holding its root LinearLayout and
 * one required RecyclerView. inflate creates the layout detached, attaches it by hand when asked,
 * and calls bind, which throws naming view_recent if it is missing.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_heart_rate_history. Every view it looks up (view_recent) must be present, or bind throws.
 */
public final class ActivityHeartRateHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView viewRecent;

    public ActivityHeartRateHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView viewRecent) {
        this.rootView = rootView;
        this.viewRecent = viewRecent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_heart_rate_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_recent;
            // findChildViewById does not match the root itself, so the RecyclerView must be a
            // descendant of the root, not the root.
            RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
            if (viewRecent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityHeartRateHistoryBinding((LinearLayout) rootView, viewRecent);
        }
        // The only id that can reach this point is view_recent, so the message always ends in
        // id/view_recent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
