/*
 * Binds the fragment_health_faq_detail_content layout to a holder of nineteen child references.
 * These are eleven text views, a ConstraintLayout, a Group, two ScienceView instances, an
 * EmptyAssemblyView, a PrileLixChooseWidget, a nested LinearLayout and one include bound with
 * LayoutNative1PlaceholderBinding. inflate creates the tree and passes it to bind, which resolves
 * each ID in field order and stops at the first absent one. Only after every lookup succeeds is
 * the root cast and the constructor called with the references in that same order.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.business.faq.widget.PrileLixChooseWidget;
import com.norbefen.ui.view.EmptyAssemblyView;
import com.norbefen.ui.widget.science.ScienceView;

/**
 * Binding for fragment_health_faq_detail_content. Every view it looks up (tv_people_choose, view_empty, cl_content, science_view, tv_health_science_more, lly_answer_analyze, view_ad, tv_question, tv_show_all, tv_result_no, tv_result_yes, group_answer, tv_article_content, tv_no_ratio, tv_yes_ratio, tv_right_answer, answer_ratio_view, view_science, tv_health_science) must be present, or bind throws.
 */
public final class FragmentPrileLixDetailContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvPeopleChoose;
    @NonNull
    public final EmptyAssemblyView viewEmpty;
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * scienceView (science_view) and viewScience (view_science) are two separate ScienceView
     * instances whose names differ only in word order.
     */
    @NonNull
    public final ScienceView scienceView;
    @NonNull
    public final AppCompatTextView tvHealthScienceMore;
    @NonNull
    public final LinearLayout llyAnswerAnalyze;
    /**
     * The nested binding for the view_ad include, not the view itself.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;
    @NonNull
    public final AppCompatTextView tvQuestion;
    @NonNull
    public final AppCompatTextView tvShowAll;
    @NonNull
    public final AppCompatTextView tvResultNo;
    @NonNull
    public final AppCompatTextView tvResultYes;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to each view it references in
     * the layout.
     */
    @NonNull
    public final Group groupAnswer;
    @NonNull
    public final AppCompatTextView tvArticleContent;
    @NonNull
    public final AppCompatTextView tvNoRatio;
    @NonNull
    public final AppCompatTextView tvYesRatio;
    @NonNull
    public final AppCompatTextView tvRightAnswer;
    @NonNull
    public final PrileLixChooseWidget answerRatioView;
    @NonNull
    public final ScienceView viewScience;
    @NonNull
    public final AppCompatTextView tvHealthScience;

    /**
     * Nineteen child arguments in the order bind finds them. Eleven share the AppCompatTextView
     * type, so a misordered call still compiles and ties a field to the wrong view.
     */
    public FragmentPrileLixDetailContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvPeopleChoose, @NonNull EmptyAssemblyView viewEmpty, @NonNull ConstraintLayout clContent, @NonNull ScienceView scienceView, @NonNull AppCompatTextView tvHealthScienceMore, @NonNull LinearLayout llyAnswerAnalyze, @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvShowAll, @NonNull AppCompatTextView tvResultNo, @NonNull AppCompatTextView tvResultYes, @NonNull Group groupAnswer, @NonNull AppCompatTextView tvArticleContent, @NonNull AppCompatTextView tvNoRatio, @NonNull AppCompatTextView tvYesRatio, @NonNull AppCompatTextView tvRightAnswer, @NonNull PrileLixChooseWidget answerRatioView, @NonNull ScienceView viewScience, @NonNull AppCompatTextView tvHealthScience) {
        this.rootView = rootView;
        this.tvPeopleChoose = tvPeopleChoose;
        this.viewEmpty = viewEmpty;
        this.clContent = clContent;
        this.scienceView = scienceView;
        this.tvHealthScienceMore = tvHealthScienceMore;
        this.llyAnswerAnalyze = llyAnswerAnalyze;
        this.viewAd = viewAd;
        this.tvQuestion = tvQuestion;
        this.tvShowAll = tvShowAll;
        this.tvResultNo = tvResultNo;
        this.tvResultYes = tvResultYes;
        this.groupAnswer = groupAnswer;
        this.tvArticleContent = tvArticleContent;
        this.tvNoRatio = tvNoRatio;
        this.tvYesRatio = tvYesRatio;
        this.tvRightAnswer = tvRightAnswer;
        this.answerRatioView = answerRatioView;
        this.viewScience = viewScience;
        this.tvHealthScience = tvHealthScience;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrileLixDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrileLixDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated resource is fragment_health_faq_detail_content, and any change to its IDs
        // must be matched in bind.
        View root = inflater.inflate(R.layout.fragment_health_faq_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrileLixDetailContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_people_choose;
            // First of nineteen lookups; if tv_people_choose is absent, none of the others is
            // tried.
            AppCompatTextView tvPeopleChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleChoose == null) {
                break missingId;
            }

            id = R.id.view_empty;
            EmptyAssemblyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.science_view;
            ScienceView scienceView = ViewBindings.findChildViewById(rootView, id);
            if (scienceView == null) {
                break missingId;
            }

            id = R.id.tv_health_science_more;
            AppCompatTextView tvHealthScienceMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthScienceMore == null) {
                break missingId;
            }

            id = R.id.lly_answer_analyze;
            LinearLayout llyAnswerAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (llyAnswerAnalyze == null) {
                break missingId;
            }

            id = R.id.view_ad;
            // Found as a plain View and then passed to LayoutNative1PlaceholderBinding.bind, which
            // happens before tv_question and the views after it are checked.
            View viewAdView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdView == null) {
                break missingId;
            }
            LayoutNative1PlaceholderBinding viewAd = LayoutNative1PlaceholderBinding.bind(viewAdView);

            id = R.id.tv_question;
            AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_show_all;
            AppCompatTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            id = R.id.tv_result_no;
            AppCompatTextView tvResultNo = ViewBindings.findChildViewById(rootView, id);
            if (tvResultNo == null) {
                break missingId;
            }

            id = R.id.tv_result_yes;
            AppCompatTextView tvResultYes = ViewBindings.findChildViewById(rootView, id);
            if (tvResultYes == null) {
                break missingId;
            }

            id = R.id.group_answer;
            // A Group is a View subclass with its own ID in the tree, so findChildViewById
            // resolves it like any other child.
            Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
            if (groupAnswer == null) {
                break missingId;
            }

            id = R.id.tv_article_content;
            AppCompatTextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleContent == null) {
                break missingId;
            }

            id = R.id.tv_no_ratio;
            AppCompatTextView tvNoRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRatio == null) {
                break missingId;
            }

            id = R.id.tv_yes_ratio;
            AppCompatTextView tvYesRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvYesRatio == null) {
                break missingId;
            }

            id = R.id.tv_right_answer;
            AppCompatTextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvRightAnswer == null) {
                break missingId;
            }

            id = R.id.answer_ratio_view;
            // The declared type must match the view class the layout uses for this ID; otherwise
            // the assignment throws a ClassCastException instead of the missing-view error.
            PrileLixChooseWidget answerRatioView = ViewBindings.findChildViewById(rootView, id);
            if (answerRatioView == null) {
                break missingId;
            }

            id = R.id.view_science;
            // A different ID from science_view above, and both must exist.
            ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
            if (viewScience == null) {
                break missingId;
            }

            id = R.id.tv_health_science;
            AppCompatTextView tvHealthScience = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthScience == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups; the root cast throws a ClassCastException
            // if the layout's root is not a LinearLayout.
            return new FragmentPrileLixDetailContentBinding((LinearLayout) rootView, tvPeopleChoose, viewEmpty, clContent, scienceView, tvHealthScienceMore, llyAnswerAnalyze, viewAd, tvQuestion, tvShowAll, tvResultNo, tvResultYes, groupAnswer, tvArticleContent, tvNoRatio, tvYesRatio, tvRightAnswer, answerRatioView, viewScience, tvHealthScience);
        }
        // Example: if tv_right_answer is missing, the fifteen views before it were found, id
        // equals R.id.tv_right_answer, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
