/*
 * Wraps the dialog_drink_water_complete layout as a holder for its LinearLayout root, three
 * AppCompatTextView children, an AppCompatImageView and a LottieAnimationView. The inflate
 * overloads create the tree detached and pass its root to bind. bind checks five children in
 * order: tv_permanent_name, tv_sub_title, tv_ok, iv_close, then gif_view. It throws a
 * NullPointerException naming the first ID that is absent, so all five, including gif_view, must
 * be present.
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
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_drink_water_complete. Every view it looks up (tv_permanent_name, tv_sub_title, tv_ok, iv_close) must be present, or bind throws.
 */
public final class DialogDrinkWaterCompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvPermanentName;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * A Lottie animation view that is required like the other fields. bind looks it up last, under
     * gif_view.
     */
    @NonNull
    public final LottieAnimationView gifView;

    /**
     * Stores the six references unchecked. Only bind confirms each one was found.
     */
    public DialogDrinkWaterCompleteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvPermanentName, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvOk, @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView gifView) {
        this.rootView = rootView;
        this.tvPermanentName = tvPermanentName;
        this.tvSubTitle = tvSubTitle;
        this.tvOk = tvOk;
        this.ivClose = ivClose;
        this.gifView = gifView;
    }

    /**
     * Returns the LinearLayout root directly, typed narrower than ViewBinding's View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDrinkWaterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDrinkWaterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false so the returned view is its root, not
        // the parent. Attaching is done separately below when requested.
        View root = inflater.inflate(R.layout.dialog_drink_water_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDrinkWaterCompleteBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID currently being searched, so a break leaves the failing one in place.
        // For example, with every view present except gif_view, the four earlier lookups succeed,
        // id ends as R.id.gif_view, and the message names gif_view.
        missingId: {
            id = R.id.tv_permanent_name;
            AppCompatTextView tvPermanentName = ViewBindings.findChildViewById(rootView, id);
            if (tvPermanentName == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.gif_view;
            // The generic lookup result is cast to LottieAnimationView here, so a different view
            // class under gif_view raises ClassCastException instead.
            LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast requires a
            // LinearLayout root.
            return new DialogDrinkWaterCompleteBinding((LinearLayout) rootView, tvPermanentName, tvSubTitle, tvOk, ivClose, gifView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
