/*
 * Inflates activity_fitness_result_share and exposes its view pager, two text views, one image
 * view and five LinearLayouts as final fields. inflate produces the view tree and always defers to
 * bind. bind resolves the nine IDs in order and stops at the first one missing, reporting its
 * resource name. The object holds references only and sets no listeners or adapters, so callers
 * wire behaviour through the fields.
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
import androidx.viewpager.widget.ViewPager;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_fitness_result_share. Every view it looks up (view_pager, tv_title, tv_subtitle, iv_back, ll_save, ll_instagram, ll_x, ll_facebook, ll_more) must be present, or bind throws.
 */
public final class ActivityZalraLixShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * bind only finds the pager; it is returned with whatever adapter, if any, the layout gives
     * it.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * The five LinearLayout fields are looked up identically and share a type. Their constructor
     * order must match the call in bind, or they would be silently swapped.
     */
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final LinearLayout llInstagram;
    @NonNull
    public final LinearLayout llX;
    @NonNull
    public final LinearLayout llFacebook;
    @NonNull
    public final LinearLayout llMore;

    /**
     * Keeps each reference as given and performs no validation.
     */
    public ActivityZalraLixShareBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llSave, @NonNull LinearLayout llInstagram, @NonNull LinearLayout llX, @NonNull LinearLayout llFacebook, @NonNull LinearLayout llMore) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivBack = ivBack;
        this.llSave = llSave;
        this.llInstagram = llInstagram;
        this.llX = llX;
        this.llFacebook = llFacebook;
        this.llMore = llMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZalraLixShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is returned unattached and its layout_* attributes have
        // no params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZalraLixShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value. The manual
        // addView below attaches it when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fitness_result_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZalraLixShareBinding bind(@NonNull View rootView) {
        // Last ID attempted; after a break it identifies the missing view for the message.
        int id;
        missingId: {
            id = R.id.view_pager;
            // The cast to ViewPager happens at this assignment, so a view of another class under
            // view_pager throws ClassCastException.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_instagram;
            LinearLayout llInstagram = ViewBindings.findChildViewById(rootView, id);
            if (llInstagram == null) {
                break missingId;
            }

            id = R.id.ll_x;
            LinearLayout llX = ViewBindings.findChildViewById(rootView, id);
            if (llX == null) {
                break missingId;
            }

            id = R.id.ll_facebook;
            LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
            if (llFacebook == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            // Runs only when all nine lookups returned views. It casts the supplied root to
            // LinearLayout.
            return new ActivityZalraLixShareBinding((LinearLayout) rootView, viewPager, tvTitle, tvSubtitle, ivBack, llSave, llInstagram, llX, llFacebook, llMore);
        }
        // Resolves the ID to its package:type/name text and throws Resources.NotFoundException if
        // the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
