/*
 * Shows one FAQ question's details as a horizontal pager of fragments, one per entry in the view
 * model's faqList, with a tab indicator kept in step with the pager. initView styles the status
 * bar, wires the scroll, retry, accuracy and back handlers, then starts loadData on an IO
 * coroutine. initObservers reacts to that load by building the indicator and pager or showing the
 * empty or network-error state, and updates the accuracy row on refresh events. Two app-wide event
 * bus subscriptions trigger further loading when an item is read or a question is answered. Each
 * page fragment gets this activity as its scroll controller, so pages share the outer
 * NestedScrollView and can resize the pager through setPagerHeight.
 */
package com.norbefen.business.faq.activity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.business.faq.dialog.PrileLixTotalDialog
import com.norbefen.business.faq.fragment.PrileLixDetailFragment
import com.norbefen.business.faq.viewmodel.PrileLixDetailViewModel
import com.norbefen.databinding.ActivityPrileLixDetailBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.view.EmptyAssemblyView
import listener.FaqScreen
import app.analytics.EventReporter
import app.ext.click
import app.util.date.setTopMargin
import app.event.QuestionAnsweredEvent
import event.FaqReadEvent
import prilelix.detail.PrileLixScrollListener
import prilelix.detail.PrileLixTabAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 高频问答-问题详情Activity
 */
class PrileLixDetailActivity : BaseActivity<PrileLixDetailViewModel>(), FaqScreen {
    companion object {
        /**
         * Default issue id used when the launching intent carries no "key_issue_id" extra.
         */
        const val INITIAL_VALUE = 0
    }


    /**
     * Read once from the intent on first access; when Launcher.start got a null id no extra exists
     * and this yields 0.
     */
    private val issueId by lazy { intent.getIntExtra("key_issue_id", INITIAL_VALUE) }

    /**
     * Assigned in createContentView; reading it before that throws.
     */
    lateinit var binding: ActivityPrileLixDetailBinding

    /**
     * Fragments the pager adapter created, keyed by pager position; a later createFragment for the
     * same position replaces the earlier entry.
     */
    val fragmentMap = LinkedHashMap<Int, PrileLixDetailFragment>()

    object Launcher {
        // A null issueId leaves the extra out, so the activity falls back to INITIAL_VALUE and
        // then to the first page.
        fun start(activity: Activity, issueId: Int?) {
            val intent = Intent(activity, PrileLixDetailActivity::class.java)
            issueId?.let {
                intent.putExtra("key_issue_id", it)
            }
            activity.startActivity(intent)
        }
    }

    override fun getScrollView(): NestedScrollView = binding.nsvContent

    /**
     * The params are assigned back rather than only mutated, because setting them through the
     * view's setter triggers a new layout pass.
     */
    override fun setPagerHeight(height: Int) {
        val layoutParams = binding.viewPager.layoutParams
        layoutParams.height = height
        binding.viewPager.layoutParams = layoutParams
    }

