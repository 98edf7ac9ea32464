/*
 * Binds the dialog_battery_ignoring layout, rooted in a FrameLayout, and exposes seven of its
 * children under names that differ from their IDs: two constraint Groups, three bold text views
 * and two plain views. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind looks up twenty-four child IDs in a fixed order, one of
 * them taken from the Material library's R class, and throws a NullPointerException naming the
 * first missing ID. Only after every lookup succeeds does it cast the root and call the
 * constructor.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogBatteryIgnoringBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the view with ID group_go; guideGroup likewise comes from group_guide.
   */
  @NonNull
  public final Group goGroup;

  @NonNull
  public final Group guideGroup;

  /**
   * Filled from tv_get; noText and yesText come from tv_no and tv_yes.
   */
  @NonNull
  public final BoldTextView getText;

  /**
   * Filled from tv_guide_bottom, which is looked up as a plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View guideBottomLine;

  @NonNull
  public final BoldTextView noText;

  @NonNull
  public final BoldTextView yesText;

  /**
   * Filled from view_line1.
   */
  @NonNull
  public final View topLine;

  /**
   * Parameter order matters: bind passes its views by position, so reordering these parameters
   * without changing that call would swap fields of the same type, such as noText and yesText.
   */
  public DialogBatteryIgnoringBinding(@NonNull FrameLayout rootView, @NonNull Group goGroup,
      @NonNull Group guideGroup, @NonNull BoldTextView getText, @NonNull View guideBottomLine,
      @NonNull BoldTextView noText, @NonNull BoldTextView yesText, @NonNull View topLine) {
    this.rootView = rootView;
    this.goGroup = goGroup;
    this.guideGroup = guideGroup;
    this.getText = getText;
    this.guideBottomLine = guideBottomLine;
    this.noText = noText;
    this.yesText = yesText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryIgnoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryIgnoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching, when asked
    // for, is done with addView just after.
    View root = inflater.inflate(R.layout.dialog_battery_ignoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryIgnoringBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; the throw below reads it to report which lookup failed.
    int id;
    missingId: {
      // The barrier ID is resolved through com.google.android.material.R, not the app's own R
      // class.
      id = com.google.android.material.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Each lookup from here on must also succeed; for instance, if cl_go is absent, id is
      // R.id.cl_go at the break and the message names that resource.
      id = R.id.cl_go;
      ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.group_go;
      Group groupGo = ViewBindings.findChildViewById(rootView, id);
      if (groupGo == null) {
        break missingId;
      }

      id = R.id.group_guide;
      Group groupGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide == null) {
        break missingId;
      }

      id = R.id.iv_battery_walk;
      AppCompatImageView ivBatteryWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryWalk == null) {
        break missingId;
      }

      id = R.id.iv_go_hand;
      AppCompatImageView ivGoHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHand == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      AppCompatImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_point;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BoldTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_go_sub_title;
      AppCompatTextView tvGoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_title;
      AppCompatTextView tvGoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_bottom;
      View tvGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideBottom == null) {
        break missingId;
      }

      id = R.id.tv_guide_sub_title;
      TextView tvGuideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_no;
      BoldTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      BoldTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // view_root is the last required ID; its absence fails binding even though the
      // ConstraintLayout found here is not stored.
      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Of the twenty-four views found, only the seven passed here are kept; the root cast
      // requires a FrameLayout.
      return new DialogBatteryIgnoringBinding((FrameLayout) rootView, groupGo, groupGuide, tvGet,
          tvGuideBottom, tvNo, tvYes, viewLine1);
    }
    // getResourceName turns id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
