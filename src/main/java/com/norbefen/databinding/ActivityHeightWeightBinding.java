/*
 * Wraps the inflated height-and-weight layout, whose root must be a LinearLayout, and hands out
 * typed references to its rulers, labels, buttons, scroll view and nested ad placeholder binding.
 * The one-argument inflate delegates to the three-argument one, which builds the view tree from
 * the layout resource and passes its root to bind. bind looks up every required child by id in a
 * fixed, alphabetical order and stops at the first one that is absent. A successful bind runs the
 * constructor once, and since every field is final, the references never change after that.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.RulerView;
import com.project.baseres.widget.BoldTextView;

/**
 * Holds one reference per exposed view; views that bind only checks for are not kept here.
 */
public final class ActivityHeightWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clHeightFt;

  @NonNull
  public final ConstraintLayout clHeightIn;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerHeightFt;

  @NonNull
  public final RulerView rulerHeightIn;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final BoldTextView tvHeight;

  @NonNull
  public final BoldTextView tvHeightFt;

  @NonNull
  public final BoldTextView tvHeightIn;

  @NonNull
  public final BoldTextView tvImperial;

  @NonNull
  public final BoldTextView tvMetric;

  @NonNull
  public final AppCompatButton tvOk;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvWeight;

  @NonNull
  public final BoldTextView tvWeightUnit;

  /**
   * Not a plain View: the view_ad child is wrapped in its own binding type during bind, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  public ActivityHeightWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clHeightFt,
      @NonNull ConstraintLayout clHeightIn, @NonNull ConstraintLayout clWeight,
      @NonNull RulerView rulerHeight, @NonNull RulerView rulerHeightFt,
      @NonNull RulerView rulerHeightIn, @NonNull RulerView rulerWeight,
      @NonNull BoldTextView tvHeight, @NonNull BoldTextView tvHeightFt,
      @NonNull BoldTextView tvHeightIn, @NonNull BoldTextView tvImperial,
      @NonNull BoldTextView tvMetric, @NonNull AppCompatButton tvOk,
      @NonNull AppCompatTextView tvSkip, @NonNull BoldTextView tvTitle,
      @NonNull BoldTextView tvWeight, @NonNull BoldTextView tvWeightUnit,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.clHeight = clHeight;
    this.clHeightFt = clHeightFt;
    this.clHeightIn = clHeightIn;
    this.clWeight = clWeight;
    this.rulerHeight = rulerHeight;
    this.rulerHeightFt = rulerHeightFt;
    this.rulerHeightIn = rulerHeightIn;
    this.rulerWeight = rulerWeight;
    this.tvHeight = tvHeight;
    this.tvHeightFt = tvHeightFt;
    this.tvHeightIn = tvHeightIn;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.viewAd = viewAd;
    this.viewScroll = viewScroll;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the root that bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // rather than the new root, and bind needs the new root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_height_weight, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block with
    // id still naming that view, so only the first absent view in this order is reported even if
    // several are missing.
    missingId: {
      id = R.id.cl_height;
      // findChildViewById searches the root's children and their descendants, so a match on the
      // root's own id is not found.
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_height_ft;
      ConstraintLayout clHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (clHeightFt == null) {
        break missingId;
      }

      id = R.id.cl_height_in;
      ConstraintLayout clHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (clHeightIn == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      // ll_rule, ll_unit and tv_desc are required, so a layout without them fails to bind, yet
      // none of the three is stored in a field.
      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      ConstraintLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_height_ft;
      RulerView rulerHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeightFt == null) {
        break missingId;
      }

      id = R.id.ruler_height_in;
      RulerView rulerHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeightIn == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_height;
      BoldTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_ft;
      BoldTextView tvHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightFt == null) {
        break missingId;
      }

      id = R.id.tv_height_in;
      BoldTextView tvHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightIn == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      BoldTextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      BoldTextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      BoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      BoldTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, before view_scroll is
      // checked, so it is created even when that later lookup fails.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException after all lookups have passed.
      return new ActivityHeightWeightBinding((LinearLayout) rootView, clHeight, clHeightFt,
          clHeightIn, clWeight, rulerHeight, rulerHeightFt, rulerHeightIn, rulerWeight, tvHeight,
          tvHeightFt, tvHeightIn, tvImperial, tvMetric, tvOk, tvSkip, tvTitle, tvWeight,
          tvWeightUnit, binding_viewAd, viewScroll);
    }
    // Example: if every view up to ruler_height is found but ruler_height_ft is not, id is
    // R.id.ruler_height_ft here and the message ends with its full resource name, of the form
    // package:id/ruler_height_ft.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of yielding null, keeping the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
