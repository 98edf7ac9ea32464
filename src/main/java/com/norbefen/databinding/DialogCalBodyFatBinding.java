/*
 * Binds the dialog_cal_body_fat layout, keeping its LinearLayout root, three text views and one
 * image view as final fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds the four children in order, throws naming the first one missing, and only then casts
 * the root and builds the binding.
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
 * Binding for dialog_cal_body_fat. Every view it looks up (tv_content01, tv_content2, tv_ok, iv_close) must be present, or bind throws.
 */
public final class DialogCalBodyFatBinding implements ViewBinding {
    /**
     * This is the view passed to bind, held as a LinearLayout; getRoot hands back this same
     * object.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvContent01;
    @NonNull
    public final AppCompatTextView tvContent2;
    @NonNull
    public final AppCompatTextView tvOk;
    /**
     * ivClose is looked up last in bind, so its absence is reported only when all three text views
     * were found.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    public DialogCalBodyFatBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvContent01, @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvOk, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.tvContent01 = tvContent01;
        this.tvContent2 = tvContent2;
        this.tvOk = tvOk;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is neither attached nor given LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalBodyFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so root is the layout itself. Attaching afterwards with
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cal_body_fat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalBodyFatBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw below, with id still holding the view that
        // failed.
        missingId: {
            id = R.id.tv_content01;
            AppCompatTextView tvContent01 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent01 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This line is reached only when all four views exist. The cast can still throw
            // ClassCastException if the layout root is not a LinearLayout.
            return new DialogCalBodyFatBinding((LinearLayout) rootView, tvContent01, tvContent2, tvOk, ivClose);
        }
        // For example, with tv_content2 missing, id holds R.id.tv_content2 and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
