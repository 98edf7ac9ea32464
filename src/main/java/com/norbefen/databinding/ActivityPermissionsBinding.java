/*
 * Inflates or wraps the permissions screen and exposes three ViewStub placeholders under a
 * LinearLayout root. Bind only finds the stubs; it never inflates them, so their layouts stay
 * unloaded until the caller does so. Both inflate overloads end in bind, which checks the stubs in
 * the order health, location, gps.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for activity_permissions. Every view it looks up (health_stub, location_stub, gps_stub) must be present, or bind throws.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A ViewStub placeholder; whatever replaces it after inflation is not tracked by this field.
     */
    @NonNull
    public final ViewStub healthStub;
    @NonNull
    public final ViewStub locationStub;
    @NonNull
    public final ViewStub gpsStub;

    public ActivityPermissionsBinding(@NonNull LinearLayout rootView, @NonNull ViewStub healthStub, @NonNull ViewStub locationStub, @NonNull ViewStub gpsStub) {
        this.rootView = rootView;
        this.healthStub = healthStub;
        this.locationStub = locationStub;
        this.gpsStub = gpsStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, so layout params come from parent without it being
        // added. The addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the throw. If both
        // location_stub and gps_stub are missing, only location_stub is reported, because it is
        // checked first.
        missingId: {
            id = R.id.health_stub;
            ViewStub healthStub = ViewBindings.findChildViewById(rootView, id);
            if (healthStub == null) {
                break missingId;
            }

            id = R.id.location_stub;
            ViewStub locationStub = ViewBindings.findChildViewById(rootView, id);
            if (locationStub == null) {
                break missingId;
            }

            id = R.id.gps_stub;
            ViewStub gpsStub = ViewBindings.findChildViewById(rootView, id);
            if (gpsStub == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after all three stubs have been found.
            return new ActivityPermissionsBinding((LinearLayout) rootView, healthStub, locationStub, gpsStub);
        }
        // The id variable still holds the failed lookup's ID, which is turned into its resource
        // name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
