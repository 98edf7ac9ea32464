/*
 * Turns the activity_gender_select layout into an object with final fields for seventeen looked-up
 * views, one wrapped in a nested LayoutNative1PlaceholderBinding, plus two fields that reuse views
 * already looked up. Both inflate overloads inflate the layout detached, attach it by hand when
 * asked, and pass it to bind. bind checks each id under the root in a fixed order. The first
 * missing id ends the checks and names itself in a NullPointerException; otherwise the constructor
 * stores everything once. getRoot returns the root LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_gender_select. Every view it looks up (tv_title, tv_desc, tv_skip, tv_ok, height_value, weight_value, cl_height, cl_weight, iv_select_male, iv_select_female, view_ad, img_male, img_female, lottie_animation_view, text_view_male, text_view_female, hand_gesture_imag2) must be present, or bind throws.
 */
public final class ActivityGenderSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Has no lookup of its own: bind passes the height_value view here, so this field and
     * heightValue are one object, and a change made through one shows in the other.
     */
    @NonNull
    public final AppCompatTextView tvHeight;
    /**
     * Likewise set from the weight_value view, so it is the same object as weightValue.
     */
    @NonNull
    public final AppCompatTextView tvWeight;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvSkip;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatTextView heightValue;
    @NonNull
    public final AppCompatTextView weightValue;
    @NonNull
    public final ConstraintLayout clHeight;
    @NonNull
    public final ConstraintLayout clWeight;
    @NonNull
    public final AppCompatImageView ivSelectMale;
    @NonNull
    public final AppCompatImageView ivSelectFemale;
    /**
     * A binding, not a view: bind finds view_ad and wraps it through
     * LayoutNative1PlaceholderBinding.bind, so that layout's own views are reached through this
     * field.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;
    @NonNull
    public final AppCompatImageView imgMale;
    @NonNull
    public final AppCompatImageView imgFemale;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final AppCompatTextView textViewMale;
    @NonNull
    public final AppCompatTextView textViewFemale;
    @NonNull
    public final AppCompatImageView handGestureImag2;

    /**
     * Stores the arguments as given, with no checks; only bind guarantees each is non-null. A
     * direct caller must keep this order, which puts the two aliased text views before tvTitle.
     */
    public ActivityGenderSelectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView heightValue, @NonNull AppCompatTextView weightValue, @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clWeight, @NonNull AppCompatImageView ivSelectMale, @NonNull AppCompatImageView ivSelectFemale, @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull AppCompatImageView imgMale, @NonNull AppCompatImageView imgFemale, @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView textViewMale, @NonNull AppCompatTextView textViewFemale, @NonNull AppCompatImageView handGestureImag2) {
        this.rootView = rootView;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvSkip = tvSkip;
        this.tvOk = tvOk;
        this.heightValue = heightValue;
        this.weightValue = weightValue;
        this.clHeight = clHeight;
        this.clWeight = clWeight;
        this.ivSelectMale = ivSelectMale;
        this.ivSelectFemale = ivSelectFemale;
        this.viewAd = viewAd;
        this.imgMale = imgMale;
        this.imgFemale = imgFemale;
        this.lottieAnimationView = lottieAnimationView;
        this.textViewMale = textViewMale;
        this.textViewFemale = textViewFemale;
        this.handGestureImag2 = handGestureImag2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the root is left for the
     * caller to attach.
     */
    @NonNull
    public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself; parent, if
        // given, only supplies layout params until the manual attach below.
        View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
        // Always set just before each lookup, so when a break jumps to the throw it names exactly
        // the first view not found.
        int id;
        missingId: {
            id = R.id.tv_title;
            // findChildViewById returns null when the root is not a ViewGroup, and it never
            // matches the root itself, so in either case tv_title is reported as missing.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.height_value;
            AppCompatTextView heightValue = ViewBindings.findChildViewById(rootView, id);
            if (heightValue == null) {
                break missingId;
            }

            id = R.id.weight_value;
            AppCompatTextView weightValue = ViewBindings.findChildViewById(rootView, id);
            if (weightValue == null) {
                break missingId;
            }

            id = R.id.cl_height;
            ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
            if (clHeight == null) {
                break missingId;
            }

            id = R.id.cl_weight;
            ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
            if (clWeight == null) {
                break missingId;
            }

            id = R.id.iv_select_male;
            AppCompatImageView ivSelectMale = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectMale == null) {
                break missingId;
            }

            id = R.id.iv_select_female;
            AppCompatImageView ivSelectFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectFemale == null) {
                break missingId;
            }

            id = R.id.view_ad;
            // Kept as a plain View because it is only handed to the nested binding, not stored
            // itself.
            View viewAdView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdView == null) {
                break missingId;
            }
            // Bound mid-sequence: an exception from this nested bind surfaces before img_male and
            // the later ids are checked, and this nested binding is built even if a later lookup
            // then fails.
            LayoutNative1PlaceholderBinding viewAd = LayoutNative1PlaceholderBinding.bind(viewAdView);

            id = R.id.img_male;
            AppCompatImageView imgMale = ViewBindings.findChildViewById(rootView, id);
            if (imgMale == null) {
                break missingId;
            }

            id = R.id.img_female;
            AppCompatImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
            if (imgFemale == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            // A view with this id that is not a LottieAnimationView throws ClassCastException at
            // this assignment instead of taking the missing-view path.
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.text_view_male;
            AppCompatTextView textViewMale = ViewBindings.findChildViewById(rootView, id);
            if (textViewMale == null) {
                break missingId;
            }

            id = R.id.text_view_female;
            AppCompatTextView textViewFemale = ViewBindings.findChildViewById(rootView, id);
            if (textViewFemale == null) {
                break missingId;
            }

            id = R.id.hand_gesture_imag2;
            // Last check: if only hand_gesture_imag2 is absent, id still holds
            // R.id.hand_gesture_imag2 and the message names it.
            AppCompatImageView handGestureImag2 = ViewBindings.findChildViewById(rootView, id);
            if (handGestureImag2 == null) {
                break missingId;
            }

            // tvHeight and tvWeight are the other names the code uses for the shown height and weight.
            return new ActivityGenderSelectBinding((LinearLayout) rootView, heightValue, weightValue, tvTitle, tvDesc, tvSkip, tvOk, heightValue, weightValue, clHeight, clWeight, ivSelectMale, ivSelectFemale, viewAd, imgMale, imgFemale, lottieAnimationView, textViewMale, textViewFemale, handGestureImag2);
        }
        // Produces the package:type/entry name, so for example a missing tv_skip gives a message
        // ending in id/tv_skip; an id unknown to the resources throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
