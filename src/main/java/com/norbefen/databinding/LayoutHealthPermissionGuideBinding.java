/*
 * Gives typed access to the health permission guide's skip text, close icon and get text. Both
 * inflate overloads end in bind, which looks up the three ids in order. It either constructs the
 * binding or throws for the first one absent, and nothing is kept beyond the final references.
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
 * Binding for layout_health_permission_guide. Every view it looks up (tv_skip, iv_close, tv_get) must be present, or bind throws.
 */
public final class LayoutHealthPermissionGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvSkip;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvGet;

    /**
     * Arguments arrive in the order tvSkip, ivClose, tvGet, the same order bind resolves them.
     */
    public LayoutHealthPermissionGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvSkip, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvGet) {
        this.rootView = rootView;
        this.tvSkip = tvSkip;
        this.ivClose = ivClose;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params until the
        // caller adds the view to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthPermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself, which is what
        // bind must receive; attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.layout_health_permission_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthPermissionGuideBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that after a break it identifies the missing view.
        // With tv_skip and iv_close present but tv_get absent, the exception names tv_get.
        int id;
        missingId: {
            id = R.id.tv_skip;
            AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_get;
            AppCompatTextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            return new LayoutHealthPermissionGuideBinding((LinearLayout) rootView, tvSkip, ivClose, tvGet);
        }
        // getResourceName turns the int id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
