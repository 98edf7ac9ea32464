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
 * fields take views with differently named ids: netErrorIcon comes from ivNetError, resultProgress
 * from pbResult, refreshText from tvRefresh.
 */
public final class LayoutHomePrileLixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout netErrorLayout;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final PrileLixChooseWidget faqWidget;

  @NonNull
  public final AppCompatImageView netErrorIcon;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView preIcon;

  @NonNull
  public final ProgressBar resultProgress;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final TextView netErrorText;

  @NonNull
  public final TextView peopleChooseText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView resultNoText;

  @NonNull
  public final TextView resultYesText;

  @NonNull
  public final TextView stageText;

  public LayoutHomePrileLixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseLayout, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout netErrorLayout, @NonNull ConstraintLayout questionLayout,
      @NonNull ConstraintLayout resultLayout, @NonNull PrileLixChooseWidget faqWidget,
      @NonNull AppCompatImageView netErrorIcon, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatImageView preIcon, @NonNull ProgressBar resultProgress,
      @NonNull TextView analysisText, @NonNull TextView answerText, @NonNull TextView faqTitle,
      @NonNull TextView netErrorText, @NonNull TextView peopleChooseText,
      @NonNull TextView refreshText, @NonNull TextView resultNoText, @NonNull TextView resultYesText,
      @NonNull TextView stageText) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.root = root;
    this.netErrorLayout = netErrorLayout;
    this.questionLayout = questionLayout;
    this.resultLayout = resultLayout;
    this.faqWidget = faqWidget;
    this.netErrorIcon = netErrorIcon;
    this.nextIcon = nextIcon;
    this.preIcon = preIcon;
    this.resultProgress = resultProgress;
    this.analysisText = analysisText;
    this.answerText = answerText;
    this.faqTitle = faqTitle;
    this.netErrorText = netErrorText;
    this.peopleChooseText = peopleChooseText;
    this.refreshText = refreshText;
    this.resultNoText = resultNoText;
    this.resultYesText = resultYesText;
    this.stageText = stageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePrileLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePrileLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the inflated root itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_health_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePrileLixBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported.
    int id;
    // ivIcon, tvMore and tvTitle are required, and bind fails without them, even though no field
    // keeps them.
    missingId: {
      id = R.id.clChoose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. The cast comes after clChoose
      // is found, so a non-ConstraintLayout root throws ClassCastException before the remaining
      // children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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
      // resultYesText.
      return new LayoutHomePrileLixBinding((ConstraintLayout) rootView, clChoose, root, clNetError,
          clQuestion, clResult, faqWidget, ivNetError, ivNext, ivPre, pbResult, tvAnalysis, tvAnswer,
          tvFaqTitle, tvNetError, tvPeopleChoose, tvRefresh, tvResultNo, tvResultYes, tvStage);
    }
    // Reports the first id in lookup order that was not found; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
