/*
 * Wraps an inflated layout_pwb_bmi_result_top root in a ViewBinding, with no child views. Both
 * inflate overloads inflate the layout and pass the root to bind, which only casts it.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_pwb_bmi_result_top. It holds only the root.
 */
public final class LayoutPwbBmiResultTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutPwbBmiResultTopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPwbBmiResultTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPwbBmiResultTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pwb_bmi_result_top, parent, false);
        // The layout was inflated with attachToRoot false, so root is the layout itself rather
        // than the parent; it is added here only when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes no child lookups, so the missing-view NullPointerException cannot occur here; a root
     * that is not a LinearLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static LayoutPwbBmiResultTopBinding bind(@NonNull View rootView) {
        return new LayoutPwbBmiResultTopBinding((LinearLayout) rootView);
    }
}
