/*
 * Binds an inflated layout_body_fat_result_view root to two text views and one image view. Either
 * inflate overload inflates the layout and calls bind on the root. bind checks the value view,
 * then the level view, then the image. It returns the binding only when all three exist and
 * otherwise throws, naming the first missing id.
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
 * Binding for layout_body_fat_result_view. Every view it looks up (tv_body_fat_value, tv_body_fat_level, iv_body_fat) must be present, or bind throws.
 */
public final class LayoutBodyFatResultViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvBodyFatValue;
    @NonNull
    public final AppCompatTextView tvBodyFatLevel;
    @NonNull
    public final AppCompatImageView ivBodyFat;

    /**
     * Stores the views without checking them; bind passes views found under rootView.
     */
    public LayoutBodyFatResultViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBodyFatValue, @NonNull AppCompatTextView tvBodyFatLevel, @NonNull AppCompatImageView ivBodyFat) {
        this.rootView = rootView;
        this.tvBodyFatValue = tvBodyFatValue;
        this.tvBodyFatLevel = tvBodyFatLevel;
        this.ivBodyFat = ivBodyFat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBodyFatResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached, and the caller attaches getRoot() where it
        // is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBodyFatResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here so that inflate returns the layout root, not parent. The
        // optional addView below then attaches it.
        View root = inflater.inflate(R.layout.layout_body_fat_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, but the cast runs only after all three lookups succeed. A
     * missing view is therefore reported first, as a NullPointerException.
     */
    @NonNull
    public static LayoutBodyFatResultViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_body_fat_value;
            AppCompatTextView tvBodyFatValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyFatValue == null) {
                break missingId;
            }

            id = R.id.tv_body_fat_level;
            AppCompatTextView tvBodyFatLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyFatLevel == null) {
                break missingId;
            }

            // The image is looked up last, so it is reported only when both text views were found.
            id = R.id.iv_body_fat;
            AppCompatImageView ivBodyFat = ViewBindings.findChildViewById(rootView, id);
            if (ivBodyFat == null) {
                break missingId;
            }

            return new LayoutBodyFatResultViewBinding((LinearLayout) rootView, tvBodyFatValue, tvBodyFatLevel, ivBodyFat);
        }
        // id still holds the value from the lookup that failed. For example, a missing
        // tv_body_fat_level puts that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
