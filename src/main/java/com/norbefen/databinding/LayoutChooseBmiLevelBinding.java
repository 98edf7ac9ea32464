/*
 * Maps a layout_choose_bmi_level root to eight plain views and two text views, all under a
 * LinearLayout root. bind looks them up in a fixed order: the under-weight view, the normal view,
 * the pre-overweight view, overweight views 1 to 5, then the current BMI and current level text. A
 * null result stops the search and throws with that id's name. The inflate overloads inflate the
 * layout and then call bind.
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

/**
 * Binding for layout_choose_bmi_level. Every view it looks up (view_under_weight, view_bmi_normal, view_bmi_overweight_pre, view_bmi_overweight1, view_bmi_overweight2, view_bmi_overweight3, view_bmi_overweight4, view_bmi_overweight5, tv_current_bmi, tv_current_level) must be present, or bind throws.
 */
public final class LayoutChooseBmiLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as View, so any view class carrying this id is accepted, and callers get only the base
     * View methods without a cast.
     */
    @NonNull
    public final View viewUnderWeight;
    @NonNull
    public final View viewBmiNormal;
    @NonNull
    public final View viewBmiOverweightPre;
    @NonNull
    public final View viewBmiOverweight1;
    @NonNull
    public final View viewBmiOverweight2;
    @NonNull
    public final View viewBmiOverweight3;
    @NonNull
    public final View viewBmiOverweight4;
    @NonNull
    public final View viewBmiOverweight5;
    /**
     * tvCurrentBmi and tvCurrentLevel are typed as TextView, so views of that class or any
     * subclass match.
     */
    @NonNull
    public final TextView tvCurrentBmi;
    @NonNull
    public final TextView tvCurrentLevel;

    /**
     * Takes the ten views in lookup order after the root and stores them unchecked.
     */
    public LayoutChooseBmiLevelBinding(@NonNull LinearLayout rootView, @NonNull View viewUnderWeight, @NonNull View viewBmiNormal, @NonNull View viewBmiOverweightPre, @NonNull View viewBmiOverweight1, @NonNull View viewBmiOverweight2, @NonNull View viewBmiOverweight3, @NonNull View viewBmiOverweight4, @NonNull View viewBmiOverweight5, @NonNull TextView tvCurrentBmi, @NonNull TextView tvCurrentLevel) {
        this.rootView = rootView;
        this.viewUnderWeight = viewUnderWeight;
        this.viewBmiNormal = viewBmiNormal;
        this.viewBmiOverweightPre = viewBmiOverweightPre;
        this.viewBmiOverweight1 = viewBmiOverweight1;
        this.viewBmiOverweight2 = viewBmiOverweight2;
        this.viewBmiOverweight3 = viewBmiOverweight3;
        this.viewBmiOverweight4 = viewBmiOverweight4;
        this.viewBmiOverweight5 = viewBmiOverweight5;
        this.tvCurrentBmi = tvCurrentBmi;
        this.tvCurrentLevel = tvCurrentLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseBmiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so that the inflated root, not parent, is what bind receives; addView
        // below attaches it only when asked.
        View root = inflater.inflate(R.layout.layout_choose_bmi_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all ten ids under rootView. On success the root is cast to LinearLayout, which
     * throws if it is another class.
     */
    @NonNull
    public static LayoutChooseBmiLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for error reporting: if both view_bmi_overweight3 and tv_current_level
            // are absent, only view_bmi_overweight3 is named.
            id = R.id.view_under_weight;
            View viewUnderWeight = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderWeight == null) {
                break missingId;
            }
            id = R.id.view_bmi_normal;
            View viewBmiNormal = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiNormal == null) {
                break missingId;
            }
            id = R.id.view_bmi_overweight_pre;
            View viewBmiOverweightPre = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiOverweightPre == null) {
                break missingId;
            }
            id = R.id.view_bmi_overweight1;
            View viewBmiOverweight1 = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiOverweight1 == null) {
                break missingId;
            }
            id = R.id.view_bmi_overweight2;
            View viewBmiOverweight2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiOverweight2 == null) {
                break missingId;
            }
            id = R.id.view_bmi_overweight3;
            View viewBmiOverweight3 = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiOverweight3 == null) {
                break missingId;
            }
            id = R.id.view_bmi_overweight4;
            View viewBmiOverweight4 = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiOverweight4 == null) {
                break missingId;
            }
            id = R.id.view_bmi_overweight5;
            View viewBmiOverweight5 = ViewBindings.findChildViewById(rootView, id);
            if (viewBmiOverweight5 == null) {
                break missingId;
            }
            id = R.id.tv_current_bmi;
            TextView tvCurrentBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBmi == null) {
                break missingId;
            }
            id = R.id.tv_current_level;
            TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevel == null) {
                break missingId;
            }
            // Passes the views in the constructor's parameter order, which matches the lookup
            // order above.
            return new LayoutChooseBmiLevelBinding((LinearLayout) rootView, viewUnderWeight, viewBmiNormal, viewBmiOverweightPre, viewBmiOverweight1, viewBmiOverweight2, viewBmiOverweight3, viewBmiOverweight4, viewBmiOverweight5, tvCurrentBmi, tvCurrentLevel);
        }
        // Only reached by a break, when id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
