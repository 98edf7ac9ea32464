/*
 * Gives typed access to a MagicIndicator and a ViewPager2 in layout_fitness_card under a
 * LinearLayout root. bind finds top_bar and vp and stores them as tabIndicator and pager; this
 * class does not link the two. inflate inflates the layout, attaches it only on request, and hands
 * the root to bind.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.pedometer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFitnessCardBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under top_bar.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Found under vp.
   */
  @NonNull
  public final ViewPager2 pager;

  public LayoutFitnessCardBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. addView below attaches the root when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fitness_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutFitnessCardBinding((LinearLayout) rootView, topBar, vp);
    }
    // Example: with top_bar present and vp absent, the message names vp; with both absent, only
    // top_bar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
