/*
 * Binds the dialog_common_bottom_tip layout, holding its LinearLayout root and four text views for
 * title, content, OK and cancel. Both inflate overloads inflate the layout and pass it to bind.
 * bind looks up the four IDs in order, throws naming the first one missing, and otherwise casts
 * the root and builds the binding.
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
 * Binding for dialog_common_bottom_tip. Every view it looks up (tv_title, tv_content, tv_ok, tv_cancel) must be present, or bind throws.
 */
public final class DialogCommonBottomTipBinding implements ViewBinding {
    /**
     * This is the object passed to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * All four children are AppCompatTextView, so a misordered call still compiles. Direct callers
     * must match the order bind uses.
     */
    public DialogCommonBottomTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvCancel) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is unattached and gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout itself. The addView below
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_bottom_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBottomTipBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here to the throw, leaving id on the view that was missing.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // tv_cancel is checked after tv_ok here, so with both missing the message names tv_ok.
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // This line is reached only with all four views found. A root that is not a
            // LinearLayout throws ClassCastException at this cast.
            return new DialogCommonBottomTipBinding((LinearLayout) rootView, tvTitle, tvContent, tvOk, tvCancel);
        }
        // getResourceName gives the readable ID name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
