/*
 * Turns an inflated layout_bmi_share tree into a holder of its root LinearLayout, two
 * AppCompatTextViews and a nested LayoutBmiValueLevelBinding for an included layout. bind resolves
 * tv_date, tv_weight and layout_value_level in order. It then binds the included view with
 * LayoutBmiValueLevelBinding.bind, so the outer ids and the nested layout's ids are checked in one
 * call.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_bmi_share. Every view it looks up (tv_date, tv_weight, layout_value_level) must be present, or bind throws.
 */
public final class LayoutBmiShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvWeight;
    /**
     * A child binding, not a view; its getRoot is the view found under layout_value_level.
     */
    @NonNull
    public final LayoutBmiValueLevelBinding layoutValueLevel;

    public LayoutBmiShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvWeight, @NonNull LayoutBmiValueLevelBinding layoutValueLevel) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvWeight = tvWeight;
        this.layoutValueLevel = layoutValueLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBmiShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBmiShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bmi_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBmiShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.layout_value_level;
            // Looked up as a plain View because it is only passed on to the nested bind, which
            // checks its root class and its children.
            View layoutValueLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutValueLevel == null) {
                break missingId;
            }

            // The nested bind can throw its own NullPointerException naming one of the included
            // layout's ids, after the three outer ids have already passed.
            return new LayoutBmiShareBinding((LinearLayout) rootView, tvDate, tvWeight, LayoutBmiValueLevelBinding.bind(layoutValueLevel));
        }
        // Reports only outer ids; nested failures come from the call above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
