/*
 * Inflates activity_fitness_result and collects its views into one object whose public final
 * fields give direct access to them. Both inflate overloads end in bind. bind looks up each ID in
 * a fixed order beneath the root and wraps the five included sections (view_after, view_heart,
 * view_complete, view_data1, view_report) in their own binding classes. It constructs the object
 * only once every lookup has succeeded. The fields are never reassigned, so they keep referring to
 * the views that existed at bind time.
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
 * Binding for activity_fitness_result. Every view it looks up (view_after, view_heart, view_complete, tv_data, tv_share, ll_title, iv_close, tv_history, tv_date_time, view_data1, tv_km_unit, view_report, tv_speed_unit, tv_km, tv_motion_time, tv_kal, tv_speed) must be present, or bind throws.
 */
public final class ActivityZalraLixBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Nested binding for the view_after include; its own fields reach the views inside that
     * section, not this object.
     */
    @NonNull
    public final LayoutMotionAfterBinding viewAfter;
    @NonNull
    public final LayoutMotionHeartBinding viewHeart;
    @NonNull
    public final LayoutMotionCompleteBinding viewComplete;
    @NonNull
    public final AppCompatTextView tvData;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvHistory;
    @NonNull
    public final AppCompatTextView tvDateTime;
    @NonNull
    public final LayoutMotionData1Binding viewData1;
    @NonNull
    public final AppCompatTextView tvKmUnit;
    @NonNull
    public final LayoutMotionReportBinding viewReport;
    @NonNull
    public final AppCompatTextView tvSpeedUnit;
    @NonNull
    public final AppCompatTextView tvKm;
    @NonNull
    public final AppCompatTextView tvMotionTime;
    @NonNull
    public final AppCompatTextView tvKal;
    @NonNull
    public final AppCompatTextView tvSpeed;

    /**
     * Stores each argument as given, with no null or ownership checks; when called outside bind,
     * the caller must pass views from the same hierarchy.
     */
    public ActivityZalraLixBinding(@NonNull LinearLayout rootView, @NonNull LayoutMotionAfterBinding viewAfter, @NonNull LayoutMotionHeartBinding viewHeart, @NonNull LayoutMotionCompleteBinding viewComplete, @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvShare, @NonNull LinearLayout llTitle, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvDateTime, @NonNull LayoutMotionData1Binding viewData1, @NonNull AppCompatTextView tvKmUnit, @NonNull LayoutMotionReportBinding viewReport, @NonNull AppCompatTextView tvSpeedUnit, @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvMotionTime, @NonNull AppCompatTextView tvKal, @NonNull AppCompatTextView tvSpeed) {
        this.rootView = rootView;
        this.viewAfter = viewAfter;
        this.viewHeart = viewHeart;
        this.viewComplete = viewComplete;
        this.tvData = tvData;
        this.tvShare = tvShare;
        this.llTitle = llTitle;
        this.ivClose = ivClose;
        this.tvHistory = tvHistory;
        this.tvDateTime = tvDateTime;
        this.viewData1 = viewData1;
        this.tvKmUnit = tvKmUnit;
        this.viewReport = viewReport;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvKm = tvKm;
        this.tvMotionTime = tvMotionTime;
        this.tvKal = tvKal;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // No lookup happens here; the root was fixed when bind ran.
        return rootView;
    }

    @NonNull
    public static ActivityZalraLixBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves LayoutInflater nothing to build layout params from, so the root's
        // layout_width and layout_height attributes take effect only once it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZalraLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is requested. That way the call
        // returns the layout's own root rather than the parent, and bind searches below the
        // correct view. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_fitness_result, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZalraLixBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. On a failed lookup the break leaves it on
        // exactly that ID, so the exception names the first missing view in this order.
        int id;
        missingId: {
            id = R.id.view_after;
            // findChildViewById searches below the root. For an include it returns the included
            // layout's root, which the next step wraps in a nested binding.
            View viewAfterView = ViewBindings.findChildViewById(rootView, id);
            if (viewAfterView == null) {
                break missingId;
            }
            // The nested bind can throw for a view missing inside the include, before any later
            // lookup here runs.
            LayoutMotionAfterBinding viewAfter = LayoutMotionAfterBinding.bind(viewAfterView);

            id = R.id.view_heart;
            View viewHeartView = ViewBindings.findChildViewById(rootView, id);
            if (viewHeartView == null) {
                break missingId;
            }
            LayoutMotionHeartBinding viewHeart = LayoutMotionHeartBinding.bind(viewHeartView);

            id = R.id.view_complete;
            View viewCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (viewCompleteView == null) {
                break missingId;
            }
            LayoutMotionCompleteBinding viewComplete = LayoutMotionCompleteBinding.bind(viewCompleteView);

            id = R.id.tv_data;
            // The generic result is cast at this assignment, so a view with this ID but another
            // class fails with ClassCastException rather than a null.
            AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_history;
            AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.view_data1;
            View viewData1View = ViewBindings.findChildViewById(rootView, id);
            if (viewData1View == null) {
                break missingId;
            }
            LayoutMotionData1Binding viewData1 = LayoutMotionData1Binding.bind(viewData1View);

            id = R.id.tv_km_unit;
            AppCompatTextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvKmUnit == null) {
                break missingId;
            }

            id = R.id.view_report;
            View viewReportView = ViewBindings.findChildViewById(rootView, id);
            if (viewReportView == null) {
                break missingId;
            }
            LayoutMotionReportBinding viewReport = LayoutMotionReportBinding.bind(viewReportView);

            id = R.id.tv_speed_unit;
            AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tv_km;
            AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            id = R.id.tv_motion_time;
            AppCompatTextView tvMotionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMotionTime == null) {
                break missingId;
            }

            id = R.id.tv_kal;
            AppCompatTextView tvKal = ViewBindings.findChildViewById(rootView, id);
            if (tvKal == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned non-null views.
            return new ActivityZalraLixBinding((LinearLayout) rootView, viewAfter, viewHeart, viewComplete, tvData, tvShare, llTitle, ivClose, tvHistory, tvDateTime, viewData1, tvKmUnit, viewReport, tvSpeedUnit, tvKm, tvMotionTime, tvKal, tvSpeed);
        }
        // Converts the numeric ID into a package:type/name string. For example, a missing tv_kal
        // yields a message ending in id/tv_kal. An ID unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as a crash at bind time, not as a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
