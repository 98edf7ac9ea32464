/*
 * Binds the FAQ screen layout, activity_step_faq, a NestedScrollView root holding one required
 * RecyclerView. inflate builds the tree and passes it to bind, which rejects any tree that lacks
 * rvFaq.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;

public final class ActivityStepFaqBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvFaq;

  public ActivityStepFaqBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent directly, so a null parent is not
    // allowed in that case.
    View root = inflater.inflate(R.layout.activity_step_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report the missing view.
    int id;
    missingId: {
      // The resource id name here is rvFaq, not a snake_case name, so the layout must define it
      // spelled exactly this way.
      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails at this cast with a ClassCastException.
      return new ActivityStepFaqBinding((NestedScrollView) rootView, rvFaq);
    }
    // Only rvFaq can fail here, so the message always names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
