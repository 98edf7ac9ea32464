/*
 * Gives the fragment_video layout typed, final references to its thirteen child views plus the
 * root LinearLayout. The inflate overloads create the tree and hand it to bind. Bind resolves each
 * child by id in a fixed order, then either passes all of them to the constructor or stops at the
 * first miss and throws. Callers can also call bind directly on a tree they inflated themselves,
 * as long as its root is a LinearLayout.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.EmptyView;

/**
 * Binding for fragment_video. Every view it looks up (seek_progress_bar, progress_bar, ll_guide, guide_view, view_empty, view_pager, iv_setting, seek_bar, tv_progress, tv_duration, loading_view, mask_view, guide) must be present, or bind throws.
 */
public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar seekProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout llGuide;
    @NonNull
    public final LottieAnimationView guideView;
    @NonNull
    public final EmptyView viewEmpty;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatImageView ivSetting;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final AppCompatTextView tvProgress;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View maskView;
    @NonNull
    public final LottieAnimationView guide;

    public FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar seekProgressBar, @NonNull ProgressBar progressBar, @NonNull LinearLayout llGuide, @NonNull LottieAnimationView guideView, @NonNull EmptyView viewEmpty, @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView ivSetting, @NonNull SeekBar seekBar, @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvDuration, @NonNull View loadingView, @NonNull View maskView, @NonNull LottieAnimationView guide) {
        this.rootView = rootView;
        this.seekProgressBar = seekProgressBar;
        this.progressBar = progressBar;
        this.llGuide = llGuide;
        this.guideView = guideView;
        this.viewEmpty = viewEmpty;
        this.viewPager = viewPager;
        this.ivSetting = ivSetting;
        this.seekBar = seekBar;
        this.tvProgress = tvProgress;
        this.tvDuration = tvDuration;
        this.loadingView = loadingView;
        this.maskView = maskView;
        this.guide = guide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root is returned detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies layout params here and attaching is done separately on the next
        // line, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up; because it is set before each lookup, it still
        // names the missing view when the block is left early.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; the block
        // can never fall through because it ends in a return.
        missingId: {
            id = R.id.seek_progress_bar;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to the declared type on assignment. A view with this id but a different class
            // therefore throws ClassCastException instead of counting as missing.
            ProgressBar seekProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (seekProgressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ll_guide;
            LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.guide_view;
            LottieAnimationView guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.view_empty;
            EmptyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.guide;
            LottieAnimationView guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentVideoBinding((LinearLayout) rootView, seekProgressBar, progressBar, llGuide, guideView, viewEmpty, viewPager, ivSetting, seekBar, tvProgress, tvDuration, loadingView, maskView, guide);
        }
        // getResourceName turns the int id into its package:type/entry name. For example, if
        // seek_progress_bar and progress_bar are found but ll_guide is not, id still holds
        // R.id.ll_guide and only that view is named, even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
