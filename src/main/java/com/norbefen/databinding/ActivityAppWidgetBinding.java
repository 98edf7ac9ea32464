/*
 * Gives typed access to the activity_app_widget layout: a scroll view, a plain View, a title row,
 * two AppWidgetView instances, an add label and a back image under a LinearLayout root. Both
 * inflate overloads build the layout and call bind. bind looks up the seven children in a fixed
 * order and constructs the binding only if all of them exist. A single missing id aborts the whole
 * binding with an exception naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.appwidget.widget.AppWidgetView;

/**
 * Binding for activity_app_widget. Every view it looks up (scroll_view, view_widget, ll_title, widget_list, widget_selector, tv_add, iv_back) must be present, or bind throws.
 */
public final class ActivityAppWidgetBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayout; a root of another class fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Kept as a plain View, so callers get no widget-specific API from it without a cast.
     */
    @NonNull
    public final View viewWidget;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * widget_list and widget_selector are both AppWidgetView. Since their types match, the
     * compiler would not catch the two ids being swapped in bind.
     */
    @NonNull
    public final AppWidgetView widgetList;
    @NonNull
    public final AppWidgetView widgetSelector;
    @NonNull
    public final AppCompatTextView tvAdd;
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Stores the eight references unchecked. Only bind guarantees that each one is non-null.
     */
    public ActivityAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull View viewWidget, @NonNull LinearLayout llTitle, @NonNull AppWidgetView widgetList, @NonNull AppWidgetView widgetSelector, @NonNull AppCompatTextView tvAdd, @NonNull AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.viewWidget = viewWidget;
        this.llTitle = llTitle;
        this.widgetList = widgetList;
        this.widgetSelector = widgetSelector;
        this.tvAdd = tvAdd;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root without parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; the optional attach
        // happens in the next step.
        View root = inflater.inflate(R.layout.activity_app_widget, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child is reported only after the root is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAppWidgetBinding bind(@NonNull View rootView) {
        // Set before every lookup; after a break it still holds the id that came back null.
        int id;
        missingId: {
            // Lookups run in field order, so if scroll_view and tv_add are both absent, the error
            // names scroll_view.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.view_widget;
            View viewWidget = ViewBindings.findChildViewById(rootView, id);
            if (viewWidget == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.widget_list;
            AppWidgetView widgetList = ViewBindings.findChildViewById(rootView, id);
            if (widgetList == null) {
                break missingId;
            }

            id = R.id.widget_selector;
            AppWidgetView widgetSelector = ViewBindings.findChildViewById(rootView, id);
            if (widgetSelector == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ActivityAppWidgetBinding((LinearLayout) rootView, scrollView, viewWidget, llTitle, widgetList, widgetSelector, tvAdd, ivBack);
        }
        // Turns the failing numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
