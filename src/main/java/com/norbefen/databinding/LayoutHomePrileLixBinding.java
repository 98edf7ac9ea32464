/*
 * Binds the layout_home_health_faq layout, a ConstraintLayout card with choice, content, question,
 * result and network-error sections, and exposes twenty-one final fields. Both inflate overloads
 * end in bind. bind looks up twenty-two children by id in a fixed order and constructs the binding
 * only when all are present; otherwise it throws with the resource name of the first absent one.
 * Three checked children, ivIcon, tvMore and tvTitle, are required but not stored.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.business.faq.widget.PrileLixChooseWidget;

/**
 * Binding for the home health FAQ card. root and rootView hold the same ConstraintLayout. Several
 * fields take views with differently named ids: ivNetError comes from ivNetError, pbResult
 * from pbResult, tvRefresh from tvRefresh.
 */
public final class LayoutHomePrileLixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final PrileLixChooseWidget faqWidget;

  @NonNull
  public final AppCompatImageView ivNetError;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final ProgressBar pbResult;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvPeopleChoose;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvResultNo;

  @NonNull
  public final TextView tvResultYes;

  @NonNull
  public final TextView tvStage;

  /**
   * Stores each reference without checking it; only bind guarantees that every value came from
   * under the same root and was found.
   */
  public LayoutHomePrileLixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clNetError, @NonNull ConstraintLayout clQuestion,
      @NonNull ConstraintLayout clResult, @NonNull PrileLixChooseWidget faqWidget,
      @NonNull AppCompatImageView ivNetError, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPre, @NonNull ProgressBar pbResult,
      @NonNull TextView tvAnalysis, @NonNull TextView tvAnswer, @NonNull TextView tvFaqTitle,
      @NonNull TextView tvNetError, @NonNull TextView tvPeopleChoose,
      @NonNull TextView tvRefresh, @NonNull TextView tvResultNo, @NonNull TextView tvResultYes,
      @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clContent = clContent;
    this.root = root;
    this.clNetError = clNetError;
    this.clQuestion = clQuestion;
    this.clResult = clResult;
    this.faqWidget = faqWidget;
    this.ivNetError = ivNetError;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.pbResult = pbResult;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvFaqTitle = tvFaqTitle;
    this.tvNetError = tvNetError;
    this.tvPeopleChoose = tvPeopleChoose;
    this.tvRefresh = tvRefresh;
    this.tvResultNo = tvResultNo;
    this.tvResultYes = tvResultYes;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePrileLixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePrileLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name: this binding inflates layout_home_health_faq.
    // parent only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_health_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a card missing a child is already added to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutHomePrileLixBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported.
    int id;
    missingId: {
      // id is set before every lookup, so breaking out leaves it on the missing view's id, and the
      // code after the block turns that id into a name.
      id = R.id.clChoose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      // The cast comes right after the first lookup. With clChoose missing, the missing-view error
      // is thrown. Otherwise a root of another type fails here with ClassCastException before the
      // remaining twenty-one lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clNetError;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.clQuestion;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.faqWidget;
      PrileLixChooseWidget faqWidget = ViewBindings.findChildViewById(rootView, id);
      if (faqWidget == null) {
        break missingId;
      }

      // ivIcon, and later tvMore and tvTitle, must be present for bind to succeed, but they are
      // not passed to the constructor, so callers cannot reach them through this binding.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNetError;
      AppCompatImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      // pbResult is the only ProgressBar in the card; it is looked up as that type and stored in
      // the field of the same name.
      id = R.id.pbResult;
      ProgressBar pbResult = ViewBindings.findChildViewById(rootView, id);
      if (pbResult == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tvPeopleChoose;
      TextView tvPeopleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleChoose == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvResultNo;
      TextView tvResultNo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNo == null) {
        break missingId;
      }

      id = R.id.tvResultYes;
      TextView tvResultYes = ViewBindings.findChildViewById(rootView, id);
      if (tvResultYes == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly. Many parameters share a type, so
      // swapping two of them still compiles but binds the wrong view, e.g. tvResultNo into
      // tvResultYes.
      return new LayoutHomePrileLixBinding((ConstraintLayout) rootView, clChoose, clContent, root, clNetError,
          clQuestion, clResult, faqWidget, ivNetError, ivNext, ivPre, pbResult, tvAnalysis, tvAnswer,
          tvFaqTitle, tvNetError, tvPeopleChoose, tvRefresh, tvResultNo, tvResultYes, tvStage);
    }
    // Example: a layout lacking tvStage passes the first twenty lookups, breaks on the
    // twenty-first with id on tvStage, and the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
