/*
 * Wraps the notify_science_act layout, whose root is a ConstraintLayout, and exposes seven of its
 * children as fields. Both inflate overloads end in bind. bind checks ten ids in order and throws
 * naming the first one not found. Three checked views (iv_logo, rl_content, tv_clock) are required
 * to exist but are not kept.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

/**
 * A view binding class for the layout file 'notify_science_act.xml'.
 */
public final class NotifyScienceActBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns. The other fields are views found beneath
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Every field from here on is set from a lookup that bind has already null-checked, so a
     * binding obtained through bind or inflate has no null fields.
     */
    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final AppCompatImageView ivSet;

    @NonNull
    public final AppCompatTextView tvDateToday;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final BoldTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewClose;

    @NonNull
    public final AppCompatTextView tvViewDesc;

    /**
     * Arguments are stored as given without checks. Building an instance directly skips the
     * guarantee that bind provides.
     */
    public NotifyScienceActBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivSet,
                                   @NonNull AppCompatTextView tvDateToday, @NonNull AppCompatTextView tvDesc,
                                   @NonNull BoldTextView tvTitle, @NonNull AppCompatTextView tvViewClose,
                                   @NonNull AppCompatTextView tvViewDesc) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivSet = ivSet;
        this.tvDateToday = tvDateToday;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvViewClose = tvViewClose;
        this.tvViewDesc = tvViewDesc;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyScienceActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyScienceActBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root by itself. Attaching depends on attachToParent, and
        // passing true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.notify_science_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyScienceActBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so a break out of this labeled block leaves it equal
        // to the view that failed. If iv_cover is present but iv_logo is not, the error names
        // iv_logo.
        missingId: {
            id = R.id.iv_cover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_set;
            AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.rl_content;
            // In this layout rl_content is read as a ConstraintLayout. If the view with this id is
            // another class, the assignment's cast throws ClassCastException instead of the
            // missing-view error.
            ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_clock;
            TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            id = R.id.tv_date_today;
            AppCompatTextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
            if (tvDateToday == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tvTitle uses the project's BoldTextView type, so the view with this id in the layout
            // must be that class or a subclass.
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_close;
            AppCompatTextView tvViewClose = ViewBindings.findChildViewById(rootView, id);
            if (tvViewClose == null) {
                break missingId;
            }

            id = R.id.tv_view_desc;
            AppCompatTextView tvViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDesc == null) {
                break missingId;
            }

            // Arguments are positional. Five have the type AppCompatTextView, so their order must
            // match the constructor's parameters or fields would point at the wrong views without
            // any compile error.
            return new NotifyScienceActBinding((ConstraintLayout) rootView, ivCover, ivSet, tvDateToday,
                    tvDesc, tvTitle, tvViewClose, tvViewDesc);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
