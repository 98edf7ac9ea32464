/*
 * Binds the dialog_common2_tip layout, holding its LinearLayout root and four text views: a title,
 * content, close and OK. Both inflate overloads feed the inflated root to bind. bind checks the
 * four IDs in order, throws naming the first one missing, and otherwise casts the root and builds
 * the binding.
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
 * Binding for dialog_common2_tip. Every view it looks up (tv_dialog_title, tv_dialog_content, tv_close, tv_ok) must be present, or bind throws.
 */
public final class DialogCommon2TipBinding implements ViewBinding {
    /**
     * This is the object given to bind, cast to LinearLayout; getRoot returns it as is.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvDialogTitle;
    @NonNull
    public final AppCompatTextView tvDialogContent;
    @NonNull
    public final AppCompatTextView tvClose;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * All four children share one type, so swapping arguments still compiles. Direct callers must
     * follow the order bind uses.
     */
    public DialogCommon2TipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDialogTitle, @NonNull AppCompatTextView tvDialogContent, @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogContent = tvDialogContent;
        this.tvClose = tvClose;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommon2TipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false: the root is neither attached nor given LayoutParams from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommon2TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so root is the layout itself. Attaching is done by hand
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common2_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommon2TipBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks to the throw below with id left on the missing view.
        missingId: {
            id = R.id.tv_dialog_title;
            AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // tv_ok is checked last. With only it missing, the first three lookups succeed and the
            // message names tv_ok.
            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // This line is reached only with all four views found. The root cast can still throw
            // ClassCastException if the root is not a LinearLayout.
            return new DialogCommon2TipBinding((LinearLayout) rootView, tvDialogTitle, tvDialogContent, tvClose, tvOk);
        }
        // getResourceName supplies the readable name of whichever ID was being looked up when the
        // block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
