/*
 * Binds the fragment_motion_track layout to typed fields: FrameLayout containers, image overlays,
 * two Groups, text views, a banner layout, a status-bar image, a ViewStub and six included
 * layouts, each wrapped in its own binding. inflate builds the hierarchy and hands its root to
 * bind. bind resolves every required id in a fixed order, wraps the included layouts, and calls
 * the constructor only when all were found. A missing id makes bind throw with that id's resource
 * name. The fields are final and reflect only the hierarchy present at bind time.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.pedometer.R;

public final class FragmentNorleZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flPreStart;

  /**
   * A Group acts on the visibility of all the views it references, so one call shows or hides a
   * whole set of them.
   */
  @NonNull
  public final Group groupPermission;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final AppCompatImageView ivLocationMap;

  @NonNull
  public final AppCompatImageView ivMapMask;

  @NonNull
  public final AppCompatImageView ivSelectTips;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final RelativeLayout viewBanner;

  /**
   * The six Layout...Binding fields hold nested bindings over included views. bind builds them
   * from view_control, view_gudie_background_location, view_motion_type, view_simple_mode,
   * view_title and view_warn_up.
   */
  @NonNull
  public final LayoutNorleZoControlBinding viewControl;

  @NonNull
  public final LayoutBackgroundLocationBinding viewGudieBackgroundLocation;

  @NonNull
  public final LayoutMotionTypeSelectBinding viewMotionType;

  @NonNull
  public final LayoutMotionSimpleModeBinding viewSimpleMode;

  @NonNull
  public final ImageView viewStatusBar;

  @NonNull
  public final LayoutNorleZoTitleBinding viewTitle;

  @NonNull
  public final LayoutMotionWarmUpBinding viewWarnUp;

  /**
   * A ViewStub is replaced in the hierarchy by its layout once inflated, but this field keeps
   * pointing at the stub. The inflated views must therefore be taken from the stub's inflate
   * result.
   */
  @NonNull
  public final ViewStub vsPermissionGuide;

  /**
   * Parameter names differ from the fields they fill; for example, mapContainer goes to flMap and
   * warmUpBinding goes to viewWarnUp. Arguments must follow this order, which bind uses when it
   * calls the constructor.
   */
  public FragmentNorleZoBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout preStartContainer,
      @NonNull Group permissionGroup, @NonNull Group tipsGroup,
      @NonNull AppCompatImageView locationMap, @NonNull AppCompatImageView mapMask,
      @NonNull AppCompatImageView selectTipsIcon, @NonNull AppCompatTextView moveText,
      @NonNull TextView permissionTipsText, @NonNull TextView selectTipsText,
      @NonNull RelativeLayout bannerLayout, @NonNull LayoutNorleZoControlBinding controlBinding,
      @NonNull LayoutBackgroundLocationBinding backgroundLocationBinding,
      @NonNull LayoutMotionTypeSelectBinding motionTypeBinding,
      @NonNull LayoutMotionSimpleModeBinding simpleModeBinding, @NonNull ImageView statusBarImage,
      @NonNull LayoutNorleZoTitleBinding titleBinding,
      @NonNull LayoutMotionWarmUpBinding warmUpBinding,
      @NonNull ViewStub permissionGuideStub) {
    this.root = root;
    this.flMap = mapContainer;
    this.flPreStart = preStartContainer;
    this.groupPermission = permissionGroup;
    this.groupTips = tipsGroup;
    this.ivLocationMap = locationMap;
    this.ivMapMask = mapMask;
    this.ivSelectTips = selectTipsIcon;
    this.tvMove = moveText;
    this.tvPermissionTips = permissionTipsText;
    this.tvSelectTips = selectTipsText;
    this.viewBanner = bannerLayout;
    this.viewControl = controlBinding;
    this.viewGudieBackgroundLocation = backgroundLocationBinding;
    this.viewMotionType = motionTypeBinding;
    this.viewSimpleMode = simpleModeBinding;
    this.viewStatusBar = statusBarImage;
    this.viewTitle = titleBinding;
    this.viewWarnUp = warmUpBinding;
    this.vsPermissionGuide = permissionGuideStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentNorleZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorleZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false returns the inflated root itself, which bind requires, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_motion_track, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of fragment_motion_track. A root from another layout fails at the
   * first id it lacks, or at the ConstraintLayout cast if all the ids are present.
   */
  @NonNull
  public static FragmentNorleZoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // After a break, id holds the last id attempted, which is the missing one. For example, a
    // layout lacking both tv_move and view_title reports tv_move, because tv_move is checked
    // first.
    missingId: {
      id = R.id.fl_map;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.fl_pre_start;
      FrameLayout preStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (preStartContainer == null) {
        break missingId;
      }

      id = R.id.group_permission;
      Group permissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionGroup == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group tipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipsGroup == null) {
        break missingId;
      }

      id = R.id.iv_location_map;
      AppCompatImageView locationMap = ViewBindings.findChildViewById(rootView, id);
      if (locationMap == null) {
        break missingId;
      }

      id = R.id.iv_map_mask;
      AppCompatImageView mapMask = ViewBindings.findChildViewById(rootView, id);
      if (mapMask == null) {
        break missingId;
      }

      id = R.id.iv_permission_tips;
      AppCompatImageView ivPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionTips == null) {
        break missingId;
      }

      id = R.id.iv_select_tips;
      AppCompatImageView selectTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_move;
      AppCompatTextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      AppCompatTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_select_tips;
      TextView selectTipsText = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsText == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.view_control;
      View viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }
      // The included view goes to its binding class, which resolves its inner children instead of
      // this method.
      LayoutNorleZoControlBinding controlBinding_ = LayoutNorleZoControlBinding.bind(viewControl);
      final LayoutNorleZoControlBinding controlBinding = controlBinding_;

      id = R.id.view_gudie_background_location;
      View viewGudieBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewGudieBackgroundLocation == null) {
        break missingId;
      }
      LayoutBackgroundLocationBinding backgroundLocationBinding_ = LayoutBackgroundLocationBinding.bind(viewGudieBackgroundLocation);
      final LayoutBackgroundLocationBinding backgroundLocationBinding = backgroundLocationBinding_;

      id = R.id.view_motion_type;
      View viewMotionType = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionType == null) {
        break missingId;
      }
      LayoutMotionTypeSelectBinding motionTypeBinding_ = LayoutMotionTypeSelectBinding.bind(viewMotionType);
      final LayoutMotionTypeSelectBinding motionTypeBinding = motionTypeBinding_;

      id = R.id.view_pre_lottie;
      LottieAnimationView viewPreLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewPreLottie == null) {
        break missingId;
      }

      id = R.id.view_simple_mode;
      View viewSimpleMode = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleMode == null) {
        break missingId;
      }
      LayoutMotionSimpleModeBinding simpleModeBinding_ = LayoutMotionSimpleModeBinding.bind(viewSimpleMode);
      final LayoutMotionSimpleModeBinding simpleModeBinding = simpleModeBinding_;

      id = R.id.view_status_bar;
      ImageView statusBarImage = ViewBindings.findChildViewById(rootView, id);
      if (statusBarImage == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutNorleZoTitleBinding titleBinding_ = LayoutNorleZoTitleBinding.bind(viewTitle);
      final LayoutNorleZoTitleBinding titleBinding = titleBinding_;

      id = R.id.view_warn_up;
      View viewWarnUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnUp == null) {
        break missingId;
      }
      LayoutMotionWarmUpBinding warmUpBinding_ = LayoutMotionWarmUpBinding.bind(viewWarnUp);
      final LayoutMotionWarmUpBinding warmUpBinding = warmUpBinding_;

      id = R.id.vs_per_guide;
      // The stub itself is required. Inflating a ViewStub removes it from the hierarchy, so
      // binding a tree whose stub was already inflated fails here unless another view carries
      // vs_per_guide.
      ViewStub permissionGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideStub == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires a ConstraintLayout root.
      return new FragmentNorleZoBinding((ConstraintLayout) rootView, mapContainer,
          preStartContainer, permissionGroup, tipsGroup, locationMap, mapMask, selectTipsIcon,
          moveText, permissionTipsText, selectTipsText, bannerLayout, controlBinding,
          backgroundLocationBinding, motionTypeBinding, simpleModeBinding, statusBarImage,
          titleBinding, warmUpBinding, permissionGuideStub);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the exception
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
