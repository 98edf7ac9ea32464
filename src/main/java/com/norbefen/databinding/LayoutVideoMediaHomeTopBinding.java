/*
 * Binds the layout_video_media_home_top layout to typed view references below a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind, which casts the root first and then
 * requires eight ids in a fixed order. Six of those views are stored. tv_about_hint and
 * tv_contact_hint must be present, but no field keeps them. A missing id raises a
 * NullPointerException that names it.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.view.CoverImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutVideoMediaHomeTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView ivMedia;

  @NonNull
  public final BoldTextView tvAbout;

  @NonNull
  public final BoldTextView tvContact;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final BoldTextView tvMedia;

  @NonNull
  public final TextView tvMediaUrl;

  public LayoutVideoMediaHomeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView ivMedia, @NonNull BoldTextView tvAbout,
      @NonNull BoldTextView tvContact, @NonNull TextView tvFollow, @NonNull BoldTextView tvMedia,
      @NonNull TextView tvMediaUrl) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.tvAbout = tvAbout;
    this.tvContact = tvContact;
    this.tvFollow = tvFollow;
    this.tvMedia = tvMedia;
    this.tvMediaUrl = tvMediaUrl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMediaHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and has no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMediaHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies LayoutParams for the root. The optional
    // addView below attaches it and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_media_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMediaHomeTopBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if a child id is also missing. The other bindings here cast only
    // after all their lookups succeed.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id left at the missing id. The return is
    // reached only when all eight ids were found.
    missingId: {
      id = R.id.iv_media;
      CoverImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tv_about;
      BoldTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // Required but not stored: a layout without tv_about_hint makes bind throw, naming
      // tv_about_hint.
      id = R.id.tv_about_hint;
      BoldTextView tvAboutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHint == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      BoldTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The same rule applies to tv_contact_hint: it must exist, though no field keeps it.
      id = R.id.tv_contact_hint;
      BoldTextView tvContactHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHint == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_media;
      BoldTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_media_url;
      TextView tvMediaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUrl == null) {
        break missingId;
      }

      // Uses the root already cast above, so no second cast is needed here.
      return new LayoutVideoMediaHomeTopBinding(root, ivMedia, tvAbout,
          tvContact, tvFollow, tvMedia, tvMediaUrl);
    }
    // Example: if tv_follow is missing, the five lookups before it pass, id is R.id.tv_follow, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
