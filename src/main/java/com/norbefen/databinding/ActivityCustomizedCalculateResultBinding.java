/*
 * Binds the activity_customized_calculate_result layout by resolving fourteen required child views
 * and storing each in a final field. The last id checked is app_bar_layout, a Material
 * AppBarLayout. inflate creates the tree from the layout and calls bind. Callers can also pass
 * bind a tree they inflated themselves. bind checks the ids one after another in a fixed order and
 * creates the binding only after the last check passes. On the first id it cannot find, it throws
 * with that id's resource name. Two entries, title_bar and header_layout, are kept as plain Views,
 * with no nested binding.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.fitness.CustomFitnessView;

/**
 * Binding for activity_customized_calculate_result. Every view it looks up (toolbar, view_cut_fit, tv_lose_title, tv_lose_unit, tv_lose_value, iv_gender, title_bar, tv_title, header_layout, iv_back, tv_recustomize, tv_start, cl_health_fitness_indicator) must be present, or bind throws.
 */
public final class ActivityCustomizedCalculateResultBinding implements ViewBinding {
    /**
     * Filled by casting the view passed to bind, so the layout's outermost element must be a
     * LinearLayout, even though it contains an AppBarLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The toolbar id refers here to a ConstraintLayout, so callers get a layout container and not
     * a toolbar widget.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * viewCutFit uses the project's CustomFitnessView type, returned already typed by the generic
     * lookup.
     */
    @NonNull
    public final CustomFitnessView viewCutFit;
    @NonNull
    public final AppCompatTextView tvLoseTitle;
    @NonNull
    public final AppCompatTextView tvLoseUnit;
    @NonNull
    public final AppCompatTextView tvLoseValue;
    @NonNull
    public final AppCompatImageView ivGender;
    /**
     * Kept as a plain View and not wrapped in a nested binding, so any views inside it must be
     * found by the caller.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Like titleBar, this is a plain View, and its type is not checked during lookup.
     */
    @NonNull
    public final View headerLayout;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvRecustomize;
    @NonNull
    public final AppCompatTextView tvStart;
    /**
     * clHealthFitnessIndicator is required just like the others. If it is missing, bind throws
     * before app_bar_layout is checked.
     */
    @NonNull
    public final ConstraintLayout clHealthFitnessIndicator;
    /**
     * appBarLayout is the last field the constructor sets, matching the position of its lookup in
     * bind.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    public ActivityCustomizedCalculateResultBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull CustomFitnessView viewCutFit, @NonNull AppCompatTextView tvLoseTitle, @NonNull AppCompatTextView tvLoseUnit, @NonNull AppCompatTextView tvLoseValue, @NonNull AppCompatImageView ivGender, @NonNull View titleBar, @NonNull AppCompatTextView tvTitle, @NonNull View headerLayout, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvRecustomize, @NonNull AppCompatTextView tvStart, @NonNull ConstraintLayout clHealthFitnessIndicator, @NonNull AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewCutFit = viewCutFit;
        this.tvLoseTitle = tvLoseTitle;
        this.tvLoseUnit = tvLoseUnit;
        this.tvLoseValue = tvLoseValue;
        this.ivGender = ivGender;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.tvRecustomize = tvRecustomize;
        this.tvStart = tvStart;
        this.clHealthFitnessIndicator = clHealthFitnessIndicator;
        this.appBarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizedCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizedCalculateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root. When
        // attachToParent is true, the root is attached afterwards with addView.
        View root = inflater.inflate(R.layout.activity_customized_calculate_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizedCalculateResultBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw below. Because id is
        // reassigned before each lookup, the message always names the view that was not found.
        missingId: {
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_cut_fit;
            // Checked second: a tree missing both view_cut_fit and tv_start reports view_cut_fit,
            // since it comes first.
            CustomFitnessView viewCutFit = ViewBindings.findChildViewById(rootView, id);
            if (viewCutFit == null) {
                break missingId;
            }

            id = R.id.tv_lose_title;
            AppCompatTextView tvLoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoseTitle == null) {
                break missingId;
            }

            id = R.id.tv_lose_unit;
            AppCompatTextView tvLoseUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvLoseUnit == null) {
                break missingId;
            }

            id = R.id.tv_lose_value;
            AppCompatTextView tvLoseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLoseValue == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Found as a plain View, so a view of any type with this id satisfies the lookup.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_recustomize;
            AppCompatTextView tvRecustomize = ViewBindings.findChildViewById(rootView, id);
            if (tvRecustomize == null) {
                break missingId;
            }

            id = R.id.tv_start;
            AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.cl_health_fitness_indicator;
            ConstraintLayout clHealthFitnessIndicator = ViewBindings.findChildViewById(rootView, id);
            if (clHealthFitnessIndicator == null) {
                break missingId;
            }

            // The final lookup. If app_bar_layout alone is missing, all thirteen earlier lookups
            // succeed and the throw then names app_bar_layout.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The argument order must match the
            // constructor's parameter order, because several parameters share a type and a swap
            // would still compile.
            return new ActivityCustomizedCalculateResultBinding((LinearLayout) rootView, toolbar, viewCutFit, tvLoseTitle, tvLoseUnit, tvLoseValue, ivGender, titleBar, tvTitle, headerLayout, ivBack, tvRecustomize, tvStart, clHealthFitnessIndicator, appBarLayout);
        }
        // getResourceName gives the full name of the id, so the error message is readable rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
