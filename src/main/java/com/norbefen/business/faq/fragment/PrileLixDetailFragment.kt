/*
 * Shows the detail screen for a single question entity. It loads the entity by keyId through
 * mViewModel and renders the question, the answer state, the yes/no ratios and the article text,
 * or shows an empty or network-error view. It also fills a science list from an activity-scoped
 * view model, shows a native ad and reports the content height to scrollController. Every method
 * draws on the shared binding, so onCreateView must inflate it before initView, initObservers or
 * any observer runs. scrollController is lateinit and must be assigned before a load failure or a
 * doneEvent arrives.
 */
package com.norbefen.business.faq.fragment

import ad.control.AdControl
import ad.callback.AdListener2
import adconfig.AdPosition
import activity.tracker.ActivityStack
import android.animation.AnimatorSet
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.EventReporter
import app.ext.bindClick
import app.faq.answer.FaqAnswerClickAction
import com.blankj.utilcode.util.Utils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.business.faq.viewmodel.PrileLixDetailViewModel
import com.norbefen.business.faq.viewmodel.PrileLixFragmentViewModel
import com.norbefen.business.faq.widget.PrileLixChooseWidget
import com.norbefen.databinding.FragmentPrileLixDetailContentBinding
import com.norbefen.db.entity.PrileLixEntity
import com.norbefen.model.DataType
import com.norbefen.ui.activity.science.ScienceActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.view.EmptyAssemblyView
import com.norbefen.ui.widget.science.ScienceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.model.Platform
import listener.FaqScreen
import app.network.UserCenter

class PrileLixDetailFragment : BaseFragment<PrileLixFragmentViewModel>(){

    /**
     * Read once from the "key_id" argument and cached; when there are no arguments it is 0.
     */
    val keyId by lazy { arguments?.getInt("key_id") ?:0}

    lateinit var binding : FragmentPrileLixDetailContentBinding

    lateinit var scrollController : FaqScreen

    /**
     * Scoped to the host activity, so its science list and faqList are shared with whatever else
     * uses that activity's view model.
     */
    val viewModel: PrileLixDetailViewModel by activityViewModels()

    /**
     * Cancelled in onDestroy; nothing in this file assigns it.
     */
    var animatorSet: AnimatorSet ? = null

