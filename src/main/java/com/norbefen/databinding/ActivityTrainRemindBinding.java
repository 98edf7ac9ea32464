/*
 * Gives typed access to the activity_train_remind layout: seven weekday text views, a
 * DateTimePicker, a SwitchCompat, a back image and a save text view under a LinearLayout root.
 * Both inflate overloads inflate detached and pass the root to bind. bind resolves the ids in a
 * fixed order, starting with tv_sunday and ending with tv_save. It then builds the instance, or
 * throws a NullPointerException for the first id it cannot find. No state is held besides these
 * final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.loper7.date_time_picker.DateTimePicker;

/**
 * Binding for activity_train_remind. Every view it looks up (tv_sunday, tv_saturday, tv_friday, tv_thursday, tv_wednesday, tv_tuesday, tv_monday, time_picker, switch_view, iv_back, tv_save) must be present, or bind throws.
 */
public final class ActivityTrainRemindBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind produces it by casting the given root view.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The seven weekday fields, tvSunday through tvMonday, are plain text views resolved by their
     * own ids. Nothing here links them to each other or to the picker.
     */
    @NonNull
    public final AppCompatTextView tvSunday;
    @NonNull
    public final AppCompatTextView tvSaturday;
    @NonNull
    public final AppCompatTextView tvFriday;
    @NonNull
    public final AppCompatTextView tvThursday;
    @NonNull
    public final AppCompatTextView tvWednesday;
    @NonNull
    public final AppCompatTextView tvTuesday;
    @NonNull
    public final AppCompatTextView tvMonday;
    /**
     * DateTimePicker from the imported picker library, found by id time_picker. Configuring and
     * reading its value is left to callers.
     */
    @NonNull
    public final DateTimePicker timePicker;
    /**
     * SwitchCompat found by id switch_view. The binding does not read or set its checked state.
     */
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * Parameter order matches bind's lookup order, with the weekdays running Sunday back to
     * Monday. Nothing is checked here, so only bind guarantees every view was found.
     */
    public ActivityTrainRemindBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvSunday, @NonNull AppCompatTextView tvSaturday, @NonNull AppCompatTextView tvFriday, @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvWednesday, @NonNull AppCompatTextView tvTuesday, @NonNull AppCompatTextView tvMonday, @NonNull DateTimePicker timePicker, @NonNull SwitchCompat switchView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvSave) {
        this.rootView = rootView;
        this.tvSunday = tvSunday;
        this.tvSaturday = tvSaturday;
        this.tvFriday = tvFriday;
        this.tvThursday = tvThursday;
        this.tvWednesday = tvWednesday;
        this.tvTuesday = tvTuesday;
        this.tvMonday = tvMonday;
        this.timePicker = timePicker;
        this.switchView = switchView;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the addView below does. So parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainRemindBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break skips the return and reaches the error path, with id still set
        // to the failing lookup.
        missingId: {
            // Weekdays are checked from Sunday to Monday. If tv_monday and tv_sunday were both
            // absent, the message would name tv_sunday, because it is tried first.
            id = R.id.tv_sunday;
            AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
            if (tvSunday == null) {
                break missingId;
            }

            id = R.id.tv_saturday;
            AppCompatTextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturday == null) {
                break missingId;
            }

            id = R.id.tv_friday;
            AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
            if (tvFriday == null) {
                break missingId;
            }

            id = R.id.tv_thursday;
            AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
            if (tvThursday == null) {
                break missingId;
            }

            id = R.id.tv_wednesday;
            AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
            if (tvWednesday == null) {
                break missingId;
            }

            id = R.id.tv_tuesday;
            AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
            if (tvTuesday == null) {
                break missingId;
            }

            id = R.id.tv_monday;
            AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
            if (tvMonday == null) {
                break missingId;
            }

            // The declared DateTimePicker type fixes the cast. A view with id time_picker of
            // another class fails with ClassCastException rather than the missing-view error.
            id = R.id.time_picker;
            DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.switch_view;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded. The cast requires the layout root
            // to be a LinearLayout.
            return new ActivityTrainRemindBinding((LinearLayout) rootView, tvSunday, tvSaturday, tvFriday, tvThursday, tvWednesday, tvTuesday, tvMonday, timePicker, switchView, ivBack, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance exists, so callers never receive a binding with missing
        // fields. The message carries the resource name of the id saved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
