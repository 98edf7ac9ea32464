/*
 * Wraps the water-settings screen layout, activity_set_water, and holds typed references to its
 * root and thirteen child views so callers avoid repeated lookups. A caller gets an instance
 * either from inflate, which builds the view tree and then delegates to bind, or from bind on a
 * tree that already exists. bind looks each required id up in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. The finished object holds no
 * state beyond these final references.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class ActivitySetWaterBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; every other field is a view found somewhere
   * below it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etCapacity;

  @NonNull
  public final AppCompatEditText etCups;

  @NonNull
  public final AppCompatImageView ivCapacityAdd;

  @NonNull
  public final AppCompatImageView ivCapacityReduce;

  @NonNull
  public final AppCompatImageView ivCupsAdd;

  @NonNull
  public final AppCompatImageView ivCupsReduce;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final RecyclerView rvWaterTime;

  @NonNull
  public final AppCompatTextView tvCancelCapacity;

  @NonNull
  public final AppCompatTextView tvCancelCups;

  @NonNull
  public final AppCompatTextView tvCapacityTitle;

  @NonNull
  public final AppCompatTextView tvSaveCapacity;

  @NonNull
  public final AppCompatTextView tvSaveCups;

  /**
   * Stores each reference exactly as given without checking it, so only bind guarantees that none
   * of them is null.
   */
  public ActivitySetWaterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etCapacity, @NonNull AppCompatEditText etCups,
      @NonNull AppCompatImageView ivCapacityAdd, @NonNull AppCompatImageView ivCapacityReduce,
      @NonNull AppCompatImageView ivCupsAdd, @NonNull AppCompatImageView ivCupsReduce,
      @NonNull LinearLayout llAddTime, @NonNull RecyclerView rvWaterTime,
      @NonNull AppCompatTextView tvCancelCapacity, @NonNull AppCompatTextView tvCancelCups,
      @NonNull AppCompatTextView tvCapacityTitle, @NonNull AppCompatTextView tvSaveCapacity,
      @NonNull AppCompatTextView tvSaveCups) {
    this.rootView = rootView;
    this.etCapacity = etCapacity;
    this.etCups = etCups;
    this.ivCapacityAdd = ivCapacityAdd;
    this.ivCapacityReduce = ivCapacityReduce;
    this.ivCupsAdd = ivCupsAdd;
    this.ivCupsReduce = ivCupsReduce;
    this.llAddTime = llAddTime;
    this.rvWaterTime = rvWaterTime;
    this.tvCancelCapacity = tvCancelCapacity;
    this.tvCancelCups = tvCancelCups;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvSaveCapacity = tvSaveCapacity;
    this.tvSaveCups = tvSaveCups;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match its type; attaching is done separately
    // below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding always describes the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySetWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report the missing view.
    int id;
    // Any failed check breaks out of this labeled block straight to the throw after it, so the
    // return inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.et_capacity;
      AppCompatEditText etCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.et_cups;
      AppCompatEditText etCups = ViewBindings.findChildViewById(rootView, id);
      if (etCups == null) {
        break missingId;
      }

      id = R.id.iv_capacity_add;
      AppCompatImageView ivCapacityAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityAdd == null) {
        break missingId;
      }

      id = R.id.iv_capacity_reduce;
      AppCompatImageView ivCapacityReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityReduce == null) {
        break missingId;
      }

      id = R.id.iv_cups_add;
      AppCompatImageView ivCupsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCupsAdd == null) {
        break missingId;
      }

      id = R.id.iv_cups_reduce;
      AppCompatImageView ivCupsReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCupsReduce == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.rv_water_time;
      RecyclerView rvWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_capacity;
      AppCompatTextView tvCancelCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cancel_cups;
      AppCompatTextView tvCancelCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCups == null) {
        break missingId;
      }

      id = R.id.tv_capacity_title;
      AppCompatTextView tvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, but it is not handed to the constructor and has
      // no field.
      id = R.id.tv_cups_title;
      AppCompatTextView tvCupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCupsTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_capacity;
      AppCompatTextView tvSaveCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCapacity == null) {
        break missingId;
      }

      id = R.id.tv_save_cups;
      AppCompatTextView tvSaveCups = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCups == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView; a root of another type fails here with a
      // ClassCastException, even after every child lookup has succeeded.
      return new ActivitySetWaterBinding((NestedScrollView) rootView, etCapacity, etCups,
          ivCapacityAdd, ivCapacityReduce, ivCupsAdd, ivCupsReduce, llAddTime, rvWaterTime,
          tvCancelCapacity, tvCancelCups, tvCapacityTitle, tvSaveCapacity, tvSaveCups);
    }
    // id still holds the first lookup that failed; for example, if both iv_cups_add and
    // ll_add_time are absent, getResourceName returns a name in the form package:id/iv_cups_add,
    // and only that view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
