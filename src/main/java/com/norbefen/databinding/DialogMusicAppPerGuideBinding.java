/*
 * Binds the dialog_music_app_per_guide layout, exposing its close image, a SwitchCompat and an
 * open button. inflate builds the tree and passes it to bind. bind walks seven IDs in order and
 * stops at the first one absent. Four of those views, iv_hand, iv_switch_bg, ll_switch and
 * tv_desc, are only required to exist. The returned object holds just the root and three final
 * view references.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogMusicAppPerGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final AppCompatTextView openText;

    /**
     * Field references are stored as given; the constructor repeats none of bind's presence
     * checks.
     */
    public DialogMusicAppPerGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeImage, @NonNull SwitchCompat switchView,
            @NonNull AppCompatTextView openText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.switchView = switchView;
        this.openText = openText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicAppPerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root gets no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicAppPerGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate's result as the layout root; with true it would return
        // the parent instead. A true attachToParent then needs a non-null parent for the addView
        // call.
        View root = inflater.inflate(R.layout.dialog_music_app_per_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicAppPerGuideBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups run in a fixed order and record their ID first. If ll_switch is missing, id
            // ends as R.id.ll_switch and switch_view, tv_desc and tv_open are never searched.
            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // The hand and switch-background images are checked but not stored; their absence
            // still fails the whole bind.
            id = R.id.iv_hand;
            AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.iv_switch_bg;
            AppCompatImageView ivSwitchBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchBg == null) {
                break missingId;
            }

            id = R.id.ll_switch;
            LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.switch_view;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            // tv_desc must resolve as a BoldTextView; it is checked here and then dropped.
            id = R.id.tv_desc;
            BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            // This succeeds only when all seven lookups found a view and the root really is a
            // ConstraintLayout.
            return new DialogMusicAppPerGuideBinding((ConstraintLayout) rootView, closeImage,
                    switchView, openText);
        }
        // The message names the ID left in id, in package:type/entry form, e.g. ending in
        // id/tv_open when tv_open is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
