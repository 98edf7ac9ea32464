/*
 * Binds the fragment_report layout into typed final fields. The layout's CoordinatorLayout root
 * holds an empty-state group, an achievement view, a MagicIndicator and a ViewPager2. Inflation
 * always ends in bind, which looks up seven IDs in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The root and the group, achievement, indicator and pager
 * views are exposed as fields, and getRoot hands back the root for the fragment to display.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.achieve.view.AchieveTargetView;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout groupEmpty;

  @NonNull
  public final AchieveTargetView viewAchieve;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns each final field once; the instance is a fixed snapshot of one inflated tree and never
   * looks views up again.
   */
  public FragmentReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout groupEmpty, @NonNull AchieveTargetView viewAchieve,
      @NonNull MagicIndicator viewIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.viewAchieve = viewAchieve;
    this.viewIndicator = viewIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params; the caller is expected to
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below performs the attach, so passing
    // true with a parent gives the same result as a direct attach.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing view.
    // Lookups stop at the first miss: a tree lacking both tv_title and view_pager2 reports
    // tv_title, because tv_title is checked fourth and the pager seventh.
    missingId: {
      id = R.id.group_empty1;
      ConstraintLayout groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_triangle_left;
      AppCompatImageView ivTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLeft == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      AppCompatTextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These three lookups return the instances kept in fields, in contrast to the checks above,
      // which only decide whether bind may continue.
      id = R.id.view_achieve;
      AchieveTargetView viewAchieve = ViewBindings.findChildViewById(rootView, id);
      if (viewAchieve == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root class throws
      // ClassCastException instead of the missing-view error.
      return new FragmentReportBinding((CoordinatorLayout) rootView, groupEmpty, viewAchieve,
          viewIndicator, viewPager2);
    }
    // Reached only through a break, so id always holds a real resource ID that getResourceName can
    // turn into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
