/*
 * Binds the activity_other_setting layout: a NestedScrollView root holding five
 * PwbSettingsItemView rows. inflate builds the tree and calls bind. bind requires each of the five
 * ids in turn and throws on the first one missing. Unlike bindings that drop some located views,
 * every view bind finds here becomes a public final field. The instance does nothing beyond
 * holding these references, and getRoot returns the scroll view.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.PwbSettingsItemView;

public final class ActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This and the four item fields after it are non-null whenever the binding comes from bind,
   * since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final PwbSettingsItemView itemCmpOptions;

  @NonNull
  public final PwbSettingsItemView itemGeneralNotificationSetting;

  @NonNull
  public final PwbSettingsItemView itemLockScreenNotification;

  @NonNull
  public final PwbSettingsItemView itemPermanentNotificationBar;

  @NonNull
  public final PwbSettingsItemView itemPermissionManager;

  /**
   * Assigns the six references unchanged. Any null check has already happened in bind.
   */
  public ActivityOtherSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull PwbSettingsItemView itemCmpOptions,
      @NonNull PwbSettingsItemView itemGeneralNotificationSetting,
      @NonNull PwbSettingsItemView itemLockScreenNotification,
      @NonNull PwbSettingsItemView itemPermanentNotificationBar,
      @NonNull PwbSettingsItemView itemPermissionManager) {
    this.rootView = rootView;
    this.itemCmpOptions = itemCmpOptions;
    this.itemGeneralNotificationSetting = itemGeneralNotificationSetting;
    this.itemLockScreenNotification = itemLockScreenNotification;
    this.itemPermanentNotificationBar = itemPermanentNotificationBar;
    this.itemPermissionManager = itemPermissionManager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to
    // parent, and still returns this layout's own root.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the throw.
    missingId: {
      // The check order is fixed. If item_cmp_options and item_permission_manager are both
      // missing, the message names item_cmp_options, because its lookup runs first.
      id = R.id.item_cmp_options;
      PwbSettingsItemView itemCmpOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemCmpOptions == null) {
        break missingId;
      }

      id = R.id.item_general_notification_setting;
      PwbSettingsItemView itemGeneralNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemGeneralNotificationSetting == null) {
        break missingId;
      }

      id = R.id.item_lock_screen_notification;
      PwbSettingsItemView itemLockScreenNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemLockScreenNotification == null) {
        break missingId;
      }

      id = R.id.item_permanent_notification_bar;
      PwbSettingsItemView itemPermanentNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (itemPermanentNotificationBar == null) {
        break missingId;
      }

      id = R.id.item_permission_manager;
      PwbSettingsItemView itemPermissionManager = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionManager == null) {
        break missingId;
      }

      // All five located items are passed on. The root cast requires the layout's top element to
      // be a NestedScrollView.
      return new ActivityOtherSettingBinding((NestedScrollView) rootView, itemCmpOptions,
          itemGeneralNotificationSetting, itemLockScreenNotification, itemPermanentNotificationBar,
          itemPermissionManager);
    }
    // getResourceName produces the package:id/name form of the failing id, so the exception text
    // names the view, for example ending in id/item_permission_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
