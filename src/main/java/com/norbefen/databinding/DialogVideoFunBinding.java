/*
 * Holds typed references to the seven LinearLayout rows of the dialog_video_fun layout and its
 * LinearLayout root, set once in the constructor. Callers either use inflate, which builds the
 * tree and hands it to bind, or call bind on a tree they already have. bind looks each row up by
 * id in a fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Unlike the other bindings in this package, it searches with findViewById,
 * which also checks the root itself and not only its descendants.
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
 * Binding for dialog_video_fun: one row per video function, all hidden until the dialog shows them.
 */
public final class DialogVideoFunBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoInterested;

    @NonNull
    public final LinearLayout llBlack;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llRBlack;

    @NonNull
    public final LinearLayout llReportHeader;

    @NonNull
    public final LinearLayout llReportNick;

    /**
     * Stores the views exactly as given, with no checks; only bind ensures each one was found in
     * the same inflated tree.
     */
    public DialogVideoFunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoInterested, @NonNull LinearLayout llBlack, @NonNull LinearLayout llReport, @NonNull LinearLayout llOther, @NonNull LinearLayout llRBlack, @NonNull LinearLayout llReportHeader, @NonNull LinearLayout llReportNick) {
        this.rootView = rootView;
        this.llNoInterested = llNoInterested;
        this.llBlack = llBlack;
        this.llReport = llReport;
        this.llOther = llOther;
        this.llRBlack = llRBlack;
        this.llReportHeader = llReportHeader;
        this.llReportNick = llReportNick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoFunBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; the addView below does the attaching. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.dialog_video_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoFunBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed. For example, if llReport is absent, id is R.id.llReport, and
        // llNoInterested and llBlack have already been found.
        int id;
        missingId: {
            id = R.id.llNoInterested;
            LinearLayout llNoInterested = rootView.findViewById(id);
            if (llNoInterested == null) {
                break missingId;
            }
            id = R.id.llBlack;
            LinearLayout llBlack = rootView.findViewById(id);
            if (llBlack == null) {
                break missingId;
            }
            id = R.id.llReport;
            LinearLayout llReport = rootView.findViewById(id);
            if (llReport == null) {
                break missingId;
            }
            id = R.id.llOther;
            LinearLayout llOther = rootView.findViewById(id);
            if (llOther == null) {
                break missingId;
            }
            id = R.id.llRBlack;
            LinearLayout llRBlack = rootView.findViewById(id);
            if (llRBlack == null) {
                break missingId;
            }
            id = R.id.llReportHeader;
            LinearLayout llReportHeader = rootView.findViewById(id);
            if (llReportHeader == null) {
                break missingId;
            }
            id = R.id.llReportNick;
            LinearLayout llReportNick = rootView.findViewById(id);
            if (llReportNick == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view exception.
            return new DialogVideoFunBinding((LinearLayout) rootView, llNoInterested, llBlack, llReport, llOther, llRBlack, llReportHeader, llReportNick);
        }
        // getResourceName turns the failing int id into its package-qualified entry name, which
        // becomes the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
