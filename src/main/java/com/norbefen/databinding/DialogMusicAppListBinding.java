/*
 * Gives typed access to the dialog_music_app_list layout: a close image, a RecyclerView list and
 * two text choices. inflate creates the tree, detached or added to a parent, and then defers to
 * bind. bind confirms five child IDs in a fixed order and stores four of the views along with the
 * root. If any lookup fails, it throws instead of returning a partly filled binding.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class DialogMusicAppListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final AppCompatTextView alwaysText;

    @NonNull
    public final AppCompatTextView onlyOneText;

    /**
     * The arguments follow the field order. bind is the usual caller and passes only views it has
     * already found.
     */
    public DialogMusicAppListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeImage, @NonNull RecyclerView recyclerList,
            @NonNull AppCompatTextView alwaysText, @NonNull AppCompatTextView onlyOneText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.recyclerList = recyclerList;
        this.alwaysText = alwaysText;
        this.onlyOneText = onlyOneText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is for a caller that places the root itself, for example as dialog
        // content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View equal to the layout root, not
        // the parent. Attaching happens afterwards only when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_music_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicAppListBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Each step writes id before searching. If recycler_list is missing, the break leaves
            // id at R.id.recycler_list, and tvAlways is never looked up.
            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.tvAlways;
            AppCompatTextView alwaysText = ViewBindings.findChildViewById(rootView, id);
            if (alwaysText == null) {
                break missingId;
            }

            id = R.id.tvOnlyOne;
            AppCompatTextView onlyOneText = ViewBindings.findChildViewById(rootView, id);
            if (onlyOneText == null) {
                break missingId;
            }

            // tv_title is required here but not kept; a layout without it makes bind throw even
            // though no field refers to it.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
            return new DialogMusicAppListBinding((ConstraintLayout) rootView, closeImage,
                    recyclerList, alwaysText, onlyOneText);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
