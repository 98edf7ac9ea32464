/*
 * Binds the dialog_common_input layout, exposing its LinearLayout root and fifteen children. The
 * children are two AppCompatEditText fields, one ConstraintLayout Group, four image views and
 * eight text views. Both inflate overloads inflate the layout and hand it to bind. bind looks up
 * all fifteen IDs in a fixed order, throws naming the first one missing, and only then casts the
 * root and calls the constructor.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_common_input. Every view it looks up (edit_text, inch_edit_text, et_input, tv_step_tilte, tv_content, tv_step_length_unit, et_input2, group2, tv_step_length_unit2, iv_reduce, iv_add, iv_reduce2, iv_add2, tv_cancel, tv_ok) must be present, or bind throws.
 */
public final class DialogCommonInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * editText and inchEditText are declared as AppCompatTextView. The two fields typed as
     * AppCompatEditText are etInput and etInput2.
     */
    @NonNull
    public final AppCompatTextView editText;
    @NonNull
    public final AppCompatTextView inchEditText;
    @NonNull
    public final AppCompatEditText etInput;
    @NonNull
    public final AppCompatTextView tvStepTilte;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvStepLengthUnit;
    @NonNull
    public final AppCompatEditText etInput2;
    /**
     * group2 is a ConstraintLayout Group, a helper view whose visibility can be applied to the
     * views it references. bind requires it like any other child.
     */
    @NonNull
    public final Group group2;
    @NonNull
    public final AppCompatTextView tvStepLengthUnit2;
    @NonNull
    public final AppCompatImageView ivReduce;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final AppCompatImageView ivReduce2;
    @NonNull
    public final AppCompatImageView ivAdd2;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * The constructor takes sixteen parameters in field order, and many share a type, so swapping
     * two same-typed arguments compiles silently. Direct callers must follow the order bind uses.
     */
    public DialogCommonInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView editText, @NonNull AppCompatTextView inchEditText, @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvStepTilte, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvStepLengthUnit, @NonNull AppCompatEditText etInput2, @NonNull Group group2, @NonNull AppCompatTextView tvStepLengthUnit2, @NonNull AppCompatImageView ivReduce, @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivReduce2, @NonNull AppCompatImageView ivAdd2, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.editText = editText;
        this.inchEditText = inchEditText;
        this.etInput = etInput;
        this.tvStepTilte = tvStepTilte;
        this.tvContent = tvContent;
        this.tvStepLengthUnit = tvStepLengthUnit;
        this.etInput2 = etInput2;
        this.group2 = group2;
        this.tvStepLengthUnit2 = tvStepLengthUnit2;
        this.ivReduce = ivReduce;
        this.ivAdd = ivAdd;
        this.ivReduce2 = ivReduce2;
        this.ivAdd2 = ivAdd2;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so root is the layout itself rather than the parent. The
        // addView call below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonInputBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks here to the throw, with id still set to the view being sought.
        missingId: {
            id = R.id.edit_text;
            AppCompatTextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.inch_edit_text;
            AppCompatTextView inchEditText = ViewBindings.findChildViewById(rootView, id);
            if (inchEditText == null) {
                break missingId;
            }

            id = R.id.et_input;
            // The result is cast to AppCompatEditText on assignment. A view with this ID but of
            // another class causes ClassCastException instead of the missing-view error.
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_step_tilte;
            AppCompatTextView tvStepTilte = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTilte == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_step_length_unit;
            AppCompatTextView tvStepLengthUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStepLengthUnit == null) {
                break missingId;
            }

            id = R.id.et_input2;
            AppCompatEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
            if (etInput2 == null) {
                break missingId;
            }

            id = R.id.group2;
            // findChildViewById returns the Group like any other view, and a missing group2 is
            // reported the same way.
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.tv_step_length_unit2;
            AppCompatTextView tvStepLengthUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStepLengthUnit2 == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_add;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_reduce2;
            AppCompatImageView ivReduce2 = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce2 == null) {
                break missingId;
            }

            // For example, if iv_add2 is missing but every view before it is present, the search
            // stops here. tv_cancel and tv_ok are never looked up, and the message names iv_add2.
            id = R.id.iv_add2;
            AppCompatImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd2 == null) {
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

            // The root is cast only after all fifteen lookups pass, so a missing child is always
            // reported before a wrong root type.
            return new DialogCommonInputBinding((LinearLayout) rootView, editText, inchEditText, etInput, tvStepTilte, tvContent, tvStepLengthUnit, etInput2, group2, tvStepLengthUnit2, ivReduce, ivAdd, ivReduce2, ivAdd2, tvCancel, tvOk);
        }
        // getResourceName turns the last ID tried into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
