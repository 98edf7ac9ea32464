/*
 * Gives typed access to the progress bar, icon, title and day text of an inflated
 * layout_report_achieve tree. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the four IDs in order and either returns a fully populated binding or throws on
 * the first ID it cannot find.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_report_achieve. Every view it looks up (progress_bar, icon, title, tv_day) must be present, or bind throws.
 */
public final class LayoutReportAchieveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView tvDay;

    /**
     * Assigns the views without checks; only bind confirms that they exist.
     */
    public LayoutReportAchieveBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvDay) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.icon = icon;
        this.title = title;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportAchieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's root rather than the parent;
        // attaching is done afterwards through addView when requested.
        View root = inflater.inflate(R.layout.layout_report_achieve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportAchieveBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is progress_bar, icon, title, tv_day. Example: if progress_bar and icon are
        // found but title is absent, id still holds R.id.title at the break, tv_day is never
        // searched, and the message names title. findChildViewById searches only inside the root's
        // children, so an ID on the root itself does not count.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // This cast runs only after all four views are found, so a non-LinearLayout root with
            // every child present throws ClassCastException here.
            return new LayoutReportAchieveBinding((LinearLayout) rootView, progressBar, icon, title, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
