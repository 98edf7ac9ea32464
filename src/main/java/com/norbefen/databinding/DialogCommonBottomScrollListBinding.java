/*
 * Binds the dialog_common_bottom_scroll_list layout, keeping its LinearLayout root, a WheelView
 * and an OK text view. Both inflate overloads end in bind, which finds wheel_view and then tv_ok,
 * throws naming the first one missing, and then casts the root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.WheelView;

/**
 * Binding for dialog_common_bottom_scroll_list. Every view it looks up (wheel_view, tv_ok) must be present, or bind throws.
 */
public final class DialogCommonBottomScrollListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * This field is typed as the app's WheelView, so the assignment in bind fails with
     * ClassCastException if the view with this ID is of another class.
     */
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final AppCompatTextView tvOk;

    public DialogCommonBottomScrollListBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheelView, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.wheelView = wheelView;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach; the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached so that root is its own root. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_common_bottom_scroll_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding bind(@NonNull View rootView) {
        int id;
        // A miss on either lookup breaks here to the throw, with id naming the failed view.
        missingId: {
            id = R.id.wheel_view;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // Since wheel_view is checked first, tv_ok is reported missing only when the WheelView
            // was found.
            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups; a different root type throws
            // ClassCastException here.
            return new DialogCommonBottomScrollListBinding((LinearLayout) rootView, wheelView, tvOk);
        }
        // For example, with wheel_view absent, id is R.id.wheel_view and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
