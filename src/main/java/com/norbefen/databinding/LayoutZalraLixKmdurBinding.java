/*
 * Binds the layout_fitness_result_kmdur tree to typed fields: a detail LinearLayout, a
 * RecyclerView and four text views. inflate builds the tree from that layout, attaches it if
 * asked, and hands the root to bind. bind checks each required id in turn. It then either returns
 * a binding holding all six views plus the root LinearLayout, or throws naming the first id it
 * could not find.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_fitness_result_kmdur. Every view it looks up (ll_detail, rv_km_dur, tv_km_avg_pace, tv_km_max_pace, tv_surplus, tv_distance_unit) must be present, or bind throws.
 */
public final class LayoutZalraLixKmdurBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final RecyclerView rvKmDur;
    @NonNull
    public final AppCompatTextView tvKmAvgPace;
    @NonNull
    public final AppCompatTextView tvKmMaxPace;
    @NonNull
    public final AppCompatTextView tvSurplus;
    @NonNull
    public final AppCompatTextView tvDistanceUnit;

    public LayoutZalraLixKmdurBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetail, @NonNull RecyclerView rvKmDur, @NonNull AppCompatTextView tvKmAvgPace, @NonNull AppCompatTextView tvKmMaxPace, @NonNull AppCompatTextView tvSurplus, @NonNull AppCompatTextView tvDistanceUnit) {
        this.rootView = rootView;
        this.llDetail = llDetail;
        this.rvKmDur = rvKmDur;
        this.tvKmAvgPace = tvKmAvgPace;
        this.tvKmMaxPace = tvKmMaxPace;
        this.tvSurplus = tvSurplus;
        this.tvDistanceUnit = tvDistanceUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZalraLixKmdurBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied; callers
        // that need them should pass the eventual parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZalraLixKmdurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the new root itself, not the parent;
        // attaching, when asked, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.layout_fitness_result_kmdur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZalraLixKmdurBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these steps decides the error: if tv_km_max_pace and tv_surplus are
            // both absent, id stops on tv_km_max_pace and only that name is reported.
            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.rv_km_dur;
            RecyclerView rvKmDur = ViewBindings.findChildViewById(rootView, id);
            if (rvKmDur == null) {
                break missingId;
            }

            id = R.id.tv_km_avg_pace;
            // The found view is cast to AppCompatTextView at this assignment. A view with this id
            // but of another class throws ClassCastException before the null check is reached.
            AppCompatTextView tvKmAvgPace = ViewBindings.findChildViewById(rootView, id);
            if (tvKmAvgPace == null) {
                break missingId;
            }

            id = R.id.tv_km_max_pace;
            AppCompatTextView tvKmMaxPace = ViewBindings.findChildViewById(rootView, id);
            if (tvKmMaxPace == null) {
                break missingId;
            }

            id = R.id.tv_surplus;
            AppCompatTextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
            if (tvSurplus == null) {
                break missingId;
            }

            id = R.id.tv_distance_unit;
            AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; rootView must itself be the
            // LinearLayout root or this cast throws.
            return new LayoutZalraLixKmdurBinding((LinearLayout) rootView, llDetail, rvKmDur, tvKmAvgPace, tvKmMaxPace, tvSurplus, tvDistanceUnit);
        }
        // id still holds the lookup that failed; getResourceName turns it into a full name such as
        // one ending in ":id/tv_surplus", so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
