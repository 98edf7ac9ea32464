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

/**
 * Holds direct references to the views of layout_motion_track_title so callers avoid repeated
 * lookups. Every field is assigned once in the constructor, and all are non-null when the object
 * is built through bind.
 */
public final class LayoutNorleZoTitleBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final NumberTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvDistanceUnit;
    @NonNull
    public final NumberTextView tvDuration;
    @NonNull
    public final NumberTextView tvCalories;
    @NonNull
    public final AppCompatTextView tvCaloriesUnit;
    @NonNull
    public final ConstraintLayout clReport;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NumberTextView tvPace;
    @NonNull
    public final AppCompatTextView tvPaceUnit;
    @NonNull
    public final AppCompatImageView ivSet;
    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Arguments are positional and several share a type. Swapping two NumberTextViews or two
     * ConstraintLayouts still compiles but binds the wrong view, so this order must match the call
     * in bind.
     */
    public LayoutNorleZoTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull NumberTextView numberTextView, @NonNull AppCompatTextView appCompatTextView, @NonNull NumberTextView numberTextView2, @NonNull NumberTextView numberTextView3, @NonNull AppCompatTextView appCompatTextView2, @NonNull NumberTextView numberTextView4, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.clReport = constraintLayout2;
        this.clTitle = constraintLayout3;
        this.ivClose = appCompatImageView;
        this.ivSet = appCompatImageView2;
        this.tvDistance = numberTextView;
        this.tvDistanceUnit = appCompatTextView;
        this.tvDuration = numberTextView2;
        this.tvCalories = numberTextView3;
        this.tvCaloriesUnit = appCompatTextView2;
        this.tvPace = numberTextView4;
        this.tvPaceUnit = appCompatTextView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutNorleZoTitleBinding bind(@NonNull View view) {
        // i always holds the ID that was searched last, so the exception below names the child
        // that was missing.
        int i = R.id.cl_report;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.cl_title;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.iv_set;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = R.id.tv_distance;
                        NumberTextView numberTextView = (NumberTextView) ViewBindings.findChildViewById(view, i);
                        if (numberTextView != null) {
                            i = R.id.tv_distance_unit;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView != null) {
                                i = R.id.tv_duration;
                                NumberTextView numberTextView2 = (NumberTextView) ViewBindings.findChildViewById(view, i);
                                if (numberTextView2 != null) {
                                    i = R.id.tv_kcal;
                                    NumberTextView numberTextView3 = (NumberTextView) ViewBindings.findChildViewById(view, i);
                                    if (numberTextView3 != null) {
                                        i = R.id.tv_kcal_unit;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.tv_speed;
                                            NumberTextView numberTextView4 = (NumberTextView) ViewBindings.findChildViewById(view, i);
                                            if (numberTextView4 != null) {
                                                i = R.id.tv_speed_unit;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView3 != null) {
                                                    // The iv_close view becomes ivClose, iv_set
                                                    // becomes ivSet, cl_report becomes
                                                    // clReport and cl_title becomes clTitle.
                                                    return new LayoutNorleZoTitleBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, numberTextView, appCompatTextView, numberTextView2, numberTextView3, appCompatTextView2, numberTextView4, appCompatTextView3);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNorleZoTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNorleZoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's root rather than the
        // parent, which is what bind needs. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.layout_motion_track_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