    override fun initObservers() {
        mViewModel.liveData.run {
            // On success the loaded entity is rendered. On failure the content is hidden, and
            // onTitleAppear is posted so it runs after the error view has been laid out.
            successLiveData.observe(this@PrileLixDetailFragment){ isSuccess ->
                if(isSuccess){
                    showFaq(mViewModel.prileLix)
                }else{
                    binding.viewEmpty.showNetError()
                    binding.clContent.visibility = View.GONE
                    binding.viewEmpty.post {
                        scrollController.onTitleAppear()
                    }
                }
            }

            refreshEvent.observe(this@PrileLixDetailFragment){
                // Redraws only the participant count from the already loaded entity and leaves the
                // rest of the screen as it is.
                setPeopleCount(mViewModel.prileLix!!.answerPeople)
            }

            doneEvent.observe(this@PrileLixDetailFragment){
                // Posted so that the children's heights are measured after the layout pass. Before
                // layout, view.height is still 0 and the sum would be too small.
                binding.root.post {
                    updateScrollHeight()
                }
            }
        }

        viewModel.liveData.apply {
            scienceListLiveData.observe(this@PrileLixDetailFragment){
                // The list is shown only while faqList has entries, and a null list is passed as
                // empty. The trailing lambda switches the science section on only for a non-empty
                // list.
                if (viewModel.faqList.isNotEmpty()) {
                    binding.scienceView.setData(mActivity, lifecycleScope,ScienceView.PlaceSource.HEALTH_FAQ, DataType.AD5, it ?: emptyList(), { l -> ScienceVisibilityUpdater(binding)(!l.isNullOrEmpty()) })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         binding =
            FragmentPrileLixDetailContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with false, while initView loads with true.
        mViewModel.loadFragmentData(keyId, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvHealthScienceMore.bindClick {
            EventReporter.logSimpleEvent("Q&ADetails_Q&AScience_More_Click")
            ScienceActivity.ScienceActivityLauncher.start(requireActivity() as AppCompatActivity,
                1
            )
        }
        // Retry action for the empty view. It reloads the science list on the Default dispatcher
        // only when that list is null or empty, then reloads this fragment's data with true.
        val onClick: () -> Unit = {
            // Science list not loaded yet: load it again
            if (viewModel.liveData.scienceListLiveData.value.isNullOrEmpty()) {
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    viewModel.loadScienceData(null)
                }
            }
            lifecycleScope.launch {
                mViewModel.loadFragmentData(keyId, true)
            }
        }
        binding.viewEmpty.setRefreshAction(onClick)
        binding.llyAnswerAnalyze.bindClick {
            EventReporter.logSimpleEvent("Q&ADetails_Answer Analysis_Click")
            // The article load runs on the Default dispatcher, not on the main thread.
            lifecycleScope.launch(Dispatchers.Default) {
                FaqArticleLoadCoroutine(this@PrileLixDetailFragment).run()
            }
        }
        //refresh the data.
        mViewModel.loadFragmentData(keyId, true)
    }

    /**
     * VIP users never see the ad. The view's tag serves as a "requested" flag. It is cleared
     * whenever the ad area is off-screen, so the next call made while the area is visible requests
     * again. While the tag is true, repeated calls do nothing. On failure the ad area is hidden.
     * On show the placeholder is removed and callback runs.
     */
    fun loadAd(callback: (() -> Unit)?) {
        if (UserCenter.isVipActive()){
            binding.viewAd.root.visibility = View.GONE
            return
        }
        binding.viewAd.root.visibility = View.VISIBLE
        // getLocalVisibleRect returns false when no part of the view is visible on screen.
        if (!binding.viewAd.root.getLocalVisibleRect(Rect())){
            binding.viewAd.root.tag = null
            return
        }
        val showing = binding.viewAd.root.tag as? Boolean?
        // 不重复显示
        if (showing == true)return
        binding.viewAd.root.tag = true
        AdControl.showNative(binding.viewAd.rlAd, AdPosition.Native1, "Health_Faq_Detail", {
            binding.viewAd.root.visibility = View.GONE
        }, object : AdListener2() {
            override fun onAdShow(platform: Platform, adId: String, pri: Double) {
                super.onAdShow(platform, adId, pri)
                binding.viewAd.placeholderAd.visibility = View.GONE
                callback?.invoke()
            }
        })
    }

    private fun setPeopleCount(num : Int) {
        try {
            val content = getString(R.string.App_Health_Faq_people_join, num)
            val style = SpannableStringBuilder(content);
            // For example, with num = 25 the key is "25". If the formatted text has "25" starting
            // at index 4, characters 4 to 6 are coloured.
            val key = num.toString();
            // Colours the first occurrence of the number's digits in the formatted text. If the
            // digits are not found, start is -1 and the text is shown without colour.
            val start = content.indexOf(key);
            // Uses the top activity's context when there is one, otherwise the application
            // context.
            val context: ContextWrapper = ActivityStack.getTopActivity() ?: Ktx.app
            val color = ContextCompat.getColor(context, R.color.c5)
            if (start >= 0) {
                style.setSpan(
                    ForegroundColorSpan(color), start, start + key.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );
            }
            binding.tvPeopleChoose.text = style
        } catch (e: Exception) {
        }
    }

    /**
     * A null entity shows the no-data view. A null answer means the question is unanswered. With
     * isRefresh true, texts are updated but the visibility of the result views and the ratio
     * widget are left unchanged; the single call in this file uses the default, false.
     */
    fun showFaq(prileLix : PrileLixEntity?, isRefresh : Boolean = false){
        if(prileLix == null){
            binding.clContent.visibility = View.GONE
            EmptyAssemblyView.showNoData(binding.viewEmpty)
            return
        }
        binding.clContent.visibility = View.VISIBLE
        binding.viewEmpty.visibility = View.GONE
        binding.tvQuestion.text = prileLix.question

        if (prileLix.answer == null){
            binding.tvShowAll.visibility = View.GONE

            if (!isRefresh) {
                binding.tvPeopleChoose.visibility = View.VISIBLE
                binding.tvResultNo.visibility = View.INVISIBLE
                binding.tvResultYes.visibility = View.INVISIBLE
                binding.groupAnswer.visibility = View.GONE
            }
            // When unanswered, answer analysis is disabled, a tip replaces the article and the
            // participant count is shown.
            binding.llyAnswerAnalyze.isEnabled = false
            binding.tvArticleContent.text  = Utils.getApp().getString(R.string.App_Queation_Answer_Tip)
            setPeopleCount(prileLix.answerPeople)
        }else{
            binding.tvShowAll.visibility = View.VISIBLE
            binding.llyAnswerAnalyze.isEnabled = true

            if (!isRefresh) {
                binding.tvPeopleChoose.visibility = View.GONE
                // ANSWER_NO shows only tvResultNo, and any other non-null answer shows only
                // tvResultYes, so exactly one of the two is visible.
                binding.tvResultNo.visibility =
                    if (prileLix.answer == PrileLixEntity.ANSWER_NO) View.VISIBLE else View.INVISIBLE
                binding.tvResultYes.visibility =
                    if (prileLix.answer != PrileLixEntity.ANSWER_NO) View.VISIBLE else View.INVISIBLE
                binding.groupAnswer.visibility = View.VISIBLE
            }

            // Both result views get the same label: App_Choose_No when answerDoRight is 0, and
            // App_Choose_Yes for any other value. Only their visibility tells them apart.
            if (prileLix.answerDoRight == 0) {
                binding.tvResultNo.text = Utils.getApp().getString(R.string.App_Choose_No)
                binding.tvResultYes.text = Utils.getApp().getString(R.string.App_Choose_No)
            } else {
                binding.tvResultNo.text = Utils.getApp().getString(R.string.App_Choose_Yes)
                binding.tvResultYes.text = Utils.getApp().getString(R.string.App_Choose_Yes)
            }
            binding.tvNoRatio.text = "${prileLix.noRatioInt}%"
            binding.tvYesRatio.text = "${prileLix.yesRatio}%"
            binding.tvRightAnswer.text = prileLix.rightAnswerStr
            binding.tvArticleContent.text  = prileLix.articleContent
        }

        // The ratio view is set up only on a full show: FINISH_MODE when already answered,
        // DEFAULT_MODE otherwise. A refresh keeps its current state.
        if (!isRefresh) {
            val mode = if (prileLix.answer != null) PrileLixChooseWidget.FINISH_MODE else PrileLixChooseWidget.DEFAULT_MODE
            binding.answerRatioView.configure(
                mode,
                true,
                prileLix.noRatio,
                this::clickFaqAction
            )
        }
    }

    /**
     * Passed to the ratio widget as its selection callback. The selected value is handed to
     * FaqAnswerClickAction on the Default dispatcher.
     */
    private fun clickFaqAction(select : Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            FaqAnswerClickAction(this@PrileLixDetailFragment, select).run()
        }
    }

    /**
     * Sums each non-GONE child's height plus its top and bottom margins. INVISIBLE children still
     * count, and children without ConstraintLayout params add nothing. Example: visible children
     * 100 high (margins 10/0) and 200 high (margins 0/20) give 330.
     */
    fun updateScrollHeight() {
        val container: ConstraintLayout = binding.clContent
        var scrollHeight = 0;
        for (i in 0 until container.childCount) {
            val view: View = container.getChildAt(i)
            //忽略隐藏的分组
            if (view.visibility == View.GONE) {
                continue
            }
            val viewHeight = view.height
            val layoutParams = view.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                scrollHeight += (viewHeight + layoutParams.topMargin + layoutParams.bottomMargin);
            }
        }
        scrollController.setScrollHeight(scrollHeight);
    }
}
