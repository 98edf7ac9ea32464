/*
 * Wraps the activity_train_result layout in a typed object that holds its LinearLayout root and
 * eleven child views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws for the first
 * id it cannot find. The layout_data child is stored as a LayoutTrainResultDataBinding built from
 * that view, not as a raw View. All fields are final and set once in the constructor.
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
 * Binding for activity_train_result. Every view it looks up (ll_bar, iv_back, cl_remind, tv_del, tv_share, lav_ribbon, iv_img, tv_title, tv_content, layout_data, lav_effect) must be present, or bind throws.
 */
public final class ActivityTrainResultBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot hands back this reference
     * unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llBar;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ConstraintLayout clRemind;
    @NonNull
    public final AppCompatTextView tvDel;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final LottieAnimationView lavRibbon;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    /**
     * Holds what LayoutTrainResultDataBinding.bind returned for the layout_data child; the raw
     * child view itself is not kept as a field.
     */
    @NonNull
    public final LayoutTrainResultDataBinding layoutData;
    @NonNull
    public final LottieAnimationView lavEffect;

    /**
     * Arguments are matched by position only. Several share a type (four AppCompatTextViews, two
     * AppCompatImageViews, two LottieAnimationViews), so swapping two of them still compiles and
     * binds the wrong view. bind is the only caller shown.
     */
    public ActivityTrainResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBar, @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout clRemind, @NonNull AppCompatTextView tvDel, @NonNull AppCompatTextView tvShare, @NonNull LottieAnimationView lavRibbon, @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent, @NonNull LayoutTrainResultDataBinding layoutData, @NonNull LottieAnimationView lavEffect) {
        this.rootView = rootView;
        this.llBar = llBar;
        this.ivBack = ivBack;
        this.clRemind = clRemind;
        this.tvDel = tvDel;
        this.tvShare = tvShare;
        this.lavRibbon = lavRibbon;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.layoutData = layoutData;
        this.lavEffect = lavEffect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false so the inflater can still build layout params for
        // the root from it. Attaching is a separate step, so bind always gets the inflated root
        // itself. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_train_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainResultBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup fails and breaks out, it still
        // holds that view's id for the error message below.
        int id;
        // Each failed lookup leaves this labelled block through break. The success path returns
        // from inside, so reaching the code after the block always means a view was missing.
        missingId: {
            id = R.id.ll_bar;
            LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
            if (llBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.cl_remind;
            ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
            if (clRemind == null) {
                break missingId;
            }

            id = R.id.tv_del;
            AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.lav_ribbon;
            LottieAnimationView lavRibbon = ViewBindings.findChildViewById(rootView, id);
            if (lavRibbon == null) {
                break missingId;
            }

            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.layout_data;
            View layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }
            // Runs before lav_effect is looked up, so whatever this nested bind does happens even
            // if lav_effect later turns out to be missing.
            LayoutTrainResultDataBinding binding_layoutData = LayoutTrainResultDataBinding.bind(layoutData);

            id = R.id.lav_effect;
            LottieAnimationView lavEffect = ViewBindings.findChildViewById(rootView, id);
            if (lavEffect == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // LinearLayout.
            return new ActivityTrainResultBinding((LinearLayout) rootView, llBar, ivBack, clRemind, tvDel, tvShare, lavRibbon, ivImg, tvTitle, tvContent, binding_layoutData, lavEffect);
        }
        // Example: if tv_share is absent, the four lookups before it succeed and id is left at
        // R.id.tv_share. The message then names that resource, and lav_ribbon onward are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
