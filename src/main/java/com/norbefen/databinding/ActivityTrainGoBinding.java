/*
 * Wraps the activity_train_go layout in one object of typed references: 23 child views plus the
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind; both paths end in bind. bind resolves the ids one by one in
 * declaration order, from vs_train_rest to iv_rest_help. If all are found, it builds the instance
 * through the public constructor. At the first id that comes back null, it leaves the labeled
 * block and throws a NullPointerException naming that id. The object keeps only final references
 * and runs no logic on the views.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
 * Binding for activity_train_go. Every view it looks up (vs_train_rest, iv_control, lav_train, tv_loading, cl_go, cl_rest_bottom, cl_go_bottom, iv_volume, iv_help, iv_pre, tv_title, tv_ready, tv_countdown, progress_bar, tv_count, tv_desc, tv_rest_time, iv_cover, cl_top, view_banner, iv_close, iv_next, iv_rest_help) must be present, or bind throws.
 */
public final class ActivityTrainGoBinding implements ViewBinding {
    /**
     * Returned by getRoot. In bind it comes from casting the view passed in, so it is the same
     * object the caller supplied.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the ViewStub itself, not what it inflates. A stub removes itself from its parent when
     * inflated, so after that this reference no longer points at a view in the tree.
     */
    @NonNull
    public final ViewStub vsTrainRest;
    @NonNull
    public final AppCompatImageView ivControl;
    /**
     * Lottie view found by id lav_train. The binding only stores the reference; loading and
     * playing an animation is up to callers.
     */
    @NonNull
    public final LottieAnimationView lavTrain;
    @NonNull
    public final AppCompatTextView tvLoading;
    /**
     * clGo, clRestBottom and clGoBottom are three separate ConstraintLayout containers, each
     * resolved by its own id. This class sets no visibility or content on any of them.
     */
    @NonNull
    public final ConstraintLayout clGo;
    @NonNull
    public final ConstraintLayout clRestBottom;
    @NonNull
    public final ConstraintLayout clGoBottom;
    @NonNull
    public final AppCompatImageView ivVolume;
    @NonNull
    public final AppCompatImageView ivHelp;
    @NonNull
    public final AppCompatImageView ivPre;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvReady;
    @NonNull
    public final AppCompatTextView tvCountdown;
    /**
     * A framework ProgressBar, unlike the AppCompat image and text views around it. bind's lookup
     * casts to exactly this declared type.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvRestTime;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * RelativeLayout found by id view_banner. ActivityTrainIntroduceBinding binds the same id
     * name, but each lookup searches only its own tree.
     */
    @NonNull
    public final RelativeLayout viewBanner;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final AppCompatImageView ivRestHelp;

    public ActivityTrainGoBinding(@NonNull LinearLayout rootView, @NonNull ViewStub vsTrainRest, @NonNull AppCompatImageView ivControl, @NonNull LottieAnimationView lavTrain, @NonNull AppCompatTextView tvLoading, @NonNull ConstraintLayout clGo, @NonNull ConstraintLayout clRestBottom, @NonNull ConstraintLayout clGoBottom, @NonNull AppCompatImageView ivVolume, @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivPre, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvReady, @NonNull AppCompatTextView tvCountdown, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvRestTime, @NonNull AppCompatImageView ivCover, @NonNull ConstraintLayout clTop, @NonNull RelativeLayout viewBanner, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivRestHelp) {
        this.rootView = rootView;
        this.vsTrainRest = vsTrainRest;
        this.ivControl = ivControl;
        this.lavTrain = lavTrain;
        this.tvLoading = tvLoading;
        this.clGo = clGo;
        this.clRestBottom = clRestBottom;
        this.clGoBottom = clGoBottom;
        this.ivVolume = ivVolume;
        this.ivHelp = ivHelp;
        this.ivPre = ivPre;
        this.tvTitle = tvTitle;
        this.tvReady = tvReady;
        this.tvCountdown = tvCountdown;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvRestTime = tvRestTime;
        this.ivCover = ivCover;
        this.clTop = clTop;
        this.viewBanner = viewBanner;
        this.ivClose = ivClose;
        this.ivNext = ivNext;
        this.ivRestHelp = ivRestHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityTrainGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching while parent still shapes the layout
        // params. The manual addView follows, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_train_go, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainGoBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before searching, so a break leaves id at the lookup that failed.
        // That value is what the error path turns into a name.
        missingId: {
            // bind has to run while the stub is still in the tree. Once the stub inflates it
            // removes itself, and this lookup can no longer find a ViewStub under that id.
            id = R.id.vs_train_rest;
            ViewStub vsTrainRest = ViewBindings.findChildViewById(rootView, id);
            if (vsTrainRest == null) {
                break missingId;
            }

            id = R.id.iv_control;
            AppCompatImageView ivControl = ViewBindings.findChildViewById(rootView, id);
            if (ivControl == null) {
                break missingId;
            }

            id = R.id.lav_train;
            // findChildViewById is generic, and the declared type fixes the cast. A view with id
            // lav_train of another class fails with ClassCastException here rather than returning
            // null.
            LottieAnimationView lavTrain = ViewBindings.findChildViewById(rootView, id);
            if (lavTrain == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.cl_go;
            ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
            if (clGo == null) {
                break missingId;
            }

            id = R.id.cl_rest_bottom;
            ConstraintLayout clRestBottom = ViewBindings.findChildViewById(rootView, id);
            if (clRestBottom == null) {
                break missingId;
            }

            id = R.id.cl_go_bottom;
            ConstraintLayout clGoBottom = ViewBindings.findChildViewById(rootView, id);
            if (clGoBottom == null) {
                break missingId;
            }

            id = R.id.iv_volume;
            AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.iv_help;
            AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_pre;
            AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPre == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ready;
            AppCompatTextView tvReady = ViewBindings.findChildViewById(rootView, id);
            if (tvReady == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            // Lookups keep going in declaration order. If both progress_bar and iv_close were
            // absent, the message would name progress_bar, since the block is left at the first
            // null.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_rest_time;
            AppCompatTextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRestTime == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.view_banner;
            // Declared as RelativeLayout, so the view with id view_banner must be of that class or
            // a subclass for the cast to succeed.
            RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            // Last of the 23 checks. If only iv_rest_help were missing, all 22 earlier views would
            // have been found and then discarded when the block exits.
            id = R.id.iv_rest_help;
            AppCompatImageView ivRestHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivRestHelp == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root is cast to LinearLayout, so a
            // layout with another root type fails with ClassCastException.
            return new ActivityTrainGoBinding((LinearLayout) rootView, vsTrainRest, ivControl, lavTrain, tvLoading, clGo, clRestBottom, clGoBottom, ivVolume, ivHelp, ivPre, tvTitle, tvReady, tvCountdown, progressBar, tvCount, tvDesc, tvRestTime, ivCover, clTop, viewBanner, ivClose, ivNext, ivRestHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id saved before the break into its resource name. The
        // NullPointerException carries that name, and no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
