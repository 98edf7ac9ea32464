/*
 * Gives typed access to the six child views of the activity_achieve_daily_steps layout and to its
 * LinearLayout root. The inflate overloads inflate the layout and call bind. bind resolves each id
 * in turn, stops at the first one it cannot find, and builds the binding only when every lookup
 * succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.achieve.view.AchieveHeadView;

/**
 * Binding for activity_achieve_daily_steps. Every view it looks up (rv_list, tv_title, iv_toolbar_back, iv_right_menu, include_share, view_banner) must be present, or bind throws.
 */
public final class ActivityAchieveDailyStepsBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout. It is not itself one of the looked-up ids.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatImageView ivToolbarBack;
    @NonNull
    public final AppCompatImageView ivRightMenu;
    /**
     * Bound to the include_share id but typed as AchieveHeadView, so the view at that id must be
     * of that class for the assignment in bind to succeed.
     */
    @NonNull
    public final AchieveHeadView includeShare;
    @NonNull
    public final RelativeLayout viewBanner;

    /**
     * Assigns the references unchecked; a binding built through this constructor rather than bind
     * may hold nulls despite the annotations.
     */
    public ActivityAchieveDailyStepsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivToolbarBack, @NonNull AppCompatImageView ivRightMenu, @NonNull AchieveHeadView includeShare, @NonNull RelativeLayout viewBanner) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.ivToolbarBack = ivToolbarBack;
        this.ivRightMenu = ivRightMenu;
        this.includeShare = includeShare;
        this.viewBanner = viewBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchieveDailyStepsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveDailyStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the return value is the layout's own root and not parent.
        View root = inflater.inflate(R.layout.activity_achieve_daily_steps, parent, false);
        // This addView needs a non-null parent. Passing null together with true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAchieveDailyStepsBinding bind(@NonNull View rootView) {
        // Every failed lookup leaves through the same break. This variable is what tells the code
        // after the block which id was missing.
        int id;
        missingId: {
            // rv_list is checked first, so if it is absent together with later views, the error
            // names rv_list.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.iv_right_menu;
            AppCompatImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMenu == null) {
                break missingId;
            }

            id = R.id.include_share;
            AchieveHeadView includeShare = ViewBindings.findChildViewById(rootView, id);
            if (includeShare == null) {
                break missingId;
            }

            id = R.id.view_banner;
            RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            // All six lookups returned non-null, so every constructor argument is set.
            return new ActivityAchieveDailyStepsBinding((LinearLayout) rootView, rvList, tvTitle, ivToolbarBack, ivRightMenu, includeShare, viewBanner);
        }
        // Converts the numeric id into its resource name, giving a readable view id in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
