/*
 * Binds the layout_app_widget tree to a holder with a title text view and a RecyclerView under the
 * root LinearLayout. The inflate overloads create the tree and call bind, which looks up tv_title
 * then rv_widget and throws on the first that is absent.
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
 * Binding for layout_app_widget. Every view it looks up (tv_title, rv_widget) must be present, or bind throws.
 */
public final class LayoutAppWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final RecyclerView rvWidget;

    /**
     * Stores the three views as given; only bind checks that they were found.
     */
    public LayoutAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView rvWidget) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvWidget = rvWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true adds the root below and
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_app_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means a lookup failed, and id then holds the failed id; for
        // example, it holds R.id.rv_widget when tv_title was found but rv_widget was not.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.rv_widget;
            RecyclerView rvWidget = ViewBindings.findChildViewById(rootView, id);
            if (rvWidget == null) {
                break missingId;
            }

            // Reached with both views found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new LayoutAppWidgetBinding((LinearLayout) rootView, tvTitle, rvWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
