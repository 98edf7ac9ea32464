/*
 * Wraps the inflated measure-result layout so callers reach its child views through final fields
 * instead of looking them up again. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each required child in a fixed order, builds nested bindings for the four
 * included sub-layouts, and only then calls the constructor. It throws at the first absent child.
 * The object holds nothing but these references, each set once in the constructor, and getRoot
 * returns the ConstraintLayout that callers show.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.widget.RecordDetailsProgress;
import com.project.baseres.widget.BoldTextView;

public final class ActivityMeasureResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnScannerDetails;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerRecent;

  @NonNull
  public final BoldTextView tvExplain1;

  @NonNull
  public final AppCompatTextView tvExplain2;

  @NonNull
  public final AppCompatTextView tvRecordHistory;

  @NonNull
  public final BoldTextView tvTime;

  /**
   * viewAd and viewAd2 are two separate nested bindings of the same placeholder layout, each built
   * on its own included root found under a different id.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd2;

  @NonNull
  public final LayoutBarchartMeasureBinding viewBarchart;

  @NonNull
  public final LayoutResultIndexBinding viewIndex;

  @NonNull
  public final RecordDetailsProgress viewProgress;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that first proves
   * each one was found. btnScannerDetails comes last here although its field is declared second.
   */
  public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd,
      @NonNull RecyclerView recyclerRecent, @NonNull BoldTextView tvExplain1,
      @NonNull AppCompatTextView tvExplain2, @NonNull AppCompatTextView tvRecordHistory,
      @NonNull BoldTextView tvTime,
      @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull LayoutNative1PlaceholderBinding viewAd2,
      @NonNull LayoutBarchartMeasureBinding viewBarchart, @NonNull LayoutResultIndexBinding viewIndex,
      @NonNull RecordDetailsProgress viewProgress, @NonNull NestedScrollView viewScroll, @NonNull View btnScannerDetails) {
    this.rootView = rootView;
    this.btnScannerDetails = btnScannerDetails;
    this.bannerAd = bannerAd;
    this.recyclerRecent = recyclerRecent;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvRecordHistory = tvRecordHistory;
    this.tvTime = tvTime;
    this.viewAd = viewAd;
    this.viewAd2 = viewAd2;
    this.viewBarchart = viewBarchart;
    this.viewIndex = viewIndex;
    this.viewProgress = viewProgress;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes have no parent to
    // resolve against and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent build the root's layout
    // params. The root is then added explicitly below, so the value handed to bind is always the
    // inflated layout, never the parent.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return straight to the throw, with id still holding the lookup that
    // failed. For example, if only tv_explain1 is absent, the banner_ad through recycler_recent
    // lookups pass, id is left at R.id.tv_explain1, and the message names it.
    missingId: {
      id = R.id.banner_ad;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no match exists.
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // cl_explain, fl_progress, ll_record_history and tv_title must exist for bind to succeed,
      // but none of them is passed to the constructor.
      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ll_record_history;
      LinearLayout llRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRecordHistory == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      RecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.tv_explain1;
      BoldTextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      AppCompatTextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_record_history;
      AppCompatTextView tvRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHistory == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding, which resolves the placeholder's
      // inner views.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad2;
      View viewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2 == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd2 = LayoutNative1PlaceholderBinding.bind(viewAd2);

      id = R.id.view_barchart;
      View viewBarchart = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart == null) {
        break missingId;
      }
      LayoutBarchartMeasureBinding binding_viewBarchart = LayoutBarchartMeasureBinding.bind(viewBarchart);

      id = R.id.view_index;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }
      LayoutResultIndexBinding binding_viewIndex = LayoutResultIndexBinding.bind(viewIndex);

      id = R.id.view_progress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Looked up last, so its id is reported only when every earlier child is present.
      id = R.id.btn_scanner_details;
      View btnScannerDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnScannerDetails == null) {
        break missingId;
      }
      // The cast runs only after every lookup has passed. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, bannerAd,
          recyclerRecent, tvExplain1, tvExplain2, tvRecordHistory,
          tvTime, binding_viewAd, binding_viewAd2, binding_viewBarchart, binding_viewIndex,
          viewProgress, viewScroll, btnScannerDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
