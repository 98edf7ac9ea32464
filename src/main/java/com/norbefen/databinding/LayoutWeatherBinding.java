/*
 * Holds the icon and the two text views of layout_weather. The inflate overloads create the tree
 * and delegate to bind. bind looks up weather_icon, unit_text and temperature_text in order and
 * throws a NullPointerException naming the first one that is absent. Only when all three are found
 * does it build the binding around the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * Binding for layout_weather. Every view it looks up (weather_icon, unit_text, temperature_text) must be present, or bind throws.
 */
public final class LayoutWeatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView weatherIcon;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView temperatureText;

    /**
     * unitText and temperatureText are both AppCompatTextView, so their order here and in bind
     * must agree, or the two texts are swapped.
     */
    public LayoutWeatherBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView weatherIcon, @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView temperatureText) {
        this.rootView = rootView;
        this.weatherIcon = weatherIcon;
        this.unitText = unitText;
        this.temperatureText = temperatureText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; addView attaches it
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWeatherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.weather_icon;
            AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            id = R.id.unit_text;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // Checked last, so if both unit_text and temperature_text are missing the message
            // names unit_text.
            id = R.id.temperature_text;
            AppCompatTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
            if (temperatureText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutWeatherBinding((LinearLayout) rootView, weatherIcon, unitText, temperatureText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
