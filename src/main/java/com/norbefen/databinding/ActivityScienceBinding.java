/*
 * Turns the activity_science view tree into an object of typed references, so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout detached and pass its root to
 * bind. bind resolves view_pager, v, u and w in that order below the root, then casts the root to
 * LinearLayout and builds the instance. If any id is not found, it stops at the first such id and
 * throws. Apart from these final references, the object keeps no state.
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
 * Binding for activity_science. Every view it looks up (view_pager, v, u, w) must be present, or bind throws.
 */
public final class ActivityScienceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The root again, under the name its callers use. */
    @NonNull
    public final LinearLayout n;
    /**
     * Resolved by id view_pager. u has the same ViewPager2 type but its own id, so the two fields
     * are looked up separately.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MagicIndicator v;
    @NonNull
    public final ViewPager2 u;
    @NonNull
    public final View w;

    /**
     * Stores the views as given without checking them. The same root goes into both rootView and
     * n, so those two fields always hold one object.
     */
    public ActivityScienceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull MagicIndicator v, @NonNull ViewPager2 u, @NonNull View w) {
        this.rootView = rootView;
        this.n = rootView;
        this.viewPager = viewPager;
        this.v = v;
        this.u = u;
        this.w = w;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching, while parent can still supply layout
        // params. The addView below attaches instead, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_science, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScienceBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id still holds the id that failed.
        // If v and w were both absent, the message would name v, because it is checked first.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.v;
            MagicIndicator v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.u;
            ViewPager2 u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }

            id = R.id.w;
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout root to
            // be a LinearLayout; any other root type fails with ClassCastException.
            return new ActivityScienceBinding((LinearLayout) rootView, viewPager, v, u, w);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
