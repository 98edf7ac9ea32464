/*
 * Native ad layout that keeps references to the views showing the ad's title, description, call to
 * action, media, icon and ad flag. Callers set them after building the layout and read them back
 * through the paired getters.
 */
package widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavio.sdk.api.nativead.AdIconView;
import com.mitavio.sdk.api.nativead.MediaView;

/** Holds a native ad's layout and tells the network which of its views show which part of the ad. */
public class NativeAdContainer extends ConstraintLayout {
    /**
     * Each field stays null until its setter runs, and the getter returns it as stored, so readers
     * must handle null.
     */
    private View titleView;
    private View descView;
    private View callToActionView;
    /**
     * Media and icon take the SDK's own view types, while the other parts accept any View.
     */
    private MediaView mediaView;
    private AdIconView adIconView;
    private View adFlagView;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public View getDescView() {
        return descView;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public AdIconView getAdIconView() {
        return adIconView;
    }

    public void setAdIconView(AdIconView view) {
        adIconView = view;
    }

    public View getAdFlagView() {
        return adFlagView;
    }

    public void setAdFlagView(View view) {
        adFlagView = view;
    }
}
