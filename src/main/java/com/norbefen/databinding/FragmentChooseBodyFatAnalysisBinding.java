/*
 * Binds fragment_choose_body_fat_analysis: a BodyFatResultView, an AppCompatTextView, a TextView
 * and a TextMoreView under a LinearLayout root. bind fetches them in the order u, w, x, v and
 * stops at the first absent id, throwing a NullPointerException that names it. inflate creates the
 * tree and passes it to bind, so both paths apply the same checks.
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
import com.norbefen.ui.view.TextMoreView;
import com.norbefen.ui.view.BodyFatResultView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for fragment_choose_body_fat_analysis. Every view it looks up (u, w, x, v) must be present, or bind throws.
 */
public final class FragmentChooseBodyFatAnalysisBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BodyFatResultView u;
    @NonNull
    public final AppCompatTextView w;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextMoreView v;

    /**
     * Stores the four views and the root as given, with no validation.
     */
    public FragmentChooseBodyFatAnalysisBinding(@NonNull LinearLayout rootView, @NonNull BodyFatResultView u, @NonNull AppCompatTextView w, @NonNull TextView x, @NonNull TextMoreView v) {
        this.rootView = rootView;
        this.u = u;
        this.w = w;
        this.x = x;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds to parent only on request; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_choose_body_fat_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseBodyFatAnalysisBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the code after the labeled block can name it; with
        // u present and w absent, the message names w.
        int id;
        missingId: {
            id = R.id.u;
            // The generic lookup result is cast at assignment, so a view of another class under id
            // u throws ClassCastException rather than the missing-view exception.
            BodyFatResultView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }

            id = R.id.w;
            AppCompatTextView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.x;
            TextView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = R.id.v;
            // Looked up last, so v is reported only when u, w and x are all present.
            TextMoreView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass; a non-LinearLayout root throws
            // ClassCastException here.
            return new FragmentChooseBodyFatAnalysisBinding((LinearLayout) rootView, u, w, x, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
