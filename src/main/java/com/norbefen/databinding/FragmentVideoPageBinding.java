/*
 * Binds the fragment_video_page tree to a holder with typed, final references to its root
 * LinearLayout and thirteen child views, among them a player view and several image and text
 * views. Both inflate overloads delegate to bind. Bind looks each id up in a fixed order and
 * builds the holder only when every one is found; otherwise it throws, naming the first absent id.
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

/**
 * Binding for fragment_video_page. Every view it looks up (iv_cover, tv_content, ll_error, iv_play, tv_follow, tv_media_name, iv_media, view_bottom, view_yt_player, view_mask, iv_like, iv_more, tv_like_count) must be present, or bind throws.
 */
public final class FragmentVideoPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvMediaName;
    @NonNull
    public final AppCompatImageView ivMedia;
    @NonNull
    public final View viewBottom;
    /**
     * Declared with its fully qualified class name, so the type needs no import. Bind's lookup for
     * view_yt_player must find this class, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewYtPlayer;
    @NonNull
    public final View viewMask;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatTextView tvLikeCount;

    /**
     * Assigns each argument to the field of the same name and checks nothing, so code that calls
     * this directly instead of bind must supply all fourteen views itself.
     */
    public FragmentVideoPageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvContent, @NonNull LinearLayout llError, @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvMediaName, @NonNull AppCompatImageView ivMedia, @NonNull View viewBottom, @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewYtPlayer, @NonNull View viewMask, @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvLikeCount) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.llError = llError;
        this.ivPlay = ivPlay;
        this.tvFollow = tvFollow;
        this.tvMediaName = tvMediaName;
        this.ivMedia = ivMedia;
        this.viewBottom = viewBottom;
        this.viewYtPlayer = viewYtPlayer;
        this.viewMask = viewMask;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. When attachToParent is true, the root is attached by
        // addView below, which needs a non-null parent, and bind runs after attaching.
        View root = inflater.inflate(R.layout.fragment_video_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPageBinding bind(@NonNull View rootView) {
        // Set immediately before each lookup, so when the block is left early this still holds the
        // id that was not found.
        int id;
        missingId: {
            id = R.id.iv_cover;
            // Returns null when no view under rootView has this id, which triggers the break. The
            // generic result is cast to AppCompatImageView on assignment, so a view of a different
            // class throws ClassCastException.
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_media_name;
            AppCompatTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaName == null) {
                break missingId;
            }

            id = R.id.iv_media;
            AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
            if (ivMedia == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_yt_player;
            // This lookup comes ninth, so a missing player view is reported only if the eight ids
            // before it were all found.
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewYtPlayer = ViewBindings.findChildViewById(rootView, id);
            if (viewYtPlayer == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level element is a LinearLayout; any other
            // class throws ClassCastException here, after all lookups have passed.
            return new FragmentVideoPageBinding((LinearLayout) rootView, ivCover, tvContent, llError, ivPlay, tvFollow, tvMediaName, ivMedia, viewBottom, viewYtPlayer, viewMask, ivLike, ivMore, tvLikeCount);
        }
        // Only reached after a break. For instance, if iv_cover and tv_content exist but ll_error
        // is absent, id equals R.id.ll_error, and getResourceName renders it as a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name; lookups after the
        // first miss are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
