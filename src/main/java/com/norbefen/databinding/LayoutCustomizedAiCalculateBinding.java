/*
 * Binds layout_customized_ai_calculate: a title text, a progress bar, a status text and a success
 * image under a LinearLayout root. bind looks these up in that order and throws, naming the first
 * one that is absent. inflate builds the tree and delegates to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_customized_ai_calculate. It holds only the root.
 */
public final class LayoutCustomizedAiCalculateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final TextView tvCalculating;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive as title, progress bar, calculating text, success image, which differs from
     * the field order above. Because tvTitle and tvCalculating share a type, swapping them still
     * compiles but wires the wrong views.
     */
    public LayoutCustomizedAiCalculateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ProgressBar progressBar, @NonNull TextView tvCalculating, @NonNull ImageView ivSuccess) {
        this.rootView = rootView;
        this.ivSuccess = ivSuccess;
        this.tvCalculating = tvCalculating;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomizedAiCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomizedAiCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the layout root. Attaching is done below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_customized_ai_calculate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomizedAiCalculateBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the first view not found. Example: a
        // missing tv_calculating means tv_title and progress_bar were found, and iv_success is
        // never searched.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
              break missingId;
            }
            id = R.id.tv_calculating;
            TextView tvCalculating = ViewBindings.findChildViewById(rootView, id);
            if (tvCalculating == null) {
              break missingId;
            }
            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
              break missingId;
            }
            // Reached only once all four views exist. The root must be a LinearLayout or the cast
            // throws.
            return new LayoutCustomizedAiCalculateBinding((LinearLayout) rootView, tvTitle, progressBar, tvCalculating, ivSuccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
