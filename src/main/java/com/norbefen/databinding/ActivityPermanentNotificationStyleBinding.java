/*
 * Inflates or wraps the notification-style screen and exposes its root plus thirteen child views
 * as final fields. Both inflate overloads end in bind. Bind looks the children up by ID in a fixed
 * order and calls the constructor only when every lookup succeeds; otherwise it throws, naming the
 * first ID it could not find. Bind casts the root, so it must be a LinearLayout. Instances hold
 * only these references, which are set once in the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_permanent_notification_style. Every view it looks up (tv_style_second_steps, tv_style_third_steps, tv_style_first_title, tv_style_second_title, tv_style_third_title, tv_style_first_content, tv_bottom_opt, cl_style_first, cl_style_second, cl_style_third, iv_style_first_check, iv_style_second_check, iv_style_third_check) must be present, or bind throws.
 */
public final class ActivityPermanentNotificationStyleBinding implements ViewBinding {
    /**
     * The layout's top view, also returned by getRoot; bind obtains it by casting the View it
     * receives.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvStyleSecondSteps;
    @NonNull
    public final AppCompatTextView tvStyleThirdSteps;
    @NonNull
    public final AppCompatTextView tvStyleFirstTitle;
    @NonNull
    public final AppCompatTextView tvStyleSecondTitle;
    @NonNull
    public final AppCompatTextView tvStyleThirdTitle;
    @NonNull
    public final AppCompatTextView tvStyleFirstContent;
    @NonNull
    public final AppCompatTextView tvBottomOpt;
    /**
     * The three style containers are looked up only after all seven text views, so a missing text
     * view is reported before any of these.
     */
    @NonNull
    public final ConstraintLayout clStyleFirst;
    @NonNull
    public final ConstraintLayout clStyleSecond;
    @NonNull
    public final ConstraintLayout clStyleThird;
    /**
     * These check images come last in bind's lookup order; a missing one is only reported if every
     * earlier view was found.
     */
    @NonNull
    public final AppCompatImageView ivStyleFirstCheck;
    @NonNull
    public final AppCompatImageView ivStyleSecondCheck;
    @NonNull
    public final AppCompatImageView ivStyleThirdCheck;

    /**
     * Stores each reference exactly as given, with no null checks of its own. Only the bind path
     * guarantees that every argument was actually found in the view tree.
     */
    public ActivityPermanentNotificationStyleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvStyleSecondSteps, @NonNull AppCompatTextView tvStyleThirdSteps, @NonNull AppCompatTextView tvStyleFirstTitle, @NonNull AppCompatTextView tvStyleSecondTitle, @NonNull AppCompatTextView tvStyleThirdTitle, @NonNull AppCompatTextView tvStyleFirstContent, @NonNull AppCompatTextView tvBottomOpt, @NonNull ConstraintLayout clStyleFirst, @NonNull ConstraintLayout clStyleSecond, @NonNull ConstraintLayout clStyleThird, @NonNull AppCompatImageView ivStyleFirstCheck, @NonNull AppCompatImageView ivStyleSecondCheck, @NonNull AppCompatImageView ivStyleThirdCheck) {
        this.rootView = rootView;
        this.tvStyleSecondSteps = tvStyleSecondSteps;
        this.tvStyleThirdSteps = tvStyleThirdSteps;
        this.tvStyleFirstTitle = tvStyleFirstTitle;
        this.tvStyleSecondTitle = tvStyleSecondTitle;
        this.tvStyleThirdTitle = tvStyleThirdTitle;
        this.tvStyleFirstContent = tvStyleFirstContent;
        this.tvBottomOpt = tvBottomOpt;
        this.clStyleFirst = clStyleFirst;
        this.clStyleSecond = clStyleSecond;
        this.clStyleThird = clStyleThird;
        this.ivStyleFirstCheck = ivStyleFirstCheck;
        this.ivStyleSecondCheck = ivStyleSecondCheck;
        this.ivStyleThirdCheck = ivStyleThirdCheck;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPermanentNotificationStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPermanentNotificationStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching the root itself, while a non-null parent
        // still supplies the root's layout params. Attachment, if requested, happens in the
        // addView below.
        View root = inflater.inflate(R.layout.activity_permanent_notification_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any addView, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPermanentNotificationStyleBinding bind(@NonNull View rootView) {
        // Records the ID currently being looked up. After a break it still holds the ID that was
        // not found, which the message below reports.
        int id;
        // A null lookup breaks out of this labeled block to the throw; reaching the return means
        // all thirteen views were found. Example: if tv_style_second_steps is found but
        // tv_style_third_steps is not, id is left at R.id.tv_style_third_steps and that name
        // appears in the exception.
        missingId: {
            id = R.id.tv_style_second_steps;
            // The generic lookup is assigned to the declared type, so a view with this ID but a
            // different class fails with ClassCastException, not a null.
            AppCompatTextView tvStyleSecondSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleSecondSteps == null) {
                break missingId;
            }

            id = R.id.tv_style_third_steps;
            AppCompatTextView tvStyleThirdSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleThirdSteps == null) {
                break missingId;
            }

            id = R.id.tv_style_first_title;
            AppCompatTextView tvStyleFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleFirstTitle == null) {
                break missingId;
            }

            id = R.id.tv_style_second_title;
            AppCompatTextView tvStyleSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_style_third_title;
            AppCompatTextView tvStyleThirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleThirdTitle == null) {
                break missingId;
            }

            id = R.id.tv_style_first_content;
            AppCompatTextView tvStyleFirstContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleFirstContent == null) {
                break missingId;
            }

            id = R.id.tv_bottom_opt;
            AppCompatTextView tvBottomOpt = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomOpt == null) {
                break missingId;
            }

            id = R.id.cl_style_first;
            ConstraintLayout clStyleFirst = ViewBindings.findChildViewById(rootView, id);
            if (clStyleFirst == null) {
                break missingId;
            }

            id = R.id.cl_style_second;
            ConstraintLayout clStyleSecond = ViewBindings.findChildViewById(rootView, id);
            if (clStyleSecond == null) {
                break missingId;
            }

            id = R.id.cl_style_third;
            ConstraintLayout clStyleThird = ViewBindings.findChildViewById(rootView, id);
            if (clStyleThird == null) {
                break missingId;
            }

            id = R.id.iv_style_first_check;
            AppCompatImageView ivStyleFirstCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivStyleFirstCheck == null) {
                break missingId;
            }

            id = R.id.iv_style_second_check;
            AppCompatImageView ivStyleSecondCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivStyleSecondCheck == null) {
                break missingId;
            }

            id = R.id.iv_style_third_check;
            AppCompatImageView ivStyleThirdCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivStyleThirdCheck == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout. It is reached only after every lookup above has succeeded.
            return new ActivityPermanentNotificationStyleBinding((LinearLayout) rootView, tvStyleSecondSteps, tvStyleThirdSteps, tvStyleFirstTitle, tvStyleSecondTitle, tvStyleThirdTitle, tvStyleFirstContent, tvBottomOpt, clStyleFirst, clStyleSecond, clStyleThird, ivStyleFirstCheck, ivStyleSecondCheck, ivStyleThirdCheck);
        }
        // Converts the integer ID into its full resource name (package, type and entry) so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // This path returns nothing. A missing required view surfaces as a NullPointerException
        // carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
