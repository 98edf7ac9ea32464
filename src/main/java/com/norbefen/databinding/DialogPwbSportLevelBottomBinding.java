/*
 * Builds a typed holder for the dialog_pwb_sport_level_bottom layout, with a title text, a
 * RecyclerView and a confirm text. Both inflate overloads turn the layout resource into a view
 * tree and hand it to bind. bind looks up the three IDs in a fixed order and either returns a
 * holder of final references or throws, naming the first ID it could not find. The holder keeps no
 * other state, so the views belong to whoever owns the root.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_pwb_sport_level_bottom. Every view it looks up (tv_title, recycler_view, tv_confirm) must be present, or bind throws.
 */
public final class DialogPwbSportLevelBottomBinding implements ViewBinding {
    /**
     * Root of the tree, cast to LinearLayout by bind; getRoot hands back this same object.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvConfirm;

    /**
     * Stores the references as given without checking them; only bind verifies that each view
     * exists, so direct callers must pass views taken from one tree.
     */
    public DialogPwbSportLevelBottomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvConfirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPwbSportLevelBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, passing parent only so the root gets layout params
     * from it, then adds the root by hand when attachToParent is true; that case needs a non-null
     * parent, or addView throws.
     */
    @NonNull
    public static DialogPwbSportLevelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pwb_sport_level_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks IDs in a fixed order and breaks out of the labeled block at the first miss, so id
     * still holds the missing one; for example, with tv_title found but no recycler_view, the
     * message ends in a name such as package:id/recycler_view and tv_confirm is never looked up.
     */
    @NonNull
    public static DialogPwbSportLevelBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // none has the ID; the assignment casts the result, so a view of another type throws
            // ClassCastException here.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogPwbSportLevelBottomBinding((LinearLayout) rootView, tvTitle, recyclerView, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
