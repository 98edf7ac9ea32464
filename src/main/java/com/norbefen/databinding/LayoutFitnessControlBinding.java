/*
 * Collects typed references to the controls of layout_fitness_control under its LinearLayout root.
 * These include start, pause, stop and resume texts and images, lock-related images, a
 * ConstraintLayout, a CircleProgressView, a MapStateView, a ViewStub and a plain View. inflate
 * creates the tree and hands it to bind, which looks up seventeen ids in a fixed order,
 * stub_lock_tips last, and throws at the first one not found. The constructor stores these
 * seventeen views plus the root without checks, and the instance never changes afterwards.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.MapStateView;
import com.norbefen.ui.widget.CircleProgressView;

/**
 * Binding for layout_fitness_control. Every view it looks up (iv_lock, iv_lock_bg, view_unlock_pro, iv_setting, step_view, tv_start, tv_pause, iv_stop, iv_resume, iv_lock_mask, iv_mask, tv_stop, tv_resume, lock_progress, cl_lock, tv_lock_tip) must be present, or bind throws.
 */
public final class LayoutFitnessControlBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivLock;
    @NonNull
    public final AppCompatImageView ivLockBg;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewUnlockPro;
    @NonNull
    public final AppCompatImageView ivSetting;
    /**
     * MapStateView here and CircleProgressView below come from com.norbefen.ui. bind requires the
     * views under these ids to be of exactly those types.
     */
    @NonNull
    public final MapStateView stepView;
    @NonNull
    public final AppCompatTextView tvStart;
    @NonNull
    public final AppCompatTextView tvPause;
    @NonNull
    public final AppCompatImageView ivStop;
    @NonNull
    public final AppCompatImageView ivResume;
    @NonNull
    public final AppCompatImageView ivLockMask;
    @NonNull
    public final AppCompatImageView ivMask;
    @NonNull
    public final AppCompatTextView tvStop;
    @NonNull
    public final AppCompatTextView tvResume;
    @NonNull
    public final CircleProgressView lockProgress;
    @NonNull
    public final ConstraintLayout clLock;
    @NonNull
    public final AppCompatTextView tvLockTip;
    /**
     * A ViewStub holds no content until it is inflated. Inflating it replaces the stub in the
     * tree, while this field keeps pointing at the stub object.
     */
    @NonNull
    public final ViewStub stubLockTips;

    /**
     * Eighteen parameters in the same order as the lookups in bind. Several share a type, so
     * swapped arguments still compile.
     */
    public LayoutFitnessControlBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivLockBg, @NonNull View viewUnlockPro, @NonNull AppCompatImageView ivSetting, @NonNull MapStateView stepView, @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvPause, @NonNull AppCompatImageView ivStop, @NonNull AppCompatImageView ivResume, @NonNull AppCompatImageView ivLockMask, @NonNull AppCompatImageView ivMask, @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvResume, @NonNull CircleProgressView lockProgress, @NonNull ConstraintLayout clLock, @NonNull AppCompatTextView tvLockTip, @NonNull ViewStub stubLockTips) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.ivLockBg = ivLockBg;
        this.viewUnlockPro = viewUnlockPro;
        this.ivSetting = ivSetting;
        this.stepView = stepView;
        this.tvStart = tvStart;
        this.tvPause = tvPause;
        this.ivStop = ivStop;
        this.ivResume = ivResume;
        this.ivLockMask = ivLockMask;
        this.ivMask = ivMask;
        this.tvStop = tvStop;
        this.tvResume = tvResume;
        this.lockProgress = lockProgress;
        this.clLock = clLock;
        this.tvLockTip = tvLockTip;
        this.stubLockTips = stubLockTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFitnessControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFitnessControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned view is this layout's root. It is added to parent below
        // only on request, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_fitness_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFitnessControlBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so whenever the block is left by break it holds the
        // first id not found. Example: if iv_resume is missing, the eight lookups before it
        // succeeded, id equals R.id.iv_resume, the eight later ids are never searched, and the
        // message ends with iv_resume's resource name.
        missingId: {
            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_lock_bg;
            AppCompatImageView ivLockBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLockBg == null) {
                break missingId;
            }

            id = R.id.view_unlock_pro;
            // Any view type passes this lookup, since only its presence is checked.
            View viewUnlockPro = ViewBindings.findChildViewById(rootView, id);
            if (viewUnlockPro == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.step_view;
            // Assigning to MapStateView throws ClassCastException if the view under step_view has
            // another type. The same holds for each typed lookup in this method.
            MapStateView stepView = ViewBindings.findChildViewById(rootView, id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.tv_start;
            AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_pause;
            AppCompatTextView tvPause = ViewBindings.findChildViewById(rootView, id);
            if (tvPause == null) {
                break missingId;
            }

            id = R.id.iv_stop;
            AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.iv_resume;
            AppCompatImageView ivResume = ViewBindings.findChildViewById(rootView, id);
            if (ivResume == null) {
                break missingId;
            }

            id = R.id.iv_lock_mask;
            AppCompatImageView ivLockMask = ViewBindings.findChildViewById(rootView, id);
            if (ivLockMask == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.tv_stop;
            AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tv_resume;
            AppCompatTextView tvResume = ViewBindings.findChildViewById(rootView, id);
            if (tvResume == null) {
                break missingId;
            }

            id = R.id.lock_progress;
            CircleProgressView lockProgress = ViewBindings.findChildViewById(rootView, id);
            if (lockProgress == null) {
                break missingId;
            }

            id = R.id.cl_lock;
            ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
            if (clLock == null) {
                break missingId;
            }

            id = R.id.tv_lock_tip;
            AppCompatTextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLockTip == null) {
                break missingId;
            }

            id = R.id.stub_lock_tips;
            // The stub is found only while it is still in the tree. Once inflated it is removed,
            // so binding a root whose stub was already inflated breaks here unless the inflated
            // view carries the stub_lock_tips id.
            ViewStub stubLockTips = ViewBindings.findChildViewById(rootView, id);
            if (stubLockTips == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed. The root must be a LinearLayout or
            // the cast throws.
            return new LayoutFitnessControlBinding((LinearLayout) rootView, ivLock, ivLockBg, viewUnlockPro, ivSetting, stepView, tvStart, tvPause, ivStop, ivResume, ivLockMask, ivMask, tvStop, tvResume, lockProgress, clLock, tvLockTip, stubLockTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
