/*
 * Binds a native-ad placeholder layout whose root is a ConstraintLayout. inflate builds the view
 * tree from the layout resource, attaches it to a parent if asked, and hands the root to bind.
 * bind checks every required child ID before it wraps the root, and getRoot returns that root.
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

public final class LayoutNative14PlaceholderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutNative14PlaceholderBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutNative14PlaceholderBinding bind(@NonNull View view) {
        // This layout needs neither iv_2 nor iv_5. id is reassigned before each lookup so that a
        // failure names the missing view. For example, if cl_ad and iv_1 are found but iv_3 is
        // not, the throw reports iv_3.
        int id = R.id.cl_ad;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_1;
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
                                    // Only presence is checked. The cast throws ClassCastException
                                    // if the view is not a ConstraintLayout.
                                    return new LayoutNative14PlaceholderBinding((ConstraintLayout) view);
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
    public static LayoutNative14PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNative14PlaceholderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout's own root rather than parent, and parent still
        // supplies layout parameters. The manual addView means attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_native_14_placeholder, parent, false);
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
