/*
 * Binds the layout_fitness_recent layout: a LinearLayout root holding two text views, an ad slot
 * and two plan cards. The ad slot and both cards are included layouts, so bind finds each one by
 * id and wraps it in its own binding class instead of storing the raw view. Both inflate methods
 * end in bind, which throws on the first id it cannot find.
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
 * Binding for layout_fitness_recent. Every view it looks up (view_ad, tv_title, tv_more, view_plan1, view_plan2) must be present, or bind throws.
 */
public final class LayoutFitnessRecentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds a LayoutNative1PlaceholderBinding built over the view with id view_ad, not that view
     * itself.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvMore;
    /**
     * viewPlan1 and viewPlan2 are two separate bindings of the same card class, each built over
     * the view found under its own id.
     */
    @NonNull
    public final LayoutCustomFitnessSingleCardBinding viewPlan1;
    @NonNull
    public final LayoutCustomFitnessSingleCardBinding viewPlan2;

    /**
     * Stores the views and child bindings as given; it looks nothing up itself.
     */
    public LayoutFitnessRecentBinding(@NonNull LinearLayout rootView, @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvMore, @NonNull LayoutCustomFitnessSingleCardBinding viewPlan1, @NonNull LayoutCustomFitnessSingleCardBinding viewPlan2) {
        this.rootView = rootView;
        this.viewAd = viewAd;
        this.tvTitle = tvTitle;
        this.tvMore = tvMore;
        this.viewPlan1 = viewPlan1;
        this.viewPlan2 = viewPlan2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFitnessRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFitnessRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind gets this layout's root; the parent only
        // supplies layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_fitness_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFitnessRecentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_ad;
            // The included view is first found as a plain View and checked for null here, so a
            // missing view_ad is reported by this method under its own id.
            View viewAdView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdView == null) {
                break missingId;
            }
            // The child binding is made in the middle of the lookup sequence, before tv_title is
            // searched, not after every view of this layout has been found.
            LayoutNative1PlaceholderBinding viewAd = LayoutNative1PlaceholderBinding.bind(viewAdView);

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.view_plan1;
            View viewPlan1View = ViewBindings.findChildViewById(rootView, id);
            if (viewPlan1View == null) {
                break missingId;
            }
            LayoutCustomFitnessSingleCardBinding viewPlan1 = LayoutCustomFitnessSingleCardBinding.bind(viewPlan1View);

            id = R.id.view_plan2;
            View viewPlan2View = ViewBindings.findChildViewById(rootView, id);
            if (viewPlan2View == null) {
                break missingId;
            }
            LayoutCustomFitnessSingleCardBinding viewPlan2 = LayoutCustomFitnessSingleCardBinding.bind(viewPlan2View);

            // The root must be a LinearLayout for this cast to succeed.
            return new LayoutFitnessRecentBinding((LinearLayout) rootView, viewAd, tvTitle, tvMore, viewPlan1, viewPlan2);
        }
        // For example, with view_ad and tv_title present but tv_more absent, id is R.id.tv_more
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
