/*
 * Binds the training history layout, fragment_train_history, exposing the empty-state Group, the
 * data list and the go-to-training text. bind checks five ids in order (group_empty, iv_empty,
 * rv_data, tv_empty, tv_goto_train) and stops at the first missing one, throwing with its resource
 * name. Only when all five are found does it build the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

/**
 * 训练历史
 */
public final class FragmentTrainHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 空布局对应
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * 数据列表
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvGotoTrain;

  public FragmentTrainHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvGotoTrain) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.rvData = rvData;
    this.tvGotoTrain = tvGotoTrain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attachment happens by hand after inflation; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_train_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Lookup order only affects the message. For example, if both iv_empty and tv_empty are
    // missing, the exception names iv_empty because it is checked first.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goto_train;
      AppCompatTextView tvGotoTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTrain == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, and the root must be a ConstraintLayout
      // for the cast.
      return new FragmentTrainHistoryBinding((ConstraintLayout) rootView, groupEmpty, rvData,
          tvGotoTrain);
    }
    // The numeric id left by the failed lookup becomes its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
