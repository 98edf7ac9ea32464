/*
 * Binds the dialog_notify_setting_confirm layout, whose root is a FrameLayout holding a
 * ConstraintLayout named view_root. It exposes a PermNotifyFsiDescView, a close image, cancel and
 * confirm buttons and a subtitle. inflate produces the tree and calls bind. bind requires eight
 * IDs in sequence and keeps five of the found views besides the root. iv_emoji, tv_title and
 * view_root are only checked for presence.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.PermNotifyFsiDescView;
import com.project.baseres.widget.BoldTextView;

public final class DialogNotifySettingConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * descView holds the custom description widget, found by the descView ID before any other
     * lookup.
     */
    @NonNull
    public final PermNotifyFsiDescView descView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final BoldTextView cancelText;

    @NonNull
    public final BoldTextView confirmText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The argument order matches bind's constructor call: root, descView, closeImage, cancelText,
     * confirmText, subtitleText.
     */
    public DialogNotifySettingConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull PermNotifyFsiDescView descView, @NonNull ImageView closeImage,
            @NonNull BoldTextView cancelText, @NonNull BoldTextView confirmText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.descView = descView;
        this.closeImage = closeImage;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotifySettingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the FrameLayout root's XML layout_ attributes are not
        // turned into LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotifySettingConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so its result is the FrameLayout root itself.
        // A non-null parent still shapes its LayoutParams. A true attachToParent requires that
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_notify_setting_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotifySettingConfirmBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // descView is checked first, so a layout missing both descView and iv_close reports
            // descView.
            id = R.id.descView;
            PermNotifyFsiDescView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // iv_emoji is required even though no field keeps it; its absence makes bind throw
            // before the buttons are searched.
            id = R.id.iv_emoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BoldTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // view_root is searched beneath the root and must exist as a ConstraintLayout, while
            // the root itself is the FrameLayout.
            id = R.id.view_root;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a ConstraintLayout root would fail this cast even
            // with every ID present.
            return new DialogNotifySettingConfirmBinding((FrameLayout) rootView, descView,
                    closeImage, cancelText, confirmText, subtitleText);
        }
        // The message carries the resource name of the last ID tried, for example one ending in
        // id/view_root when only the inner container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
