/*
 * Gives typed access to the views of the activity_achieve layout, so callers need no findViewById
 * calls or casts of their own. Both inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind looks up each child id in a fixed order and, only when all are
 * found, hands them to the constructor. Callers that already hold an inflated tree can call bind
 * directly. Every field is final and set once, so a binding always refers to the tree it was built
 * from.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.achieve.view.AchieveTypeView;

/**
 * Binding for activity_achieve. Every view it looks up (action_bar, top_layout, toolbar, iv_toolbar_back, tv_right_menu, level_view, daily_step_view, sign_days_view, total_days_view, total_distance_view, scroll_view, view_banner) must be present, or bind throws.
 */
public final class ActivityAchieveBinding implements ViewBinding {
    /**
     * The top of the tree. bind casts the view it receives to LinearLayout, so a root of any other
     * class fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View actionBar;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatImageView ivToolbarBack;
    @NonNull
    public final AppCompatTextView tvRightMenu;
    /**
     * Five AchieveTypeView fields follow, each bound to its own id. Because they share one type,
     * swapping two ids in bind would still compile but would bind the wrong view.
     */
    @NonNull
    public final AchieveTypeView levelView;
    @NonNull
    public final AchieveTypeView dailyStepView;
    @NonNull
    public final AchieveTypeView signDaysView;
    @NonNull
    public final AchieveTypeView totalDaysView;
    @NonNull
    public final AchieveTypeView totalDistanceView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout viewBanner;

    /**
     * Stores each reference as given, with no checks of its own; only bind ensures that none of
     * them is null.
     */
    public ActivityAchieveBinding(@NonNull LinearLayout rootView, @NonNull View actionBar, @NonNull LinearLayout topLayout, @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView ivToolbarBack, @NonNull AppCompatTextView tvRightMenu, @NonNull AchieveTypeView levelView, @NonNull AchieveTypeView dailyStepView, @NonNull AchieveTypeView signDaysView, @NonNull AchieveTypeView totalDaysView, @NonNull AchieveTypeView totalDistanceView, @NonNull NestedScrollView scrollView, @NonNull RelativeLayout viewBanner) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.topLayout = topLayout;
        this.toolbar = toolbar;
        this.ivToolbarBack = ivToolbarBack;
        this.tvRightMenu = tvRightMenu;
        this.levelView = levelView;
        this.dailyStepView = dailyStepView;
        this.signDaysView = signDaysView;
        this.totalDaysView = totalDaysView;
        this.totalDistanceView = totalDistanceView;
        this.scrollView = scrollView;
        this.viewBanner = viewBanner;
    }

    /**
     * Returns the same LinearLayout that bind received, the view that holds every other bound
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
     * against.
     */
    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so that the root's layout_ attributes become
     * LayoutParams for that parent. attachToRoot is always false, so inflate returns the root
     * itself; attaching is done by hand below.
     */
    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_achieve, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root is attached, so if a view is missing the exception comes
        // after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAchieveBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress. After a break it still holds the id that came
        // back null, which is how the error message below names the right view.
        int id;
        missingId: {
            // Lookups run in field order. If both action_bar and scroll_view are absent, only
            // action_bar is reported, because the first null leaves the block.
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.tv_right_menu;
            AppCompatTextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvRightMenu == null) {
                break missingId;
            }

            id = R.id.level_view;
            AchieveTypeView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.daily_step_view;
            AchieveTypeView dailyStepView = ViewBindings.findChildViewById(rootView, id);
            if (dailyStepView == null) {
                break missingId;
            }

            id = R.id.sign_days_view;
            AchieveTypeView signDaysView = ViewBindings.findChildViewById(rootView, id);
            if (signDaysView == null) {
                break missingId;
            }

            id = R.id.total_days_view;
            AchieveTypeView totalDaysView = ViewBindings.findChildViewById(rootView, id);
            if (totalDaysView == null) {
                break missingId;
            }

            id = R.id.total_distance_view;
            AchieveTypeView totalDistanceView = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.view_banner;
            RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ActivityAchieveBinding((LinearLayout) rootView, actionBar, topLayout, toolbar, ivToolbarBack, tvRightMenu, levelView, dailyStepView, signDaysView, totalDaysView, totalDistanceView, scrollView, viewBanner);
        }
        // getResourceName returns the full package:type/entry form of the id, so a missing
        // level_view is reported with a name ending in id/level_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
