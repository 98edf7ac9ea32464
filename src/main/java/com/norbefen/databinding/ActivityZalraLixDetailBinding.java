/*
 * Inflates activity_fitness_result_detail and resolves twenty-five views under its root into
 * fields of one object. The inflate overloads build the view tree and hand its root to bind. bind
 * fetches each ID in sequence, wraps the four includes (ic_data, view_ad, view_after, view_heart)
 * in their binding classes, and breaks out at the first absent view to report its name. Seven
 * sections are held as ViewStubs, so their content does not exist until a caller inflates them.
 * The stub fields keep pointing at the stubs, not at what replaces them.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.FitnessDataView;

/**
 * Binding for activity_fitness_result_detail. Every view it looks up (ic_data, toggle_button, stub_motion_distance, stub_train_distance, stub_alt, stub_speed, stub_step_frequency, stub_bar_dur, stub_km_dur, loading_view, map_view, view_ad, btn_share_result, iv_location_full, iv_history, btn_more, btn_back, scroll_view, unit, iv_body_bg, view_after, view_heart, tv_more_ic_data, group_ic_data) must be present, or bind throws.
 */
public final class ActivityZalraLixDetailBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind casts the root it receives to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Nested binding for the ic_data include; the views inside it are reached through this
     * object's fields.
     */
    @NonNull
    public final LayoutFitnessResultDataBinding icData;
    @NonNull
    public final AppCompatTextView toggleButton;
    /**
     * FitnessDataView is an app view class; bind only finds it by ID and does not configure it.
     */
    @NonNull
    public final FitnessDataView fvData;
    /**
     * A placeholder until inflated. Inflating a ViewStub removes it from its parent and returns
     * the new view, so this field then refers to a detached stub, and a second inflate throws
     * IllegalStateException.
     */
    @NonNull
    public final ViewStub stubMotionDistance;
    @NonNull
    public final ViewStub stubTrainDistance;
    @NonNull
    public final ViewStub stubAlt;
    @NonNull
    public final ViewStub stubSpeed;
    @NonNull
    public final ViewStub stubStepFrequency;
    @NonNull
    public final ViewStub stubBarDur;
    @NonNull
    public final ViewStub stubKmDur;
    /**
     * Typed as plain View, so bind accepts any view class under loading_view.
     */
    @NonNull
    public final View loadingView;
    /**
     * Held only as a FrameLayout container; bind adds nothing to it.
     */
    @NonNull
    public final FrameLayout mapView;
    /**
     * Nested binding for the view_ad include.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;
    @NonNull
    public final AppCompatTextView btnShareResult;
    @NonNull
    public final AppCompatImageView ivLocationFull;
    @NonNull
    public final AppCompatImageView ivHistory;
    @NonNull
    public final AppCompatTextView btnMore;
    @NonNull
    public final AppCompatTextView btnBack;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView unit;
    @NonNull
    public final AppCompatImageView ivBodyBg;
    @NonNull
    public final LayoutMotionAfterBinding viewAfter;
    @NonNull
    public final LayoutMotionHeartBinding viewHeart;
    @NonNull
    public final AppCompatTextView tvMoreIcData;
    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references. Changing
     * a referenced view's visibility directly can be overridden by the group on the next layout.
     */
    @NonNull
    public final Group groupIcData;

    /**
     * Assigns the twenty-five views plus the root with no checks. The argument order must match
     * the call at the end of bind, since several neighbours share a type and a swap would still
     * compile.
     */
    public ActivityZalraLixDetailBinding(@NonNull LinearLayout rootView, @NonNull LayoutFitnessResultDataBinding icData, @NonNull AppCompatTextView toggleButton, @NonNull FitnessDataView fvData, @NonNull ViewStub stubMotionDistance, @NonNull ViewStub stubTrainDistance, @NonNull ViewStub stubAlt, @NonNull ViewStub stubSpeed, @NonNull ViewStub stubStepFrequency, @NonNull ViewStub stubBarDur, @NonNull ViewStub stubKmDur, @NonNull View loadingView, @NonNull FrameLayout mapView, @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull AppCompatTextView btnShareResult, @NonNull AppCompatImageView ivLocationFull, @NonNull AppCompatImageView ivHistory, @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView btnBack, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView unit, @NonNull AppCompatImageView ivBodyBg, @NonNull LayoutMotionAfterBinding viewAfter, @NonNull LayoutMotionHeartBinding viewHeart, @NonNull AppCompatTextView tvMoreIcData, @NonNull Group groupIcData) {
        this.rootView = rootView;
        this.icData = icData;
        this.toggleButton = toggleButton;
        this.fvData = fvData;
        this.stubMotionDistance = stubMotionDistance;
        this.stubTrainDistance = stubTrainDistance;
        this.stubAlt = stubAlt;
        this.stubSpeed = stubSpeed;
        this.stubStepFrequency = stubStepFrequency;
        this.stubBarDur = stubBarDur;
        this.stubKmDur = stubKmDur;
        this.loadingView = loadingView;
        this.mapView = mapView;
        this.viewAd = viewAd;
        this.btnShareResult = btnShareResult;
        this.ivLocationFull = ivLocationFull;
        this.ivHistory = ivHistory;
        this.btnMore = btnMore;
        this.btnBack = btnBack;
        this.scrollView = scrollView;
        this.unit = unit;
        this.ivBodyBg = ivBodyBg;
        this.viewAfter = viewAfter;
        this.viewHeart = viewHeart;
        this.tvMoreIcData = tvMoreIcData;
        this.groupIcData = groupIcData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZalraLixDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes get no layout params until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZalraLixDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root even when a
        // parent is given. Attachment, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_fitness_result_detail, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZalraLixDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved. After a break it still holds the failed ID, which names
        // the view in the exception.
        int id;
        missingId: {
            id = R.id.ic_data;
            // For an include this returns the included layout's root view, which the next step
            // binds.
            View icDataView = ViewBindings.findChildViewById(rootView, id);
            if (icDataView == null) {
                break missingId;
            }
            // Can throw on its own if the ic_data include lacks one of its required views.
            LayoutFitnessResultDataBinding icData = LayoutFitnessResultDataBinding.bind(icDataView);

            id = R.id.toggle_button;
            AppCompatTextView toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            id = R.id.fv_data;
            // fv_data breaks out on null like every other lookup, so it is required too.
            FitnessDataView fvData = ViewBindings.findChildViewById(rootView, id);
            if (fvData == null) {
                break missingId;
            }

            id = R.id.stub_motion_distance;
            // Only the stub itself is looked up. If it has already been inflated and replaced,
            // this lookup finds nothing by this ID and bind throws.
            ViewStub stubMotionDistance = ViewBindings.findChildViewById(rootView, id);
            if (stubMotionDistance == null) {
                break missingId;
            }

            id = R.id.stub_train_distance;
            ViewStub stubTrainDistance = ViewBindings.findChildViewById(rootView, id);
            if (stubTrainDistance == null) {
                break missingId;
            }

            id = R.id.stub_alt;
            ViewStub stubAlt = ViewBindings.findChildViewById(rootView, id);
            if (stubAlt == null) {
                break missingId;
            }

            id = R.id.stub_speed;
            ViewStub stubSpeed = ViewBindings.findChildViewById(rootView, id);
            if (stubSpeed == null) {
                break missingId;
            }

            id = R.id.stub_step_frequency;
            ViewStub stubStepFrequency = ViewBindings.findChildViewById(rootView, id);
            if (stubStepFrequency == null) {
                break missingId;
            }

            id = R.id.stub_bar_dur;
            ViewStub stubBarDur = ViewBindings.findChildViewById(rootView, id);
            if (stubBarDur == null) {
                break missingId;
            }

            id = R.id.stub_km_dur;
            ViewStub stubKmDur = ViewBindings.findChildViewById(rootView, id);
            if (stubKmDur == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // Any View with this ID passes; no cast narrower than View is applied.
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.map_view;
            FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.view_ad;
            View viewAdView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdView == null) {
                break missingId;
            }
            // The view_ad include is bound now; its content is whatever that layout holds at bind
            // time.
            LayoutNative1PlaceholderBinding viewAd = LayoutNative1PlaceholderBinding.bind(viewAdView);

            id = R.id.btn_share_result;
            AppCompatTextView btnShareResult = ViewBindings.findChildViewById(rootView, id);
            if (btnShareResult == null) {
                break missingId;
            }

            id = R.id.iv_location_full;
            AppCompatImageView ivLocationFull = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationFull == null) {
                break missingId;
            }

            id = R.id.iv_history;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.unit;
            AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.iv_body_bg;
            AppCompatImageView ivBodyBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBodyBg == null) {
                break missingId;
            }

            id = R.id.view_after;
            View viewAfterView = ViewBindings.findChildViewById(rootView, id);
            if (viewAfterView == null) {
                break missingId;
            }
            LayoutMotionAfterBinding viewAfter = LayoutMotionAfterBinding.bind(viewAfterView);

            id = R.id.view_heart;
            View viewHeartView = ViewBindings.findChildViewById(rootView, id);
            if (viewHeartView == null) {
                break missingId;
            }
            LayoutMotionHeartBinding viewHeart = LayoutMotionHeartBinding.bind(viewHeartView);

            id = R.id.tv_more_ic_data;
            AppCompatTextView tvMoreIcData = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreIcData == null) {
                break missingId;
            }

            id = R.id.group_ic_data;
            // The cast to Group at this assignment fails with ClassCastException if group_ic_data
            // is another view class.
            Group groupIcData = ViewBindings.findChildViewById(rootView, id);
            if (groupIcData == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups found a view; the root cast to
            // LinearLayout can still throw here.
            return new ActivityZalraLixDetailBinding((LinearLayout) rootView, icData, toggleButton, fvData, stubMotionDistance, stubTrainDistance, stubAlt, stubSpeed, stubStepFrequency, stubBarDur, stubKmDur, loadingView, mapView, viewAd, btnShareResult, ivLocationFull, ivHistory, btnMore, btnBack, scrollView, unit, ivBodyBg, viewAfter, viewHeart, tvMoreIcData, groupIcData);
        }
        // Turns the numeric ID into its package:type/name form. An unknown ID throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
