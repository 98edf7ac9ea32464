/*
 * Binds the fragment_choose_age layout: a LinearLayout root, a text view under id v and a
 * RulerView under id u. bind requires both ids and checks v before u, so if both are absent only v
 * is named in the exception. inflate builds the tree and defers to bind.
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
import com.norbefen.ui.view.RulerView;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for fragment_choose_age. Every view it looks up (v) must be present, or bind throws.
 */
public final class FragmentChooseAgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView v;
    @NonNull
    public final RulerView u;

    /**
     * Takes the views as given, without checks.
     */
    public FragmentChooseAgeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView v, @NonNull RulerView u) {
        this.rootView = rootView;
        this.v = v;
        this.u = u;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_choose_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseAgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.v;
            AppCompatTextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.u;
            // u is required just like v, so a tree without it throws with u's resource name.
            RulerView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root of another type fails with
            // ClassCastException, not the missing-view message.
            return new FragmentChooseAgeBinding((LinearLayout) rootView, v, u);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
