/*
 * Binds the dialog_permission_alarm layout and keeps only the root, a close image and an open text
 * view. inflate builds the tree and calls bind. bind requires five camel-case IDs and stops at the
 * first one missing. ivAlarm, tvAlarm and tvAlarmTip are checked for presence but not stored.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class DialogPermissionAlarmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final TextView openText;

    /**
     * bind passes exactly the two views it keeps; the three checked-only views are not arguments.
     */
    public DialogPermissionAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeImage, @NonNull TextView openText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.openText = openText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving the caller to place the ConstraintLayout root, for example as
        // dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the return value is the layout root rather than the parent.
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_permission_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionAlarmBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // ivAlarm is searched first, so a layout lacking both ivAlarm and ivClose reports
            // ivAlarm.
            id = R.id.ivAlarm;
            AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // tvAlarm and tvAlarmTip must both exist as AppCompatTextView, or bind throws before
            // tvOpen is searched.
            id = R.id.tvAlarm;
            AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarm == null) {
                break missingId;
            }

            id = R.id.tvAlarmTip;
            AppCompatTextView tvAlarmTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmTip == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogPermissionAlarmBinding((ConstraintLayout) rootView, closeImage,
                    openText);
        }
        // The message uses the resource name of whichever ID was being searched when the break
        // occurred.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
