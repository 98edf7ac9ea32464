/*
 * Binds the activity_notify_act_setting_pwb layout, with a NestedScrollView root. Either inflate
 * overload creates the tree and passes it to bind, which requires three views by id. The binding
 * keeps two of them: rvNotifySetting and scMainSwitch. tv_allow_notice must be present, but it is
 * checked and then discarded.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNotifyActSettingPwbBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvNotifySetting;

  @NonNull
  public final SwitchCompat scMainSwitch;

  /**
   * Stores the views without checking them. bind reaches this only after all three lookups
   * returned non-null views.
   */
  public ActivityNotifyActSettingPwbBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvNotifySetting, @NonNull SwitchCompat scMainSwitch) {
    this.rootView = rootView;
    this.rvNotifySetting = rvNotifySetting;
    this.scMainSwitch = scMainSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyActSettingPwbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyActSettingPwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only. attachToRoot is false, so the returned view is this
    // layout's root, and attaching happens on the next lines when requested. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_notify_act_setting_pwb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyActSettingPwbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_notify_setting;
      RecyclerView rvNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifySetting == null) {
        break missingId;
      }

      id = R.id.sc_main_switch;
      SwitchCompat scMainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scMainSwitch == null) {
        break missingId;
      }

      // Required but not kept: a layout without tv_allow_notice makes bind throw, even though no
      // field holds it.
      id = R.id.tv_allow_notice;
      BoldTextView tvAllowNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotice == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityNotifyActSettingPwbBinding((NestedScrollView) rootView, rvNotifySetting,
          scMainSwitch);
    }
    // Reached only through a break. It names the first missing id in lookup order, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
