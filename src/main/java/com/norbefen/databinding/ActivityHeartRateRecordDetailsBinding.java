/*
 * Turns the activity_heart_rate_record_details layout into an object whose final fields hold ten
 * required views, among them a MeasureAttrView, a banner container and text views. Both inflate
 * overloads inflate the layout detached, attach it by hand if asked, and call bind. bind looks up
 * each id under the root in a fixed order. It builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first one missing. getRoot returns the
 * root LinearLayout.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbefen.ui.view.MeasureAttrView;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_heart_rate_record_details. Every view it looks up (tv_delete, measure_attr, time_text, tv_save, banner_ad, bpm_text, tv_gender, tv_age, tv_status, iv_status_line) must be present, or bind throws.
 */
public final class ActivityHeartRateRecordDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final MeasureAttrView measureAttr;
    /**
     * Declared as a plain TextView, so any TextView subclass with the time_text id binds here,
     * unlike the AppCompatTextView fields.
     */
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView tvSave;
    /**
     * Typed as RelativeLayout: a banner_ad view of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout bannerAd;
    @NonNull
    public final AppCompatTextView bpmText;
    @NonNull
    public final AppCompatTextView tvGender;
    @NonNull
    public final AppCompatTextView tvAge;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatImageView ivStatusLine;

    public ActivityHeartRateRecordDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDelete, @NonNull MeasureAttrView measureAttr, @NonNull TextView timeText, @NonNull AppCompatTextView tvSave, @NonNull RelativeLayout bannerAd, @NonNull AppCompatTextView bpmText, @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatImageView ivStatusLine) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.measureAttr = measureAttr;
        this.timeText = timeText;
        this.tvSave = tvSave;
        this.bannerAd = bannerAd;
        this.bpmText = bpmText;
        this.tvGender = tvGender;
        this.tvAge = tvAge;
        this.tvStatus = tvStatus;
        this.ivStatusLine = ivStatusLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for no parent and no attach; the root comes back without parent layout params.
     */
    @NonNull
    public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root; a given parent only
        // supplies layout params until addView below.
        View root = inflater.inflate(R.layout.activity_heart_rate_record_details, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateRecordDetailsBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at the throw it holds the first id not found.
        int id;
        missingId: {
            id = R.id.tv_delete;
            // findChildViewById never matches the root itself and returns null for a non-ViewGroup
            // root, so such a root is reported as tv_delete missing.
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.measure_attr;
            // The generic result is cast on assignment: a view with this id that is not a
            // MeasureAttrView throws ClassCastException rather than breaking out.
            MeasureAttrView measureAttr = ViewBindings.findChildViewById(rootView, id);
            if (measureAttr == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.bpm_text;
            AppCompatTextView bpmText = ViewBindings.findChildViewById(rootView, id);
            if (bpmText == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_age;
            AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.iv_status_line;
            AppCompatImageView ivStatusLine = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusLine == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast requires a LinearLayout.
            return new ActivityHeartRateRecordDetailsBinding((LinearLayout) rootView, tvDelete, measureAttr, timeText, tvSave, bannerAd, bpmText, tvGender, tvAge, tvStatus, ivStatusLine);
        }
        // The name has the package:type/entry form, so for example a missing tv_status gives a
        // message ending in id/tv_status; an id unknown to the resources throws
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
