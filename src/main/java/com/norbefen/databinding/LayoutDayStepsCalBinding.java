/*
 * Gives typed access to the three TextViews of layout_day_steps_cal, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up tv_dur,
 * tv_kcal and tv_km in that order and throws before constructing anything if one is absent.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class LayoutDayStepsCalBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another view type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under tv_dur; kcalText and kmText hold tv_kcal and tv_km.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final TextView kmText;

  public LayoutDayStepsCalBinding(@NonNull LinearLayout rootView, @NonNull TextView durationText,
      @NonNull TextView kcalText, @NonNull TextView kmText) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.kcalText = kcalText;
    this.kmText = kmText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStepsCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepsCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the layout root. Attaching, when requested, happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_day_steps_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepsCalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      return new LayoutDayStepsCalBinding((LinearLayout) rootView, tvDur, tvKcal, tvKm);
    }
    // id still holds the last ID tried, so for a missing tv_km the message names tv_km, not tv_dur
    // or tv_kcal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
