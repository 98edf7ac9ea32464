/*
 * Binds fragment_choose_train_time: a nested seek-bar binding, a TextMoreView hint and four text
 * views beneath a LinearLayout root. bind checks six ids in order and, when one is absent, reports
 * it by resource name through a NullPointerException. The seek-bar subtree is found as a plain
 * View first and wrapped by LayoutSeekbarPointTimeBinding.bind only after all six ids are present.
 * inflate creates the tree and defers to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.TextMoreView;

/**
 * Binding for fragment_choose_train_time. Every view it looks up (cl_seekbar_time, tv_hint, tv_duration_long, tv_time_range, tv_calories, tv_weeks) must be present, or bind throws.
 */
public final class FragmentChooseTrainTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Nested binding over the subtree under cl_seekbar_time; views inside that subtree are reached
     * through it.
     */
    @NonNull
    public final LayoutSeekbarPointTimeBinding clSeekbarTime;
    @NonNull
    public final TextMoreView tvHint;
    @NonNull
    public final TextView tvDurationLong;
    @NonNull
    public final TextView tvTimeRange;
    @NonNull
    public final TextView tvCalories;
    @NonNull
    public final TextView tvWeeks;

    /**
     * Expects the seek-bar binding already built; no argument is checked.
     */
    public FragmentChooseTrainTimeBinding(@NonNull LinearLayout rootView, @NonNull LayoutSeekbarPointTimeBinding clSeekbarTime, @NonNull TextMoreView tvHint, @NonNull TextView tvDurationLong, @NonNull TextView tvTimeRange, @NonNull TextView tvCalories, @NonNull TextView tvWeeks) {
        this.rootView = rootView;
        this.clSeekbarTime = clSeekbarTime;
        this.tvHint = tvHint;
        this.tvDurationLong = tvDurationLong;
        this.tvTimeRange = tvTimeRange;
        this.tvCalories = tvCalories;
        this.tvWeeks = tvWeeks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseTrainTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseTrainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches through addView only when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choose_train_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseTrainTimeBinding bind(@NonNull View rootView) {
        // After a break this still holds the failing id. For example, with cl_seekbar_time and
        // tv_hint found but tv_duration_long absent, it is R.id.tv_duration_long.
        int id;
        missingId: {
            id = R.id.cl_seekbar_time;
            // Kept as a plain View until the return, so the seek bar's own inner views are not
            // checked until after the other five lookups succeed.
            View clSeekbarTimeView = ViewBindings.findChildViewById(rootView, id);
            if (clSeekbarTimeView == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextMoreView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tv_duration_long;
            TextView tvDurationLong = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLong == null) {
                break missingId;
            }
            id = R.id.tv_time_range;
            TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeRange == null) {
                break missingId;
            }
            id = R.id.tv_calories;
            TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }
            id = R.id.tv_weeks;
            TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeks == null) {
                break missingId;
            }
            // Arguments are evaluated left to right: the root cast first, then
            // LayoutSeekbarPointTimeBinding.bind, so a wrong root type fails before the nested
            // binding is built.
            return new FragmentChooseTrainTimeBinding((LinearLayout) rootView, LayoutSeekbarPointTimeBinding.bind(clSeekbarTimeView), tvHint, tvDurationLong, tvTimeRange, tvCalories, tvWeeks);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
