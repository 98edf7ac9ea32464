/*
 * Holds typed references to the views of the fragment_me layout, so callers reach them without
 * repeated id lookups. Either inflate overload creates the hierarchy and hands its root to bind.
 * bind resolves each required child by id, wraps the four included layouts in their own binding
 * classes, and passes everything to the constructor. All fields are final and set once, so a
 * binding reflects only the hierarchy it was built from, and a rebuilt layout needs a new binding.
 * If any required id is absent, bind throws and no binding is returned.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.achieve.view.AchieveMeView;
import com.norbefen.ui.view.SettingsItemView;
import com.norbefen.ui.widget.fitness.CustomFitnessMeSingleView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so binding a view
   * of another type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Each of the fourteen SettingsItemView rows below is looked up under an item_ id in bind, and
   * the field names differ from the ids: for example, consentUmp comes from item_ump and myInfo
   * from item_my_info.
   */
  @NonNull
  public final SettingsItemView appVersion;

  @NonNull
  public final SettingsItemView businessPlan;

  @NonNull
  public final SettingsItemView deleteAccount;

  @NonNull
  public final SettingsItemView logout;

  @NonNull
  public final SettingsItemView myInfo;

  @NonNull
  public final SettingsItemView permissionManage;

  @NonNull
  public final SettingsItemView privacyPolicy;

  @NonNull
  public final SettingsItemView privacyService;

  @NonNull
  public final SettingsItemView remindSet;

  @NonNull
  public final SettingsItemView stepFaq;

  @NonNull
  public final SettingsItemView stepGoal;

  @NonNull
  public final SettingsItemView stepPer;

  @NonNull
  public final SettingsItemView consentUmp;

  @NonNull
  public final SettingsItemView widget;

  @NonNull
  public final AchieveMeView achieveView;

  /**
   * This field and homeReport, subscribeEnter and loginInfo hold nested bindings, not raw views.
   * bind builds them from the views under view_ad_1, view_report, view_subscribe and
   * view_user_info, so their inner children are reached through those bindings.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding nativeAdPlaceholder;

  @NonNull
  public final CustomFitnessMeSingleView fitnessSingleView;

  @NonNull
  public final LayoutHomeReportMeBinding homeReport;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LayoutSubscribeEnterBinding subscribeEnter;

  @NonNull
  public final LayoutMeLoginInfoBinding loginInfo;

  /**
   * Stores the references as given, without checks. bind is the path that ensures each one was
   * found, so code that calls this constructor directly must supply non-null views itself.
   */
  public FragmentMeBinding(@NonNull FrameLayout root, @NonNull SettingsItemView appVersion,
      @NonNull SettingsItemView businessPlan, @NonNull SettingsItemView deleteAccount,
      @NonNull SettingsItemView logout, @NonNull SettingsItemView myInfo,
      @NonNull SettingsItemView permissionManage, @NonNull SettingsItemView privacyPolicy,
      @NonNull SettingsItemView privacyService, @NonNull SettingsItemView remindSet,
      @NonNull SettingsItemView stepFaq, @NonNull SettingsItemView stepGoal,
      @NonNull SettingsItemView stepPer, @NonNull SettingsItemView consentUmp,
      @NonNull SettingsItemView widget, @NonNull AchieveMeView achieveView,
      @NonNull LayoutNative1PlaceholderBinding nativeAdPlaceholder,
      @NonNull CustomFitnessMeSingleView fitnessSingleView,
      @NonNull LayoutHomeReportMeBinding homeReport, @NonNull NestedScrollView scrollView,
      @NonNull ImageView statusImage, @NonNull LayoutSubscribeEnterBinding subscribeEnter,
      @NonNull LayoutMeLoginInfoBinding loginInfo) {
    this.root = root;
    this.appVersion = appVersion;
    this.businessPlan = businessPlan;
    this.deleteAccount = deleteAccount;
    this.logout = logout;
    this.myInfo = myInfo;
    this.permissionManage = permissionManage;
    this.privacyPolicy = privacyPolicy;
    this.privacyService = privacyService;
    this.remindSet = remindSet;
    this.stepFaq = stepFaq;
    this.stepGoal = stepGoal;
    this.stepPer = stepPer;
    this.consentUmp = consentUmp;
    this.widget = widget;
    this.achieveView = achieveView;
    this.nativeAdPlaceholder = nativeAdPlaceholder;
    this.fitnessSingleView = fitnessSingleView;
    this.homeReport = homeReport;
    this.scrollView = scrollView;
    this.statusImage = statusImage;
    this.subscribeEnter = subscribeEnter;
    this.loginInfo = loginInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply the root's layout params. It also makes
    // inflate return the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a hierarchy that contains every id looked up below, normally one
   * inflated from fragment_me.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. When several
    // are absent, only the first in this order is reported; for example, missing item_logout and
    // view_scroll reports item_logout.
    missingId: {
      id = R.id.item_app_version;
      SettingsItemView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.item_business_plan;
      SettingsItemView businessPlan = ViewBindings.findChildViewById(rootView, id);
      if (businessPlan == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      SettingsItemView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.item_logout;
      SettingsItemView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.item_my_info;
      SettingsItemView myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.item_permission_manage;
      SettingsItemView permissionManage = ViewBindings.findChildViewById(rootView, id);
      if (permissionManage == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      SettingsItemView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_privacy_service;
      SettingsItemView privacyService = ViewBindings.findChildViewById(rootView, id);
      if (privacyService == null) {
        break missingId;
      }

      id = R.id.item_remind_set;
      SettingsItemView remindSet = ViewBindings.findChildViewById(rootView, id);
      if (remindSet == null) {
        break missingId;
      }

      id = R.id.item_step_faq;
      SettingsItemView stepFaq = ViewBindings.findChildViewById(rootView, id);
      if (stepFaq == null) {
        break missingId;
      }

      id = R.id.item_step_goal;
      SettingsItemView stepGoal = ViewBindings.findChildViewById(rootView, id);
      if (stepGoal == null) {
        break missingId;
      }

      id = R.id.item_step_per;
      SettingsItemView stepPer = ViewBindings.findChildViewById(rootView, id);
      if (stepPer == null) {
        break missingId;
      }

      id = R.id.item_ump;
      SettingsItemView consentUmp = ViewBindings.findChildViewById(rootView, id);
      if (consentUmp == null) {
        break missingId;
      }

      id = R.id.item_widget;
      SettingsItemView widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      id = R.id.view_achieve;
      AchieveMeView achieveView = ViewBindings.findChildViewById(rootView, id);
      if (achieveView == null) {
        break missingId;
      }

      id = R.id.view_ad_1;
      View nativeAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPlaceholder == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding class, which resolves that view's inner
      // children instead of this method.
      LayoutNative1PlaceholderBinding binding_nativeAdPlaceholder = LayoutNative1PlaceholderBinding.bind(nativeAdPlaceholder);

      id = R.id.view_cfs;
      CustomFitnessMeSingleView fitnessSingleView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessSingleView == null) {
        break missingId;
      }

      id = R.id.view_report;
      View homeReport = ViewBindings.findChildViewById(rootView, id);
      if (homeReport == null) {
        break missingId;
      }
      LayoutHomeReportMeBinding binding_homeReport = LayoutHomeReportMeBinding.bind(homeReport);

      id = R.id.view_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.view_subscribe;
      View subscribeEnter = ViewBindings.findChildViewById(rootView, id);
      if (subscribeEnter == null) {
        break missingId;
      }
      LayoutSubscribeEnterBinding binding_subscribeEnter = LayoutSubscribeEnterBinding.bind(subscribeEnter);

      id = R.id.view_user_info;
      View loginInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginInfo == null) {
        break missingId;
      }
      LayoutMeLoginInfoBinding binding_loginInfo = LayoutMeLoginInfoBinding.bind(loginInfo);

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // FrameLayout.
      return new FragmentMeBinding((FrameLayout) rootView, appVersion, businessPlan, deleteAccount,
          logout, myInfo, permissionManage, privacyPolicy, privacyService, remindSet, stepFaq,
          stepGoal, stepPer, consentUmp, widget, achieveView, binding_nativeAdPlaceholder,
          fitnessSingleView, binding_homeReport, scrollView, statusImage, binding_subscribeEnter,
          binding_loginInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
