/*
 * Holds direct references to the views of the activity_app_widget_success layout, so callers need
 * not search the tree again. The inflate overloads build the tree from the layout and pass it to
 * bind. Callers can also call bind on a tree that was inflated elsewhere. bind looks up each id in
 * a fixed order and creates the instance only after every lookup succeeds. The fields are final,
 * so a binding stays tied to the tree it was made from.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.appwidget.widget.AppWidgetView;

/**
 * Binding for activity_app_widget_success. Every view it looks up (scroll_view, view_widget, ll_title, selector, iv_back, tv_add, widget_container) must be present, or bind throws.
 */
public final class ActivityAppWidgetSuccessBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the outermost element of the layout must
     * be a LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View viewWidget;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final AppWidgetView selector;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvAdd;
    @NonNull
    public final FrameLayout widgetContainer;

    public ActivityAppWidgetSuccessBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull View viewWidget, @NonNull LinearLayout llTitle, @NonNull AppWidgetView selector, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvAdd, @NonNull FrameLayout widgetContainer) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.viewWidget = viewWidget;
        this.llTitle = llTitle;
        this.selector = selector;
        this.ivBack = ivBack;
        this.tvAdd = tvAdd;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a parent and is not attached
        // anywhere, and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still lets it build
        // matching LayoutParams. The explicit addView then attaches the view, and bind always
        // receives the layout root, not the parent the inflater would return if attachment were
        // requested.
        View root = inflater.inflate(R.layout.activity_app_widget_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppWidgetSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup the same exit: a break skips the constructor
        // and reaches the throw, and id still holds the id that was searched for last.
        missingId: {
            id = R.id.scroll_view;
            // The order of the checks decides which id the error names. If scroll_view and tv_add
            // were both absent, the message would name scroll_view.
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

            id = R.id.selector;
            AppWidgetView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.widget_container;
            FrameLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetContainer == null) {
                break missingId;
            }

            return new ActivityAppWidgetSuccessBinding((LinearLayout) rootView, scrollView, viewWidget, llTitle, selector, ivBack, tvAdd, widgetContainer);
        }
        // The numeric id is turned into its full resource name, so the exception message names the
        // missing view in a readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
