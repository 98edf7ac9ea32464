/*
 * Binds the dialog_staring layout, exposing an animation image, five star images, a rating title,
 * a star container, an OK text and a close image. The inflate overloads produce a view tree and
 * pass it to bind. bind checks ten IDs one after another, from iv_anim to iv_close. It builds the
 * holder only when all ten are found; the first miss ends the lookup and raises an exception
 * naming that ID. The holder only keeps final references and adds no state.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for dialog_staring. Every view it looks up (iv_anim, iv_star1, iv_star2, iv_star3, iv_star4, iv_star5) must be present, or bind throws.
 */
public final class DialogStaringBinding implements ViewBinding {
    /**
     * The root view, cast to LinearLayout in bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivAnim;
    /**
     * The five star images are separate fields found one at a time as iv_star1 to iv_star5; no
     * array groups them, so code that treats them as a row must name each field.
     */
    @NonNull
    public final AppCompatImageView ivStar1;
    @NonNull
    public final AppCompatImageView ivStar2;
    @NonNull
    public final AppCompatImageView ivStar3;
    @NonNull
    public final AppCompatImageView ivStar4;
    @NonNull
    public final AppCompatImageView ivStar5;
    /**
     * The rating title text, found under ID tv_rate_title after the five stars.
     */
    @NonNull
    public final AppCompatTextView tvRateTitle;
    /**
     * Typed as ConstraintLayout; if the view with ID cl_star is of another type, the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clStar;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Takes eleven views in the same order that bind finds them and stores them without checking;
     * callers passing them by hand must keep that order.
     */
    public DialogStaringBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAnim, @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4, @NonNull AppCompatImageView ivStar5, @NonNull AppCompatTextView tvRateTitle, @NonNull ConstraintLayout clStar, @NonNull AppCompatTextView tvOk, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvRateTitle = tvRateTitle;
        this.clStar = clStar;
        this.tvOk = tvOk;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStaringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so layout params still come from parent, then calls addView
     * itself only if attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static DialogStaringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_staring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs ten lookups in the order of the constructor's parameters, and each lookup is skipped
     * once an earlier one fails.
     */
    @NonNull
    public static DialogStaringBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each findChildViewById result is cast to the declared local type, so a view with the
            // right ID but the wrong class throws ClassCastException rather than reaching the
            // error path below.
            id = R.id.iv_anim;
            AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.iv_star1;
            AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star2;
            AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star3;
            AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star4;
            AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star5;
            AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            // The four views after the stars are checked last, so a fault in the star views is
            // reported before any problem with the title, container, OK text or close image.
            id = R.id.tv_rate_title;
            AppCompatTextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTitle == null) {
                break missingId;
            }

            id = R.id.cl_star;
            ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
            if (clStar == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException for any other root
            // type.
            return new DialogStaringBinding((LinearLayout) rootView, ivAnim, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvRateTitle, clStar, tvOk, ivClose);
        }
        // id holds the ID that failed; for example, with iv_star1 to iv_star3 present and iv_star4
        // absent, the message names iv_star4 and iv_star5 onward are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
