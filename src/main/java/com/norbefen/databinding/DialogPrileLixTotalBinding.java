/*
 * Wraps the dialog_health_faq_total layout, despite the class's own name, as a holder for its
 * LinearLayout root and seven children. The children are three AppCompatTextView labels, an
 * AppCompatImageView and three ProgressBar widgets. The inflate overloads inflate that layout
 * detached, attach it on request, and call bind. bind checks the seven IDs in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_health_faq_total. Every view it looks up (tv_already_do_state, tv_right_number_state, tv_accuracy_number_state, iv_close, pb_already_do_size, pb_right_number, pb_accuracy) must be present, or bind throws.
 */
public final class DialogPrileLixTotalBinding implements ViewBinding {
    /**
     * The root LinearLayout that getRoot exposes and under which each child is searched.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvAlreadyDoState;
    @NonNull
    public final AppCompatTextView tvRightNumberState;
    @NonNull
    public final AppCompatTextView tvAccuracyNumberState;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * The three ProgressBar fields are looked up after the text labels and the close image, in the
     * order pb_already_do_size, pb_right_number, pb_accuracy.
     */
    @NonNull
    public final ProgressBar pbAlreadyDoSize;
    @NonNull
    public final ProgressBar pbRightNumber;
    @NonNull
    public final ProgressBar pbAccuracy;

    /**
     * Assigns all eight references without checks. Only bind confirms that each view was present.
     */
    public DialogPrileLixTotalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAlreadyDoState, @NonNull AppCompatTextView tvRightNumberState, @NonNull AppCompatTextView tvAccuracyNumberState, @NonNull AppCompatImageView ivClose, @NonNull ProgressBar pbAlreadyDoSize, @NonNull ProgressBar pbRightNumber, @NonNull ProgressBar pbAccuracy) {
        this.rootView = rootView;
        this.tvAlreadyDoState = tvAlreadyDoState;
        this.tvRightNumberState = tvRightNumberState;
        this.tvAccuracyNumberState = tvAccuracyNumberState;
        this.ivClose = ivClose;
        this.pbAlreadyDoSize = pbAlreadyDoSize;
        this.pbRightNumber = pbRightNumber;
        this.pbAccuracy = pbAccuracy;
    }

    /**
     * Returns the stored root typed as LinearLayout instead of plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrileLixTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrileLixTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The resource inflated is R.layout.dialog_health_faq_total, so that layout must contain
        // every ID bind requires. Inflating with attach set to false keeps root as the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_health_faq_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrileLixTotalBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so breaking out leaves the failing one
        // for the message. For example, if the three labels and iv_close are found but
        // pb_right_number is absent, five lookups run, id ends on R.id.pb_right_number, and
        // pb_accuracy is never searched.
        missingId: {
            id = R.id.tv_already_do_state;
            AppCompatTextView tvAlreadyDoState = ViewBindings.findChildViewById(rootView, id);
            if (tvAlreadyDoState == null) {
                break missingId;
            }

            id = R.id.tv_right_number_state;
            AppCompatTextView tvRightNumberState = ViewBindings.findChildViewById(rootView, id);
            if (tvRightNumberState == null) {
                break missingId;
            }

            id = R.id.tv_accuracy_number_state;
            AppCompatTextView tvAccuracyNumberState = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyNumberState == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pb_already_do_size;
            // The lookup result is cast to ProgressBar at this assignment, so a view of another
            // class under pb_already_do_size fails with ClassCastException.
            ProgressBar pbAlreadyDoSize = ViewBindings.findChildViewById(rootView, id);
            if (pbAlreadyDoSize == null) {
                break missingId;
            }

            id = R.id.pb_right_number;
            ProgressBar pbRightNumber = ViewBindings.findChildViewById(rootView, id);
            if (pbRightNumber == null) {
                break missingId;
            }

            id = R.id.pb_accuracy;
            ProgressBar pbAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (pbAccuracy == null) {
                break missingId;
            }

            // Reached only when all seven children are non-null. The cast requires the layout's
            // root to be a LinearLayout.
            return new DialogPrileLixTotalBinding((LinearLayout) rootView, tvAlreadyDoState, tvRightNumberState, tvAccuracyNumberState, ivClose, pbAlreadyDoSize, pbRightNumber, pbAccuracy);
        }
        // getResourceName gives the package:type/entry form of the failing ID, which is appended
        // to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
