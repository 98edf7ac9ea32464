/*
 * Collects typed references to eleven children of one layout: two ConstraintLayout containers, two
 * image views, four NumberTextView values and three AppCompatTextView labels. bind resolves all
 * eleven in a fixed order and hands them, with the root, to the constructor, so every public field
 * of an instance is non-null. inflate inflates layout_motion_track_title and runs the result
 * through bind, and a tree lacking any of the eleven IDs is rejected with NullPointerException.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutNorleZoTitleBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * Found under tv_distance. It is a NumberTextView, as are tvDuration, tvCalories and tvPace,
     * while the unit fields are AppCompatTextView.
     */
    @NonNull
    public final NumberTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvDistanceUnit;
    @NonNull
    public final NumberTextView tvDuration;
    /**
     * Found under tv_kcal, an ID not spelled like the field.
     */
    @NonNull
    public final NumberTextView tvCalories;
    /**
     * Found under tv_kcal_unit.
     */
    @NonNull
    public final AppCompatTextView tvCaloriesUnit;
    @NonNull
    public final ConstraintLayout clReport;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Found under tv_speed.
     */
    @NonNull
    public final NumberTextView tvPace;
    /**
     * Found under tv_speed_unit, the last ID that bind searches.
     */
    @NonNull
    public final AppCompatTextView tvPaceUnit;
    @NonNull
    public final AppCompatImageView ivSet;
    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Parameter order is root, the two containers, the two image views, then the text views in
     * lookup order. This differs from the field declaration order, so bind's call must match this
     * list and not the fields.
     */
    public LayoutNorleZoTitleBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clReport, @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSet, @NonNull NumberTextView tvDistance, @NonNull AppCompatTextView tvDistanceUnit, @NonNull NumberTextView tvDuration, @NonNull NumberTextView tvCalories, @NonNull AppCompatTextView tvCaloriesUnit, @NonNull NumberTextView tvPace, @NonNull AppCompatTextView tvPaceUnit) {
        this.root = root;
        this.clReport = clReport;
        this.clTitle = clTitle;
        this.ivClose = ivClose;
        this.ivSet = ivSet;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDuration = tvDuration;
        this.tvCalories = tvCalories;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.tvPace = tvPace;
        this.tvPaceUnit = tvPaceUnit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Lookups nest eleven deep in the order cl_report, cl_title, iv_close, iv_set, tv_distance,
     * tv_distance_unit, tv_duration, tv_kcal, tv_kcal_unit, tv_speed, tv_speed_unit, and the first
     * null ends the search. A view found under one of these IDs whose type differs from its cast
     * throws ClassCastException, and so does a root that is not a ConstraintLayout.
     */
    @NonNull
    public static LayoutNorleZoTitleBinding bind(@NonNull View view) {
        // id always holds the ID that was searched last, so the exception below names the child
        // that was missing.
        int id = R.id.cl_report;
        ConstraintLayout clReport = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clReport != null) {
            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clTitle != null) {
                id = R.id.iv_close;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = R.id.iv_set;
                    AppCompatImageView ivSet = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivSet != null) {
                        id = R.id.tv_distance;
                        NumberTextView tvDistance = (NumberTextView) ViewBindings.findChildViewById(view, id);
                        if (tvDistance != null) {
                            id = R.id.tv_distance_unit;
                            AppCompatTextView tvDistanceUnit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvDistanceUnit != null) {
                                id = R.id.tv_duration;
                                NumberTextView tvDuration = (NumberTextView) ViewBindings.findChildViewById(view, id);
                                if (tvDuration != null) {
                                    id = R.id.tv_kcal;
                                    NumberTextView tvCalories = (NumberTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvCalories != null) {
                                        id = R.id.tv_kcal_unit;
                                        AppCompatTextView tvCaloriesUnit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvCaloriesUnit != null) {
                                            id = R.id.tv_speed;
                                            NumberTextView tvPace = (NumberTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvPace != null) {
                                                id = R.id.tv_speed_unit;
                                                AppCompatTextView tvPaceUnit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPaceUnit != null) {
                                                    // The iv_close view becomes ivClose, iv_set
                                                    // becomes ivSet, cl_report becomes
                                                    // clReport and cl_title becomes clTitle.
                                                    return new LayoutNorleZoTitleBinding((ConstraintLayout) view, clReport, clTitle, ivClose, ivSet, tvDistance, tvDistanceUnit, tvDuration, tvCalories, tvCaloriesUnit, tvPace, tvPaceUnit);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For a tree where everything up to tv_kcal exists but tv_kcal_unit does not, eight
        // lookups succeed, the ninth fails, and the message names tv_kcal_unit while tv_speed and
        // tv_speed_unit are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so layout parameters on the layout's root are not resolved
     * against any container and the result is left unattached.
     */
    @NonNull
    public static LayoutNorleZoTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates layout_motion_track_title detached and attaches it only when attachToParent is
     * true, which then needs a non-null viewGroup. It returns whatever bind produces for that
     * root, so an incomplete layout throws before any binding is returned, though after the root
     * may already have been added to viewGroup.
     */
    @NonNull
    public static LayoutNorleZoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_motion_track_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
