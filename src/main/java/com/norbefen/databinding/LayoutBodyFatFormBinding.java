/*
 * Gives callers direct fields for the title text view and the twelve row/column text views of an
 * inflated layout_body_fat_form tree, so they need no repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind; a caller can also call bind on a root it already
 * has. bind looks up each id in a fixed order. It either builds the binding with all thirteen
 * views or throws, naming the first id it did not find. After that the fields never change.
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
 * Binding for layout_body_fat_form. Every view it looks up (tv_title, tv_row1_col1, tv_row1_col2, tv_row1_col3, tv_row2_col1, tv_row2_col2, tv_row2_col3, tv_row3_col1, tv_row3_col2, tv_row3_col3, tv_row4_col1, tv_row4_col2, tv_row4_col3) must be present, or bind throws.
 */
public final class LayoutBodyFatFormBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, only cast to LinearLayout, and getRoot
     * returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * After tvTitle, bind looks up the cells row by row: col1 to col3 of row 1, then rows 2, 3 and
     * 4.
     */
    @NonNull
    public final AppCompatTextView tvRow1Col1;
    @NonNull
    public final AppCompatTextView tvRow1Col2;
    @NonNull
    public final AppCompatTextView tvRow1Col3;
    @NonNull
    public final AppCompatTextView tvRow2Col1;
    @NonNull
    public final AppCompatTextView tvRow2Col2;
    @NonNull
    public final AppCompatTextView tvRow2Col3;
    @NonNull
    public final AppCompatTextView tvRow3Col1;
    @NonNull
    public final AppCompatTextView tvRow3Col2;
    @NonNull
    public final AppCompatTextView tvRow3Col3;
    @NonNull
    public final AppCompatTextView tvRow4Col1;
    @NonNull
    public final AppCompatTextView tvRow4Col2;
    @NonNull
    public final AppCompatTextView tvRow4Col3;

    public LayoutBodyFatFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvRow1Col1, @NonNull AppCompatTextView tvRow1Col2, @NonNull AppCompatTextView tvRow1Col3, @NonNull AppCompatTextView tvRow2Col1, @NonNull AppCompatTextView tvRow2Col2, @NonNull AppCompatTextView tvRow2Col3, @NonNull AppCompatTextView tvRow3Col1, @NonNull AppCompatTextView tvRow3Col2, @NonNull AppCompatTextView tvRow3Col3, @NonNull AppCompatTextView tvRow4Col1, @NonNull AppCompatTextView tvRow4Col2, @NonNull AppCompatTextView tvRow4Col3) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvRow1Col1 = tvRow1Col1;
        this.tvRow1Col2 = tvRow1Col2;
        this.tvRow1Col3 = tvRow1Col3;
        this.tvRow2Col1 = tvRow2Col1;
        this.tvRow2Col2 = tvRow2Col2;
        this.tvRow2Col3 = tvRow2Col3;
        this.tvRow3Col1 = tvRow3Col1;
        this.tvRow3Col2 = tvRow3Col2;
        this.tvRow3Col3 = tvRow3Col3;
        this.tvRow4Col1 = tvRow4Col1;
        this.tvRow4Col2 = tvRow4Col2;
        this.tvRow4Col3 = tvRow4Col3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and its layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static LayoutBodyFatFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and then adds the root itself, so the binding's
     * root is the inflated layout and never parent. If attachToParent is true, parent must not be
     * null or addView throws.
     */
    @NonNull
    public static LayoutBodyFatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_body_fat_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing id throws while the root is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutBodyFatFormBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the message after an early exit names the view that was
        // missing.
        int id;
        // A labeled block serves as an early exit: any null result breaks out to the throw, and
        // only a full pass reaches the return.
        missingId: {
            id = R.id.tv_title;
            // Searches the descendants of rootView and gives null when no view has the id.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_row1_col1;
            AppCompatTextView tvRow1Col1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow1Col1 == null) {
                break missingId;
            }

            id = R.id.tv_row1_col2;
            AppCompatTextView tvRow1Col2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow1Col2 == null) {
                break missingId;
            }

            id = R.id.tv_row1_col3;
            AppCompatTextView tvRow1Col3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow1Col3 == null) {
                break missingId;
            }

            id = R.id.tv_row2_col1;
            AppCompatTextView tvRow2Col1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow2Col1 == null) {
                break missingId;
            }

            id = R.id.tv_row2_col2;
            AppCompatTextView tvRow2Col2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow2Col2 == null) {
                break missingId;
            }

            id = R.id.tv_row2_col3;
            AppCompatTextView tvRow2Col3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow2Col3 == null) {
                break missingId;
            }

            id = R.id.tv_row3_col1;
            AppCompatTextView tvRow3Col1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow3Col1 == null) {
                break missingId;
            }

            id = R.id.tv_row3_col2;
            AppCompatTextView tvRow3Col2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow3Col2 == null) {
                break missingId;
            }

            id = R.id.tv_row3_col3;
            AppCompatTextView tvRow3Col3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow3Col3 == null) {
                break missingId;
            }

            id = R.id.tv_row4_col1;
            AppCompatTextView tvRow4Col1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow4Col1 == null) {
                break missingId;
            }

            id = R.id.tv_row4_col2;
            AppCompatTextView tvRow4Col2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow4Col2 == null) {
                break missingId;
            }

            id = R.id.tv_row4_col3;
            AppCompatTextView tvRow4Col3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRow4Col3 == null) {
                break missingId;
            }

            return new LayoutBodyFatFormBinding((LinearLayout) rootView, tvTitle, tvRow1Col1, tvRow1Col2, tvRow1Col3, tvRow2Col1, tvRow2Col2, tvRow2Col3, tvRow3Col1, tvRow3Col2, tvRow3Col3, tvRow4Col1, tvRow4Col2, tvRow4Col3);
        }
        // Turns the numeric id into its package:type/entry resource name, such as one ending in
        // id/tv_title, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tv_row2_col3 is the only id missing, the message names it, because every
        // earlier lookup from tv_title to tv_row2_col2 succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
