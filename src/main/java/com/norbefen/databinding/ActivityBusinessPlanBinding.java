/*
 * Binds the business-plan screen's layout to typed fields for its back icon and three text views.
 * The inflate methods build the tree from activity_business_plan and pass the root to bind. bind
 * requires seven children by id, in a fixed order, and throws on the first absent one. Three of
 * those children are required to exist but are not kept in any field.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBusinessPlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * Holds the child with id tv1.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    /**
     * Holds the child with id tv_connection.
     */
    @NonNull
    public final TextView tvConnection;
    public ActivityBusinessPlanBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView ivBack, @NonNull TextView tv1,
                                       @NonNull TextView tv2, @NonNull TextView tvConnection) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvConnection = tvConnection;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters without attaching; the explicit add
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_business_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view is reported after the root was already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // iv_bg must be present, or bind throws, yet the found view is not passed to the
            // constructor.
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_connection;
            TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
            if (tvConnection == null) {
                break missingId;
            }

            // tv_sub_title and tv_title below are also required yet not kept, so a layout without
            // them cannot be bound even though no field refers to them.
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only four of the seven views found are passed on; the root must be a
            // ConstraintLayout, or the cast throws.
            return new ActivityBusinessPlanBinding((ConstraintLayout) rootView, ivBack, tv1, tv2, tvConnection);
        }
        // id holds the id that failed; for example, a layout lacking iv_bg yields a message naming
        // iv_bg even though no field holds that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
