/*
 * Wraps the dialog_replenish_water layout in a holder that exposes an OK row, a cancel text and a
 * close image. inflate builds the view tree and always delegates to bind, which finds the three
 * views by ID in turn. bind returns the holder only when every lookup succeeds; otherwise it
 * throws, naming the ID that failed.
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
 * Binding for dialog_replenish_water. Every view it looks up (ll_ok, tv_cancel, iv_close) must be present, or bind throws.
 */
public final class DialogReplenishWaterBinding implements ViewBinding {
    /**
     * The LinearLayout root that bind receives; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as LinearLayout, so ll_ok must be a LinearLayout; another view type fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llOk;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Assigns the four references without checks; bind is the only path shown that verifies they
     * exist.
     */
    public DialogReplenishWaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOk, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.llOk = llOk;
        this.tvCancel = tvCancel;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReplenishWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and adds the root itself when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static DialogReplenishWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_replenish_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The label lets any failed lookup jump straight to the error path while id keeps the failing
     * ID; for example, if ll_ok and tv_cancel are found but iv_close is not, the exception names
     * iv_close.
     */
    @NonNull
    public static DialogReplenishWaterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_ok;
            LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
            if (llOk == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the layout's top view is not a
            // LinearLayout.
            return new DialogReplenishWaterBinding((LinearLayout) rootView, llOk, tvCancel, ivClose);
        }
        // getResourceName turns the numeric ID into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
