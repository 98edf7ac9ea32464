/*
 * Binds fragment_exercise: a ViewPager2 and two MagicIndicator views under a LinearLayout root.
 * bind looks up tab_indicator, vp and indicator in that order and throws a NullPointerException
 * naming the first one absent. inflate builds the tree and passes it to bind, so both entry points
 * need all three ids.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.pedometer.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_exercise. Every view it looks up (tab_indicator, vp, indicator) must be present, or bind throws.
 */
public final class FragmentExerciseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The same pager as vp, under the name other callers use. */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final ViewPager2 vp;
    @NonNull
    public final MagicIndicator indicator;

    /**
     * viewPager and vp are separate parameters. bind passes the same pager for both, but a direct
     * caller could pass different ones, since nothing here checks them.
     */
    public FragmentExerciseBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull MagicIndicator tabIndicator, @NonNull ViewPager2 vp, @NonNull MagicIndicator indicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabIndicator = tabIndicator;
        this.vp = vp;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false; attaching happens only through addView, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExerciseBinding bind(@NonNull View rootView) {
        int id;
        // After a break this holds the failing id. If tab_indicator is present and vp absent, the
        // message names vp even if indicator is absent too.
        missingId: {
            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            id = R.id.indicator;
            // tabIndicator and indicator come from different ids, so the layout must contain both
            // even if a caller uses only one.
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // vp is passed twice on purpose, filling both pager fields; the root cast is evaluated
            // first among the arguments and throws if the root is not a LinearLayout.
            return new FragmentExerciseBinding((LinearLayout) rootView, vp, tabIndicator, vp, indicator);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
