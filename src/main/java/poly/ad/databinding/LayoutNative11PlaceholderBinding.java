/*
 * Binds a native-ad placeholder layout whose root is a ConstraintLayout. inflate builds the view
 * tree from a layout resource, attaches it to a parent if asked, and passes the root to bind. bind
 * verifies that each required child ID is present before it wraps the root, and getRoot returns
 * that root.
 */
package poly.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import poly.ad.R;

public final class LayoutNative11PlaceholderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutNative11PlaceholderBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding bind(@NonNull View view) {
        // Each required ID is looked up in turn, and id is reassigned before each lookup so that a
        // failing lookup leaves it naming the missing view. For example, if cl_ad and iv_1 resolve
        // but iv_2 does not, iv_2 is reported.
        int id = R.id.cl_ad;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_1;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.iv_2;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.iv_3;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.iv_4;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.iv_icon;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.placeholderAd;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.rl_ad;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        // Presence is all that is checked; the children are not
                                        // stored. The cast throws ClassCastException if the view
                                        // is not a ConstraintLayout.
                                        return new LayoutNative11PlaceholderBinding((ConstraintLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's own root instead of parent, and parent still provides
        // layout parameters. Because the view is attached by hand below, attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_1_1_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
