/*
 * Turns the activity_heart_rate_guid layout into an object holding its root LinearLayout and two
 * required text views. inflate builds the layout detached, adds it to a parent when asked, then
 * calls bind, which looks up tv_title and then tv_know and throws naming the first one missing.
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
 * Binding for activity_heart_rate_guid. Every view it looks up (tv_title, tv_know) must be present, or bind throws.
 */
public final class ActivityHeartRateGuidBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvKnow;

    public ActivityHeartRateGuidBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvKnow) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvKnow = tvKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; with attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_heart_rate_guid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateGuidBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a ViewGroup yields null here, so it is reported as tv_title
            // missing.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_know;
            AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast requires a LinearLayout root.
            return new ActivityHeartRateGuidBinding((LinearLayout) rootView, tvTitle, tvKnow);
        }
        // Only reached after a break, so id is whichever lookup failed, e.g. id/tv_know if only
        // that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
