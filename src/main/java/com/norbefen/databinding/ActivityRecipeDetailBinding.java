/*
 * Inflates or wraps the recipe detail screen and exposes its LinearLayout root, sixteen child
 * views and one nested binding. Both inflate overloads end in bind, which looks the children up by
 * ID in a fixed order. The last child, view_ad, is found as a plain View and handed to
 * LayoutNative1PlaceholderBinding.bind, which produces the nested binding stored in viewAd. Any
 * missing ID stops bind and throws with that ID's resource name. No part of the binding is built
 * until every check has passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.CircleScaleView;

/**
 * Binding for activity_recipe_detail. Every view it looks up (iv_icon, tv_name, tv_desc, tv_person_count, tv_calories, scale_view, tv_protein_prop, tv_fat_prop, tv_carbohydrates_prop, tv_protein_value, tv_fat_value, tv_carbohydrates_value, rv_material, rv_step, rv_nc, scroll_view, view_ad) must be present, or bind throws.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the image view found under iv_icon; like every field here it is set once by the
     * constructor.
     */
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvPersonCount;
    @NonNull
    public final AppCompatTextView tvCalories;
    /**
     * A project widget type; bind only locates it by ID.
     */
    @NonNull
    public final CircleScaleView scaleView;
    /**
     * The three prop text views and the three value text views are separate IDs, checked in the
     * order protein, fat, carbohydrates for each group.
     */
    @NonNull
    public final AppCompatTextView tvProteinProp;
    @NonNull
    public final AppCompatTextView tvFatProp;
    @NonNull
    public final AppCompatTextView tvCarbohydratesProp;
    @NonNull
    public final AppCompatTextView tvProteinValue;
    @NonNull
    public final AppCompatTextView tvFatValue;
    @NonNull
    public final AppCompatTextView tvCarbohydratesValue;
    /**
     * Three distinct RecyclerViews: rv_material, rv_step and rv_nc. Bind locates them but sets no
     * adapters.
     */
    @NonNull
    public final RecyclerView rvMaterial;
    @NonNull
    public final RecyclerView rvStep;
    @NonNull
    public final RecyclerView rvNc;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Holds a nested binding rather than a view. Its own root is the view bind found under
     * view_ad.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;

    /**
     * Stores every reference as passed, including the nested viewAd binding, without null checks.
     */
    public ActivityRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPersonCount, @NonNull AppCompatTextView tvCalories, @NonNull CircleScaleView scaleView, @NonNull AppCompatTextView tvProteinProp, @NonNull AppCompatTextView tvFatProp, @NonNull AppCompatTextView tvCarbohydratesProp, @NonNull AppCompatTextView tvProteinValue, @NonNull AppCompatTextView tvFatValue, @NonNull AppCompatTextView tvCarbohydratesValue, @NonNull RecyclerView rvMaterial, @NonNull RecyclerView rvStep, @NonNull RecyclerView rvNc, @NonNull NestedScrollView scrollView, @NonNull LayoutNative1PlaceholderBinding viewAd) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvPersonCount = tvPersonCount;
        this.tvCalories = tvCalories;
        this.scaleView = scaleView;
        this.tvProteinProp = tvProteinProp;
        this.tvFatProp = tvFatProp;
        this.tvCarbohydratesProp = tvCarbohydratesProp;
        this.tvProteinValue = tvProteinValue;
        this.tvFatValue = tvFatValue;
        this.tvCarbohydratesValue = tvCarbohydratesValue;
        this.rvMaterial = rvMaterial;
        this.rvStep = rvStep;
        this.rvNc = rvNc;
        this.scrollView = scrollView;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, with parent used only for layout params. A true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every null result breaks here to the throw, with id left at the failed lookup. Example:
        // if tv_person_count is missing, the break leaves id at R.id.tv_person_count. Lookups from
        // tv_calories onward never run, and the message names tv_person_count.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_person_count;
            AppCompatTextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCount == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            AppCompatTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = R.id.scale_view;
            // A view with this ID that is not a CircleScaleView throws ClassCastException here
            // rather than being reported as missing.
            CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            id = R.id.tv_protein_prop;
            AppCompatTextView tvProteinProp = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinProp == null) {
                break missingId;
            }

            id = R.id.tv_fat_prop;
            AppCompatTextView tvFatProp = ViewBindings.findChildViewById(rootView, id);
            if (tvFatProp == null) {
                break missingId;
            }

            id = R.id.tv_carbohydrates_prop;
            AppCompatTextView tvCarbohydratesProp = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbohydratesProp == null) {
                break missingId;
            }

            id = R.id.tv_protein_value;
            AppCompatTextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinValue == null) {
                break missingId;
            }

            id = R.id.tv_fat_value;
            AppCompatTextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFatValue == null) {
                break missingId;
            }

            id = R.id.tv_carbohydrates_value;
            AppCompatTextView tvCarbohydratesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbohydratesValue == null) {
                break missingId;
            }

            // The three lists are checked in the order rv_material, rv_step, rv_nc, so an earlier
            // missing list is the one reported.
            id = R.id.rv_material;
            RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (rvMaterial == null) {
                break missingId;
            }

            id = R.id.rv_step;
            RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
            if (rvStep == null) {
                break missingId;
            }

            id = R.id.rv_nc;
            RecyclerView rvNc = ViewBindings.findChildViewById(rootView, id);
            if (rvNc == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.view_ad;
            // Fetched as a plain View because its typed handling is delegated to the nested
            // binding's own bind.
            View viewAdView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdView == null) {
                break missingId;
            }
            // Runs only after view_ad was found. Any further checks on view_ad's contents are done
            // by the nested binding class, not by this method.
            LayoutNative1PlaceholderBinding viewAd = LayoutNative1PlaceholderBinding.bind(viewAdView);

            // The root cast to LinearLayout happens only after all seventeen lookups and the
            // nested bind have completed.
            return new ActivityRecipeDetailBinding((LinearLayout) rootView, ivIcon, tvName, tvDesc, tvPersonCount, tvCalories, scaleView, tvProteinProp, tvFatProp, tvCarbohydratesProp, tvProteinValue, tvFatValue, tvCarbohydratesValue, rvMaterial, rvStep, rvNc, scrollView, viewAd);
        }
        // Converts the last attempted ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
