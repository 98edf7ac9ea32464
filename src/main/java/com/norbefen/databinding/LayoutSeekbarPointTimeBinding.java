/*
 * Holds typed references to a SeekBar and four plain marker views from layout_seekbar_point_time.
 * inflate creates the tree and delegates to bind, which finds seek_bar and then fly_time_point0 to
 * fly_time_point3 in that order. The first null lookup ends the search and raises a
 * NullPointerException with that id's resource name, so no binding exists with a null field.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_seekbar_point_time. Every view it looks up (seek_bar, fly_time_point0, fly_time_point1, fly_time_point2, fly_time_point3) must be present, or bind throws.
 */
public final class LayoutSeekbarPointTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SeekBar seekBar;
    /**
     * The four fly_time_point fields are typed only as View, so bind accepts any widget under
     * those ids.
     */
    @NonNull
    public final View flyTimePoint0;
    @NonNull
    public final View flyTimePoint1;
    @NonNull
    public final View flyTimePoint2;
    @NonNull
    public final View flyTimePoint3;

    /**
     * The four View parameters share a type, so passing them in the wrong order still compiles but
     * crosses the markers; bind passes them from 0 to 3.
     */
    public LayoutSeekbarPointTimeBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar, @NonNull View flyTimePoint0, @NonNull View flyTimePoint1, @NonNull View flyTimePoint2, @NonNull View flyTimePoint3) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.flyTimePoint0 = flyTimePoint0;
        this.flyTimePoint1 = flyTimePoint1;
        this.flyTimePoint2 = flyTimePoint2;
        this.flyTimePoint3 = flyTimePoint3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeekbarPointTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeekbarPointTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root rather than parent.
        // Attaching is done by addView, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_seekbar_point_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeekbarPointTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.fly_time_point0;
            View flyTimePoint0 = ViewBindings.findChildViewById(rootView, id);
            if (flyTimePoint0 == null) {
                break missingId;
            }
            id = R.id.fly_time_point1;
            View flyTimePoint1 = ViewBindings.findChildViewById(rootView, id);
            if (flyTimePoint1 == null) {
                break missingId;
            }
            id = R.id.fly_time_point2;
            View flyTimePoint2 = ViewBindings.findChildViewById(rootView, id);
            if (flyTimePoint2 == null) {
                break missingId;
            }
            id = R.id.fly_time_point3;
            View flyTimePoint3 = ViewBindings.findChildViewById(rootView, id);
            if (flyTimePoint3 == null) {
                break missingId;
            }
            return new LayoutSeekbarPointTimeBinding((LinearLayout) rootView, seekBar, flyTimePoint0, flyTimePoint1, flyTimePoint2, flyTimePoint3);
        }
        // Example: if seek_bar and fly_time_point0 are found but fly_time_point1 is not, id was
        // last set to fly_time_point1 and the message names it. The later points are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
