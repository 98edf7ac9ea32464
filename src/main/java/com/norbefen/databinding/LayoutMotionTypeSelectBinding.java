/*
 * Holds typed references to the three selectable rows of the motion type picker layout, all found
 * and checked in one pass. Callers either use inflate, which passes the new root to bind, or call
 * bind on a tree inflated elsewhere. Both paths end in the constructor, so every field is set and
 * non-null once an instance exists. The first missing child stops the lookup and raises
 * NullPointerException naming that child.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutMotionTypeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llCycling;
    @NonNull
    public final LinearLayout llRun;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout llWalk;

    public LayoutMotionTypeSelectBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llCycling, @NonNull LinearLayout llRun, @NonNull LinearLayout llWalk) {
        this.root = root;
        this.llCycling = llCycling;
        this.llRun = llRun;
        this.llWalk = llWalk;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Looks up ll_cycling, ll_run, ll_type and ll_walk in that order, with each check nested
     * inside the previous one. The given root is cast to ConstraintLayout, so a root of any other
     * type fails with ClassCastException, as does a child whose view type differs from its cast.
     */
    @NonNull
    public static LayoutMotionTypeSelectBinding bind(@NonNull View view) {
        int id = R.id.ll_cycling;
        LinearLayout llCycling = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llCycling != null) {
            id = R.id.ll_run;
            LinearLayout llRun = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llRun != null) {
                id = R.id.ll_type;
                LinearLayout llType = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llType != null) {
                    id = R.id.ll_walk;
                    LinearLayout llWalk = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llWalk != null) {
                        // The argument order is cycling, run, walk, matching the constructor.
                        // llType, the ll_type view, is not passed.
                        return new LayoutMotionTypeSelectBinding((ConstraintLayout) view, llCycling, llRun, llWalk);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's ID, so with
        // ll_cycling present and ll_run absent, the message ends with the package-qualified name
        // of id/ll_run and ll_type and ll_walk are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters on the layout's root are not
     * resolved against any container.
     */
    @NonNull
    public static LayoutMotionTypeSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMotionTypeSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and attached only when attachToParent is true, which then
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_motion_type_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
