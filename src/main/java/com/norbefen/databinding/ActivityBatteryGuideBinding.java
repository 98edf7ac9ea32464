/*
 * Binds the activity_battery_guide layout by finding its five required child views once and
 * storing them in final fields. inflate creates the tree from the layout and hands it to bind.
 * bind checks each id in turn and either builds the binding or throws on the first id it cannot
 * find.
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
import com.norbefen.ui.view.GuideHandView;

/**
 * Binding for activity_battery_guide. Every view it looks up (iv_back, hand_image, tv_open, tv_yes, tv_no) must be present, or bind throws.
 */
public final class ActivityBatteryGuideBinding implements ViewBinding {
    /**
     * The root comes from the view passed to bind, cast to LinearLayout, so the layout must have a
     * LinearLayout as its outermost element.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * handImage has the project's own GuideHandView type, and the generic lookup returns it
     * already typed as that class.
     */
    @NonNull
    public final GuideHandView handImage;
    @NonNull
    public final AppCompatTextView tvOpen;
    @NonNull
    public final AppCompatTextView tvYes;
    @NonNull
    public final AppCompatTextView tvNo;

    public ActivityBatteryGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull GuideHandView handImage, @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvYes, @NonNull AppCompatTextView tvNo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.handImage = handImage;
        this.tvOpen = tvOpen;
        this.tvYes = tvYes;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBatteryGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then calling addView keeps bind's argument the inflated root itself.
        // With a null parent and attachToParent set, addView is called on null.
        View root = inflater.inflate(R.layout.activity_battery_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBatteryGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block to the single throw below. At that point id
        // holds the id of the view that was not found.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.hand_image;
            // Checked second, so a layout missing both iv_back and hand_image reports iv_back.
            GuideHandView handImage = ViewBindings.findChildViewById(rootView, id);
            if (handImage == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.tv_no;
            AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            // The constructor is reached only after all five lookups returned non-null views.
            return new ActivityBatteryGuideBinding((LinearLayout) rootView, ivBack, handImage, tvOpen, tvYes, tvNo);
        }
        // getResourceName turns the integer id into a name such as package:id/tv_no, so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
