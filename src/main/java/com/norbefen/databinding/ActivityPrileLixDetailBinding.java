/*
 * Inflates the activity_health_faq_detail layout and exposes its LinearLayout root plus twelve
 * child views. These include a ViewPager2 with a MagicIndicator, an EmptyAssemblyView, a toolbar
 * and top bar, and two separate NestedScrollViews. Both inflate overloads end in bind. Bind
 * resolves the children by ID in a fixed order, builds the binding only if all are found, and
 * otherwise throws naming the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.EmptyAssemblyView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_health_faq_detail. Every view it looks up (nsv_content, view_pager, lly_accuracy, view_empty, indicator, tv_accuracy, toolbar, iv_icon, iv_top_bg, iv_back, top_bar, scroll_view) must be present, or bind throws.
 */
public final class ActivityPrileLixDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * One of two NestedScrollView fields; nsv_content and scroll_view are distinct IDs, so they
     * are two separate views.
     */
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout llyAccuracy;
    /**
     * A project view type; bind only locates it by ID and does not configure it.
     */
    @NonNull
    public final EmptyAssemblyView viewEmpty;
    /**
     * Indicator view from the magicindicator library; bind locates it but does not connect it to
     * viewPager.
     */
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final AppCompatTextView tvAccuracy;
    /**
     * The toolbar and top_bar are two different ConstraintLayouts with their own IDs.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivTopBg;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores the references unchecked. Bind is the path that ensures each one was found under the
     * root.
     */
    public ActivityPrileLixDetailBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nsvContent, @NonNull ViewPager2 viewPager, @NonNull LinearLayout llyAccuracy, @NonNull EmptyAssemblyView viewEmpty, @NonNull MagicIndicator indicator, @NonNull AppCompatTextView tvAccuracy, @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivTopBg, @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout topBar, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.nsvContent = nsvContent;
        this.viewPager = viewPager;
        this.llyAccuracy = llyAccuracy;
        this.viewEmpty = viewEmpty;
        this.indicator = indicator;
        this.tvAccuracy = tvAccuracy;
        this.toolbar = toolbar;
        this.ivIcon = ivIcon;
        this.ivTopBg = ivTopBg;
        this.ivBack = ivBack;
        this.topBar = topBar;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrileLixDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrileLixDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates activity_health_faq_detail, the layout this binding is built from. Attaching is
        // left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_faq_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrileLixDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw with id still set. Example: if nsv_content through
        // indicator are found but tv_accuracy is missing, the exception names tv_accuracy, and
        // later views such as toolbar are never looked up.
        missingId: {
            id = R.id.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.lly_accuracy;
            LinearLayout llyAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (llyAccuracy == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // Assigned to the project's view class; a view with this ID of another class throws
            // ClassCastException here.
            EmptyAssemblyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tv_accuracy;
            AppCompatTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.top_bar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The last lookup; passing this check means all twelve children are present.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after every lookup has
            // succeeded.
            return new ActivityPrileLixDetailBinding((LinearLayout) rootView, nsvContent, viewPager, llyAccuracy, viewEmpty, indicator, tvAccuracy, toolbar, ivIcon, ivTopBg, ivBack, topBar, scrollView);
        }
        // Builds the message from the resource name of whichever ID was being looked up when the
        // break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