    override fun initObservers() {
        viewModel.liveData.run {
            // True with a non-empty list shows the content, true with an empty list shows the
            // no-data view, and false shows the network-error view with its retry action.
            successLiveData.observe(this@PrileLixDetailActivity) {
                if (it) {
                    if (viewModel.faqList.isNotEmpty()) {
                        binding.llyAccuracy.visibility = View.VISIBLE
                        binding.nsvContent.visibility = View.VISIBLE
                        binding.viewEmpty.visibility = View.GONE
                        // The indicator's navigator and tab adapter are rebuilt each time a
                        // success value arrives.
                        binding.indicator.navigator =
                            CommonNavigator(this@PrileLixDetailActivity).apply {
                                setAdjustMode(false)
                                adapter = PrileLixTabAdapter(this@PrileLixDetailActivity, binding)
                            }
                        // The indicator is not attached to the ViewPager2 directly, so every
                        // scroll, state and selection event is forwarded to it by hand.
                        val listener = object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                binding.indicator.onPageScrollStateChanged(state)
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                super.onPageScrolled(
                                    position,
                                    positionOffset,
                                    positionOffsetPixels
                                )
                                binding.indicator.onPageScrolled(
                                    position,
                                    positionOffset,
                                    positionOffsetPixels
                                )
                            }

                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                binding.indicator.onPageSelected(position)
                            }
                        }
                        binding.viewPager.apply {
                            adapter = FaqPagerAdapter(this@PrileLixDetailActivity)
                            registerOnPageChangeCallback(listener)
                            // Keeps one page on each side of the current page alive.
                            offscreenPageLimit = 1

                            // Falls back to the first page when the issue is not in the list
                            val index =
                                viewModel.faqList.indexOfFirst { it.id == issueId }.coerceAtLeast(0)
                            // With faqList ids [7, 12, 30], issueId 12 gives index 1. Issue id 99
                            // gives -1, which is raised to 0.
                            currentItem = index
                        }

                    } else {
                        binding.llyAccuracy.visibility = View.GONE
                        binding.nsvContent.visibility = View.GONE
                        EmptyAssemblyView.showNoData(binding.viewEmpty)
                    }
                } else {
                    binding.llyAccuracy.visibility = View.GONE
                    binding.nsvContent.visibility = View.GONE
                    binding.viewEmpty.showNetError()
                }
            }
            // The accuracy row is shown only when both alreadyDoQuestion is non-null and the list
            // is non-empty. Its text comes from accuracyText.
            refreshEvent.observe(this@PrileLixDetailActivity) {
                viewModel.alreadyDoQuestion?.let {
                    if (viewModel.faqList.isNotEmpty()) {
                        binding.llyAccuracy.visibility = View.VISIBLE
                        binding.tvAccuracy.text = it.accuracyText
                    } else {
                        binding.llyAccuracy.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    binding.llyAccuracy.visibility = View.GONE
                }
            }
        }
        // The application-scoped bus delivers FaqReadEvent on Main.immediate while this activity
        // is at least CREATED. The handler then loads science data for the event's id off the main
        // thread.
        val scienceEventCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        scienceEventCore.observeEvent(
            this,
            FaqReadEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: FaqReadEvent ->
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadScienceData(event.id)
            }
        }
        val answeredEventCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        answeredEventCore.observeEvent(
            this,
            QuestionAnsweredEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: QuestionAnsweredEvent ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Any QuestionAnsweredEvent hands this activity to the observer coroutine helper,
                // run on the IO dispatcher.
                PrileLixDetailActivityObserverCoroutine(this@PrileLixDetailActivity).run()
            }
        }
    }

    /**
     * The window flags are set before super.onCreate, so the content is laid out under a
     * transparent status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        binding = ActivityPrileLixDetailBinding.inflate(layoutInflater)
        return binding.root
    }



    override fun initView(savedInstanceState: Bundle?) {
        // Masks uiMode down to its night bits. Light status bar mode is turned on everywhere
        // except night mode.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        BarUtils.setStatusBarLightMode(this, currentNightMode != Configuration.UI_MODE_NIGHT_YES)

        binding.toolbar.setTopMargin(0)
        binding.ivIcon.setTopMargin(48)


        // At night the top background image is dimmed to 20% opacity.
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            binding.ivTopBg.alpha = 0.2f
        } else {
            binding.ivTopBg.alpha = 1f
        }
        EventReporter.logSimpleEvent("Q&ADetails_Show")
        // The shared float holder starts at 0f and gets the background's height just before its
        // first draw. The scroll listener reads it, so it sees 0 until then.
        val bgHeight = Ref.FloatRef()
        binding.ivTopBg.doOnPreDraw {
            bgHeight.element = it.height.toFloat()
        }
        binding.nsvContent.setOnScrollChangeListener(
            PrileLixScrollListener(bgHeight, this)
        )
        // Retry from the empty or error view reruns the same load as the initial one.
        binding.viewEmpty.setRefreshAction {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadData()
            }
        }
        // Does nothing when no answered-question data exists. Otherwise it passes that entity to
        // the summary dialog as the "KEY_ENTITY" parcelable.
        binding.llyAccuracy.click {
            EventReporter.logSimpleEvent("Q&ADetails_Accuracy_Click")
            viewModel.alreadyDoQuestion?.let {
                PrileLixTotalDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("KEY_ENTITY", it)
                    }
                }.show(supportFragmentManager, "PrileLixTotalDialog")
            }
        }

        // The system back press shows an ad keyed by this placement name and then runs the finish
        // action. The toolbar back icon calls the same callback, so both paths behave alike.
        val onBackPressedCallback =
            onBackPressedDispatcher.addCallback { showAd("Health_Faq_Detail_Back", ActivityFinishAction(this@PrileLixDetailActivity)) }
        binding.ivBack.click {
            onBackPressedCallback.handleOnBackPressed()
        }


        // The first data load. Its result reaches successLiveData and builds the pager in
        // initObservers.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadData()
        }

    }

    /**
     * getItemCount reads faqList live, so the list must not change size without the adapter being
     * told.
     */
    private inner class FaqPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = viewModel.faqList.size
        /**
         * Each page receives only its item id under "key_id" in its arguments. The scroll
         * controller is set directly on the fragment instance.
         */
        override fun createFragment(position: Int): Fragment {
            val id = viewModel.faqList[position].id
            val fragment = PrileLixDetailFragment().apply {
                scrollController = this@PrileLixDetailActivity
                arguments = Bundle().apply {
                    putInt("key_id", id)
                }
            }
            fragmentMap[position] = fragment
            return fragment
        }
    }
}
