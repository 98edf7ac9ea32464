/*
 * Gives typed access to the activity_achieve_level layout: a RecyclerView, two toolbar images, an
 * AchieveTypeView and a banner container under a LinearLayout root. inflate turns the layout
 * resource into views and passes the root to bind. bind finds the five children by id in
 * declaration order and either returns a complete binding or throws, naming the first id it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.achieve.view.AchieveTypeView;

/**
 * Binding for activity_achieve_level. Every view it looks up (recycler_view, iv_toolbar_back, iv_right_menu, level_view, view_banner) must be present, or bind throws.
 */
public final class ActivityAchieveLevelBinding implements ViewBinding {
    /**
     * The view bind was called with, cast to LinearLayout; a root of another class makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView ivToolbarBack;
    @NonNull
    public final AppCompatImageView ivRightMenu;
    /**
     * Looked up under level_view and typed AchieveTypeView, so the layout must use that class at
     * that id.
     */
    @NonNull
    public final AchieveTypeView levelView;
    @NonNull
    public final RelativeLayout viewBanner;

    /**
     * Takes every reference as given and stores it; bind is the only code that checks them for
     * null before calling it.
     */
    public ActivityAchieveLevelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView ivToolbarBack, @NonNull AppCompatImageView ivRightMenu, @NonNull AchieveTypeView levelView, @NonNull RelativeLayout viewBanner) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.ivToolbarBack = ivToolbarBack;
        this.ivRightMenu = ivRightMenu;
        this.levelView = levelView;
        this.viewBanner = viewBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchieveLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout root, which bind
        // needs, rather than parent.
        View root = inflater.inflate(R.layout.activity_achieve_level, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAchieveLevelBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so whichever lookup breaks out leaves its own id here for
        // the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.level_view;
            AchieveTypeView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.view_banner;
            RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            // Reached only when none of the five lookups returned null.
            return new ActivityAchieveLevelBinding((LinearLayout) rootView, recyclerView, ivToolbarBack, ivRightMenu, levelView, viewBanner);
        }
        // For example, if iv_right_menu is absent, the exception text ends with the full resource
        // name of iv_right_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
