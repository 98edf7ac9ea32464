/*
 * Wraps the dialog_hw_input layout as a holder for ten views: a LinearLayout root, four
 * NumberPicker widgets, a WheelView and four AppCompatTextView children. The inflate overloads
 * inflate the layout detached, optionally attach it to a parent, and pass the root to bind. bind
 * looks up nine child IDs in a fixed sequence, from decimal_picker through description_text. It
 * builds the binding only when every one is found, and otherwise throws naming the first absent
 * ID.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.WheelView;

/**
 * Binding for dialog_hw_input. Every view it looks up (decimal_picker, integer_picker, unit_wheel, first_picker, second_picker, tv_cancel, tv_ok, title_text, description_text) must be present, or bind throws.
 */
public final class DialogHwInputBinding implements ViewBinding {
    /**
     * The inflated LinearLayout that getRoot returns and that every child below is searched under.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Looked up first in bind, so if it is absent, no other lookups run.
     */
    @NonNull
    public final NumberPicker decimalPicker;
    @NonNull
    public final NumberPicker integerPicker;
    /**
     * Typed as the WheelView class from com.norbefen.ui.widget, so the view under unit_wheel must
     * be of that class or the cast in bind fails.
     */
    @NonNull
    public final WheelView unitWheel;
    @NonNull
    public final NumberPicker firstPicker;
    @NonNull
    public final NumberPicker secondPicker;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * The title and description fields are the last two lookups in bind, after tv_cancel and
     * tv_ok.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Takes all ten views as given with no null checks. The guarantee that each is present comes
     * only from bind.
     */
    public DialogHwInputBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker decimalPicker, @NonNull NumberPicker integerPicker, @NonNull WheelView unitWheel, @NonNull NumberPicker firstPicker, @NonNull NumberPicker secondPicker, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.decimalPicker = decimalPicker;
        this.integerPicker = integerPicker;
        this.unitWheel = unitWheel;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns the root as a LinearLayout rather than ViewBinding's plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHwInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHwInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that root stays the layout's root rather than the parent. The
        // parent, when given, still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.dialog_hw_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHwInputBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the nine lookups, so a break leaves it on the one that
        // failed. For example, if everything through tv_ok is found but title_text is absent,
        // seven lookups succeed, id becomes R.id.title_text, the block exits, and description_text
        // is never searched.
        missingId: {
            id = R.id.decimal_picker;
            NumberPicker decimalPicker = ViewBindings.findChildViewById(rootView, id);
            if (decimalPicker == null) {
                break missingId;
            }

            id = R.id.integer_picker;
            NumberPicker integerPicker = ViewBindings.findChildViewById(rootView, id);
            if (integerPicker == null) {
                break missingId;
            }

            id = R.id.unit_wheel;
            // findChildViewById is generic, so its result is cast to WheelView at this assignment.
            // A view of another class under unit_wheel raises ClassCastException, not the
            // missing-view exception.
            WheelView unitWheel = ViewBindings.findChildViewById(rootView, id);
            if (unitWheel == null) {
                break missingId;
            }

            id = R.id.first_picker;
            NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
            if (firstPicker == null) {
                break missingId;
            }

            id = R.id.second_picker;
            NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Reached only when all nine children were found. The root must be a LinearLayout for
            // the cast to succeed.
            return new DialogHwInputBinding((LinearLayout) rootView, decimalPicker, integerPicker, unitWheel, firstPicker, secondPicker, tvCancel, tvOk, titleText, descriptionText);
        }
        // The numeric ID is turned into its package:type/entry resource name so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
