/*
 * Binds fragment_fitness_share_map: a LinearLayout root holding a ConstraintLayout, two ViewStubs,
 * a FitnessDataView and an image view. inflate builds the tree and routes it to bind, which
 * resolves the five IDs in order and hands them to the constructor. The stubs are stored as
 * ViewStub references. A ViewStub removes itself from the tree when inflated, so these fields do
 * not point at whatever replaced it.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.FitnessDataView;

/**
 * Binding for fragment_fitness_share_map. Every view it looks up (cl_root, motion_stub, train_stub, fv_data, map_image) must be present, or bind throws.
 */
public final class FragmentFitnessShareMapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ViewStub motionStub;
    @NonNull
    public final ViewStub trainStub;
    @NonNull
    public final FitnessDataView fvData;
    @NonNull
    public final AppCompatImageView mapImage;

    /**
     * Stores references as given; motionStub and trainStub are the stub objects, not the layouts
     * they may inflate.
     */
    public FragmentFitnessShareMapBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ViewStub motionStub, @NonNull ViewStub trainStub, @NonNull FitnessDataView fvData, @NonNull AppCompatImageView mapImage) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.motionStub = motionStub;
        this.trainStub = trainStub;
        this.fvData = fvData;
        this.mapImage = mapImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitnessShareMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitnessShareMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attaching off; when attachToParent is true, addView below adds the root
        // instead, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fitness_share_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitnessShareMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            // Both stubs must still be in the tree. Calling bind on a tree where a stub was
            // already inflated fails at that stub's ID unless another view carries the same ID.
            id = R.id.motion_stub;
            ViewStub motionStub = ViewBindings.findChildViewById(rootView, id);
            if (motionStub == null) {
                break missingId;
            }

            id = R.id.train_stub;
            ViewStub trainStub = ViewBindings.findChildViewById(rootView, id);
            if (trainStub == null) {
                break missingId;
            }

            id = R.id.fv_data;
            FitnessDataView fvData = ViewBindings.findChildViewById(rootView, id);
            if (fvData == null) {
                break missingId;
            }

            id = R.id.map_image;
            AppCompatImageView mapImage = ViewBindings.findChildViewById(rootView, id);
            if (mapImage == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a wrong root type surfaces
            // as a ClassCastException, not as the missing-view exception.
            return new FragmentFitnessShareMapBinding((LinearLayout) rootView, clRoot, motionStub, trainStub, fvData, mapImage);
        }
        // id holds the last ID tried; for instance, if only map_image is missing, the message
        // names map_image after four successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
