/*
 * Turns the activity_heart_rate_how layout into an object holding its root LinearLayout and one
 * required text view. inflate produces a detached root, optionally adds it to a parent, and hands
 * it to bind, which throws naming tv_know if that view is absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_heart_rate_how. Every view it looks up (tv_know) must be present, or bind throws.
 */
public final class ActivityHeartRateHowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvKnow;

    public ActivityHeartRateHowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvKnow) {
        this.rootView = rootView;
        this.tvKnow = tvKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_heart_rate_how, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateHowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a ViewGroup, or a tree without tv_know below the root, both give
            // null here.
            id = R.id.tv_know;
            AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ActivityHeartRateHowBinding((LinearLayout) rootView, tvKnow);
        }
        // With a single lookup, this message always ends in id/tv_know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
