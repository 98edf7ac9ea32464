/*
 * Binds the home achievement card: two text views, a progress bar, an icon and a description text.
 * bind resolves tv_view, tv_more, progress_bar, icon and desc in that order. The label-and-break
 * pattern turns the first failed lookup into one exception, and the inflate overloads only create
 * the tree before calling bind.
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
 * Binding for layout_home_achieve. Every view it looks up (tv_view, tv_more, progress_bar, icon, desc) must be present, or bind throws.
 */
public final class LayoutHomeAchieveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvView;
    @NonNull
    public final AppCompatTextView tvMore;
    /**
     * A plain ProgressBar rather than an AppCompat widget, so bind's lookup is typed to
     * ProgressBar.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView desc;

    /**
     * Argument order matches both bind's lookup order and the field order.
     */
    public LayoutHomeAchieveBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvView, @NonNull AppCompatTextView tvMore, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView desc) {
        this.rootView = rootView;
        this.tvView = tvView;
        this.tvMore = tvMore;
        this.progressBar = progressBar;
        this.icon = icon;
        this.desc = desc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not applied until the caller adds the view
     * to a container.
     */
    @NonNull
    public static LayoutHomeAchieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false means inflate returns the layout root itself rather than the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.layout_home_achieve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeAchieveBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the failing view. With
        // everything present except desc, the thrown message names desc, the fifth and last check.
        missingId: {
            id = R.id.tv_view;
            AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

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

            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            // Only reachable once all five lookups are non-null.
            return new LayoutHomeAchieveBinding((LinearLayout) rootView, tvView, tvMore, progressBar, icon, desc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
