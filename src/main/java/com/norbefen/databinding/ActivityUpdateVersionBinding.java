/*
 * Binds the activity_update_version layout, whose root must be a LinearLayout, to four
 * AppCompatTextView children. inflate creates the views and calls bind, which finds the four
 * children by id in declaration order. bind then either returns a populated binding or throws
 * NullPointerException naming the first id it could not find.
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

/**
 * Binding for activity_update_version. Every view it looks up (tv_version, tv_content, btn_cancel, btn_update) must be present, or bind throws.
 */
public final class ActivityUpdateVersionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvVersion;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView btnCancel;
    @NonNull
    public final AppCompatTextView btnUpdate;

    /**
     * All four child arguments have the same type, so only their position keeps them apart:
     * tvVersion, tvContent, btnCancel, btnUpdate. A swapped pair compiles and binds the wrong
     * views.
     */
    public ActivityUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnUpdate) {
        this.rootView = rootView;
        this.tvVersion = tvVersion;
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it, while
        // attaching is done separately. attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateVersionBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it names the view just found
        // missing.
        int id;
        missingId: {
            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_update;
            AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root handed to bind is not a
            // LinearLayout.
            return new ActivityUpdateVersionBinding((LinearLayout) rootView, tvVersion, tvContent, btnCancel, btnUpdate);
        }
        // Example: if btn_cancel is absent, tv_version and tv_content are found first and id ends
        // as R.id.btn_cancel. btn_update is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
