/*
 * Wraps the home function card, a ConstraintLayout root holding four ConstraintLayout sections and
 * three NumberTextView values, so callers reach those views through final fields. Both inflate
 * overloads end in bind. bind checks every expected child by id in a fixed order and builds the
 * binding only when all are found. A layout lacking any child fails at once with an exception
 * naming the first absent id. The binding holds nothing but the view references it was given.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutHomeFunctionBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root to ConstraintLayout, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFitness;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final NumberTextView tvHeart;

  @NonNull
  public final NumberTextView tvWater;

  @NonNull
  public final NumberTextView tvWeight;

  public LayoutHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFitness, @NonNull ConstraintLayout clHeart,
      @NonNull ConstraintLayout clWater, @NonNull ConstraintLayout clWeight,
      @NonNull NumberTextView tvHeart, @NonNull NumberTextView tvWater,
      @NonNull NumberTextView tvWeight) {
    this.rootView = rootView;
    this.clFitness = clFitness;
    this.clHeart = clHeart;
    this.clWater = clWater;
    this.clWeight = clWeight;
    this.tvHeart = tvHeart;
    this.tvWater = tvWater;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * returned view is detached.
   */
  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added by hand afterwards, so parent
    // only supplies layout parameters here. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the view is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFunctionBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id still holds
    // the missing view; reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.cl_fitness;
      ConstraintLayout clFitness = ViewBindings.findChildViewById(rootView, id);
      if (clFitness == null) {
        break missingId;
      }

      id = R.id.cl_heart;
      ConstraintLayout clHeart = ViewBindings.findChildViewById(rootView, id);
      if (clHeart == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      // The seven image views checked from here on are not kept in fields; they are required only
      // so that a layout without them is rejected.
      id = R.id.iv_fitness_icon;
      AppCompatImageView ivFitnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFitnessIcon == null) {
        break missingId;
      }

      id = R.id.iv_heart_icon;
      AppCompatImageView ivHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_water;
      AppCompatImageView ivRightWater = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWater == null) {
        break missingId;
      }

      id = R.id.iv_right_weight;
      AppCompatImageView ivRightWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWeight == null) {
        break missingId;
      }

      id = R.id.iv_water_icon;
      AppCompatImageView ivWaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterIcon == null) {
        break missingId;
      }

      id = R.id.iv_weight_icon;
      AppCompatImageView ivWeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightIcon == null) {
        break missingId;
      }

      // Of the seven text views below, only tv_heart, tv_water and tv_weight reach the
      // constructor; the four titles are checked and then dropped.
      id = R.id.tv_fitness_title;
      AppCompatTextView tvFitnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      NumberTextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_heart_title;
      AppCompatTextView tvHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTitle == null) {
        break missingId;
      }

      id = R.id.tv_water;
      NumberTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      AppCompatTextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      NumberTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      AppCompatTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutHomeFunctionBinding((ConstraintLayout) rootView, clFitness, clHeart, clWater,
          clWeight, tvHeart, tvWater, tvWeight);
    }
    // Example: if cl_water is absent, the third lookup breaks with id on cl_water, and
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
