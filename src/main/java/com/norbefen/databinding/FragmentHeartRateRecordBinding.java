/*
 * Binds fragment_heart_rate_record: a LinearLayout root with a RecyclerView, an add text view and
 * an included guide layout wrapped in LayoutAddGuideBinding. inflate creates the tree and passes
 * it to bind. bind finds the three views in order and builds the nested binding while calling the
 * constructor.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for fragment_heart_rate_record. Every view it looks up (recycler_view, tv_add, view_guide) must be present, or bind throws.
 */
public final class FragmentHeartRateRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvAdd;
    @NonNull
    public final LayoutAddGuideBinding viewGuide;

    /**
     * viewGuide is the nested binding object created by bind, not the view found under view_guide.
     */
    public FragmentHeartRateRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAdd, @NonNull LayoutAddGuideBinding viewGuide) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.viewGuide = viewGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params during inflation; attaching is done below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_heart_rate_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartRateRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.view_guide;
            // Held as a plain View because it is only passed to LayoutAddGuideBinding.bind.
            View viewGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewGuide == null) {
                break missingId;
            }

            // The nested bind runs inside the constructor's argument list, after all three lookups
            // succeeded; if it throws, no FragmentHeartRateRecordBinding is created.
            return new FragmentHeartRateRecordBinding((LinearLayout) rootView, recyclerView, tvAdd, LayoutAddGuideBinding.bind(viewGuide));
        }
        // Example: with recycler_view missing, id still equals R.id.recycler_view and tv_add is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
