/*
 * Gives typed access to the seven views of one layout_custom_fitness_single row: three images,
 * three texts and a nested LinearLayout, all under a LinearLayout root. inflate builds the tree
 * and defers to bind, which looks up each id in a fixed order and stops at the first absent one.
 * The constructor just stores what it gets.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_custom_fitness_single. Every view it looks up (iv_lock, iv_icon, tv_day, tv_minute, tv_kcal, iv_sel, ll_go) must be present, or bind throws.
 */
public final class LayoutCustomFitnessSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivLock;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvDay;
    @NonNull
    public final AppCompatTextView tvMinute;
    @NonNull
    public final AppCompatTextView tvKcal;
    @NonNull
    public final AppCompatImageView ivSel;
    @NonNull
    public final LinearLayout llGo;

    /**
     * Parameter order matches the lookup order in bind. Nothing here checks for null, so direct
     * callers must supply real views.
     */
    public LayoutCustomFitnessSingleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvKcal, @NonNull AppCompatImageView ivSel, @NonNull LinearLayout llGo) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.ivIcon = ivIcon;
        this.tvDay = tvDay;
        this.tvMinute = tvMinute;
        this.tvKcal = tvKcal;
        this.ivSel = ivSel;
        this.llGo = llGo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFitnessSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomFitnessSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attach stays
        // false so bind receives the inflated root rather than parent. addView then attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_custom_fitness_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomFitnessSingleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it naming the first missing
        // view. Example: if tv_day is absent, iv_lock and iv_icon have already been found, the
        // block exits with id equal to R.id.tv_day, the message ends with that view's resource
        // name, and the later ids are never looked up.
        missingId: {
            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_kcal;
            AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.iv_sel;
            AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
            if (ivSel == null) {
                break missingId;
            }

            id = R.id.ll_go;
            LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
            if (llGo == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new LayoutCustomFitnessSingleBinding((LinearLayout) rootView, ivLock, ivIcon, tvDay, tvMinute, tvKcal, ivSel, llGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
