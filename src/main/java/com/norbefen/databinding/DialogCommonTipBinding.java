/*
 * Wraps the dialog_common_tip layout as a typed holder for its LinearLayout root and four
 * AppCompatTextView children. The inflate overloads inflate the layout detached, may add it to a
 * parent, and then pass the root to bind. bind can also be called on a view tree that already
 * exists. It looks up the children in a fixed order and either returns a fully filled instance or
 * throws for the first ID it cannot find.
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
 * Binding for dialog_common_tip. Every view it looks up (tv_title, tv_content, tv_confirm, tv_close) must be present, or bind throws.
 */
public final class DialogCommonTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvClose;

    /**
     * Stores the references as given, with no checks. Only bind verifies that each view was
     * actually found, so a direct caller must supply real views itself.
     */
    public DialogCommonTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvClose) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        this.tvClose = tvClose;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's own root.
        // When attaching, LayoutInflater returns the parent instead. The parent is still passed so
        // the root's XML layout attributes are resolved against it.
        View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTipBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that was absent.
        // For example, if tv_title is found but tv_content is not, the exception ends with the
        // resource name for tv_content, and tv_confirm and tv_close are never searched.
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

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new DialogCommonTipBinding((LinearLayout) rootView, tvTitle, tvContent, tvConfirm, tvClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
