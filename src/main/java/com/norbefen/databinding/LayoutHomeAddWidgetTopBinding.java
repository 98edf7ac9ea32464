/*
 * Gives typed access to a close icon and a set text view in layout_home_add_widget_top. bind looks
 * up iv_close and then tv_set, throwing for the first one absent. Both inflate overloads hand
 * their freshly built root to bind.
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
 * Binding for layout_home_add_widget_top. Every view it looks up (iv_close, tv_set) must be present, or bind throws.
 */
public final class LayoutHomeAddWidgetTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvSet;

    /**
     * Views are stored as given; this constructor performs no lookup or check.
     */
    public LayoutHomeAddWidgetTopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvSet) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvSet = tvSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeAddWidgetTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeAddWidgetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is supplied for layout params only. A null parent is fine here, but
        // attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.layout_home_add_widget_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeAddWidgetTopBinding bind(@NonNull View rootView) {
        int id;
        // Because iv_close is checked first, a layout missing both views reports iv_close.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_set;
            AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root type fails here.
            return new LayoutHomeAddWidgetTopBinding((LinearLayout) rootView, ivClose, tvSet);
        }
        // Looks up the resource name of whichever id was set last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
