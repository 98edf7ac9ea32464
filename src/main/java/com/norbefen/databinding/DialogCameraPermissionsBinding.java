/*
 * Binds the dialog_camera_permissions layout to its LinearLayout root and its single tv_ok text
 * view. Both inflate overloads end in bind, which throws a NullPointerException naming tv_ok when
 * that view is absent.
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
 * Binding for dialog_camera_permissions. Every view it looks up (tv_ok) must be present, or bind throws.
 */
public final class DialogCameraPermissionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * Stores the references without checks; bind is where presence is enforced.
     */
    public DialogCameraPermissionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvOk) {
        this.rootView = rootView;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so root stays the layout's own root. The addView call
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_camera_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraPermissionsBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup is tv_ok, so the error path always reports that ID.
        missingId: {
            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast to LinearLayout is checked only after tv_ok is found; any other root type
            // throws ClassCastException.
            return new DialogCameraPermissionsBinding((LinearLayout) rootView, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
