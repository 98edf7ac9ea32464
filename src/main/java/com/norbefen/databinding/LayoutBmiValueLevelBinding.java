/*
 * Turns an inflated layout_bmi_value_level tree into a holder of its root LinearLayout, eight
 * AppCompatImageViews and three AppCompatTextViews. It can be inflated on its own, or bound from
 * an included view already inside another tree, as LayoutBmiShareBinding does. bind looks the
 * eleven ids up one by one and constructs the binding only when all of them resolve; the first
 * miss ends the search.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_bmi_value_level. Every view it looks up (view_level_low1, view_level_low2, view_level_low3, view_level_normal, view_level_overweight, view_level_overweight1, view_level_overweight2, view_level_overweight3, tv_bmi_value, tv_level_name, tv_title) must be present, or bind throws.
 */
public final class LayoutBmiValueLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Each of the eight image views has its own field; nothing here groups or orders them beyond
     * declaration order.
     */
    @NonNull
    public final AppCompatImageView viewLevelLow1;
    @NonNull
    public final AppCompatImageView viewLevelLow2;
    @NonNull
    public final AppCompatImageView viewLevelLow3;
    @NonNull
    public final AppCompatImageView viewLevelNormal;
    @NonNull
    public final AppCompatImageView viewLevelOverweight;
    @NonNull
    public final AppCompatImageView viewLevelOverweight1;
    @NonNull
    public final AppCompatImageView viewLevelOverweight2;
    @NonNull
    public final AppCompatImageView viewLevelOverweight3;
    /**
     * The three text views come after the image views in both the field list and the constructor
     * arguments.
     */
    @NonNull
    public final AppCompatTextView tvBmiValue;
    @NonNull
    public final AppCompatTextView tvLevelName;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Twelve arguments are passed by position, and swapping two of the same type still compiles,
     * so the order must match bind's call exactly.
     */
    public LayoutBmiValueLevelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView viewLevelLow1, @NonNull AppCompatImageView viewLevelLow2, @NonNull AppCompatImageView viewLevelLow3, @NonNull AppCompatImageView viewLevelNormal, @NonNull AppCompatImageView viewLevelOverweight, @NonNull AppCompatImageView viewLevelOverweight1, @NonNull AppCompatImageView viewLevelOverweight2, @NonNull AppCompatImageView viewLevelOverweight3, @NonNull AppCompatTextView tvBmiValue, @NonNull AppCompatTextView tvLevelName, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.viewLevelLow1 = viewLevelLow1;
        this.viewLevelLow2 = viewLevelLow2;
        this.viewLevelLow3 = viewLevelLow3;
        this.viewLevelNormal = viewLevelNormal;
        this.viewLevelOverweight = viewLevelOverweight;
        this.viewLevelOverweight1 = viewLevelOverweight1;
        this.viewLevelOverweight2 = viewLevelOverweight2;
        this.viewLevelOverweight3 = viewLevelOverweight3;
        this.tvBmiValue = tvBmiValue;
        this.tvLevelName = tvLevelName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, addView adds it afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bmi_value_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBmiValueLevelBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each of the eleven lookups, so a break leaves it holding the first
        // missing id in order from view_level_low1 through tv_title. For example, if the three low
        // views and view_level_normal are found but view_level_overweight is not, that id is
        // reported and the six later ids are never searched.
        missingId: {
            id = R.id.view_level_low1;
            // Each assignment casts the generic result to the declared class, so a view of another
            // type under the id throws ClassCastException rather than reaching the break.
            AppCompatImageView viewLevelLow1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelLow1 == null) {
                break missingId;
            }
            id = R.id.view_level_low2;
            AppCompatImageView viewLevelLow2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelLow2 == null) {
                break missingId;
            }
            id = R.id.view_level_low3;
            AppCompatImageView viewLevelLow3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelLow3 == null) {
                break missingId;
            }
            id = R.id.view_level_normal;
            AppCompatImageView viewLevelNormal = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelNormal == null) {
                break missingId;
            }
            id = R.id.view_level_overweight;
            AppCompatImageView viewLevelOverweight = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight == null) {
                break missingId;
            }
            id = R.id.view_level_overweight1;
            AppCompatImageView viewLevelOverweight1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight1 == null) {
                break missingId;
            }
            id = R.id.view_level_overweight2;
            AppCompatImageView viewLevelOverweight2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight2 == null) {
                break missingId;
            }
            id = R.id.view_level_overweight3;
            AppCompatImageView viewLevelOverweight3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLevelOverweight3 == null) {
                break missingId;
            }
            id = R.id.tv_bmi_value;
            // From here the lookups switch to AppCompatTextView; the same cast rule applies.
            AppCompatTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiValue == null) {
                break missingId;
            }
            id = R.id.tv_level_name;
            AppCompatTextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelName == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Only reached after all eleven lookups succeed. When called from
            // LayoutBmiShareBinding, rootView is the included view, which must also be a
            // LinearLayout.
            return new LayoutBmiValueLevelBinding((LinearLayout) rootView, viewLevelLow1, viewLevelLow2, viewLevelLow3, viewLevelNormal, viewLevelOverweight, viewLevelOverweight1, viewLevelOverweight2, viewLevelOverweight3, tvBmiValue, tvLevelName, tvTitle);
        }
        // getResourceName converts the id to its full resource name, so the message names the view
        // directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
