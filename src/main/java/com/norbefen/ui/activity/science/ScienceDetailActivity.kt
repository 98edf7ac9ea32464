/*
 * Shows one article in a pull-to-refresh list and loads its body through ScienceViewModel.
 * Launcher.start keeps the article in a static map keyed by its id, puts only that id in the
 * intent, and sets the static source and transitionEnabled, which initView reads once the activity
 * is created. When content arrives, image and link tags are swapped for UUID placeholders and the
 * text is handed to a posted ScienceDetailLayoutTask. splitImages and splitLinks turn placeholder
 * text into ordered text, image and link items. Both launching and going back pass through an
 * interstitial ad call first.
 */
package com.norbefen.ui.activity.science

import ad.control.AdControl
import app.analytics.EventReporter
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ad.callback.AdListener2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityScienceDescBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.SplashActivity
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.ScienceDetailAdapter
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.ui.science.ScienceDetailLayoutTask
import activity.tracker.ActivityStack
import logging.Logger
import app.ext.dpToPx
import java.util.HashMap
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

class ScienceDetailActivity : ToolbarActivity<ScienceViewModel>() {

    /**
     * Assigned in createContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityScienceDescBinding

    /**
     * Taken from the static map that matches sourceType, using the id in the intent. It stays null
     * when the map has no entry for that id, for example once the process has been recreated and
     * the in-memory maps are empty.
     */
    internal var article: ArticlesEntity? = null

    /**
     * Because this is lazy, the RecyclerView is wired up once, on first access. That wiring sets
     * the adapter, scroll callback, item decoration, spacer header and click listener, whether the
     * first access is in initView or in the detailList observer.
     */
    internal val adapter: ScienceDetailAdapter by lazy {
        ScienceDetailAdapter().apply {
            binding.recyclerView.adapter = this
            BaseDataAdapter.attachScrollCallback(this, binding.recyclerView)
            // With a space of 14dp, paddingV is 7dp. Two neighbouring padded rows therefore end up
            // 14dp apart, the same as the side inset.
            val space = 14.dpToPx(this@ScienceDetailActivity)
            val paddingV = space / 2
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // A view that is not yet bound to a holder gets no offsets at all.
                    val holder = binding.recyclerView.findContainingViewHolder(view) ?: return
                    if (holder is BaseViewHolder) {
                        // Data_Line_14 rows span the full width. Every other row is inset by 14dp
                        // on the left and the right.
                        if (holder.itemViewType != DataType.Data_Line_14.ordinal) {
                            outRect.left = space
                            outRect.right = space
                        }
                    }
                    if (holder is BaseViewHolder) {
                        // Link, image, 0.5 line and AD5 rows sit flush against their neighbours.
                        // All other rows get 7dp above and below.
                        if (holder.itemViewType != DataType.Data_Link.ordinal && holder.itemViewType != DataType.Data_Image.ordinal && holder.itemViewType != DataType.Data_Line_0_5.ordinal && holder.itemViewType != DataType.AD5.ordinal) {
                            outRect.bottom = paddingV
                            outRect.top = paddingV
                        }
                    }
                }
            })
            // A blank header 50dp tall that acts as top spacing above the first row.
            val header = View(this@ScienceDetailActivity)
            header.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 50.dpToPx(this@ScienceDetailActivity))
            addHeaderView(header, -1, LinearLayout.VERTICAL)
            // Only link rows react to a tap; the image branch is empty.
            setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as? InfoDetailBean<*>)?.let {
                    when (it.type) {
                        DataType.Data_Image -> {

                        }

                        DataType.Data_Link -> {
                            // This when only picks which analytics event to log. source is the
                            // static value from the latest start call. A link whose info is null
                            // logs nothing but still opens.
                            when {
                                it.info == null -> {}
                                source == NewsShowSource.PrileLix -> {
                                    EventReporter.logSimpleEvent("Q&AScience_Details_linkClick")
                                }

                                else -> {
                                    EventReporter.logSimpleEvent("Science_Details_linkClick")
                                }
                            }
                            WebUrlActivity.Launcher.start(this@ScienceDetailActivity, it.link)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun initObservers() {
        (viewModel as ScienceViewModel).count.observe(this) {
            // Any emission from count, whatever its value, stops the spinner and shows the
            // no-network view.
            binding.swipeRefresh.isRefreshing = false
            binding.viewNoNetwork.root.isVisible = true
        }

        (viewModel as ScienceViewModel).content.observe(this) {
            binding.viewNoNetwork.root.isVisible = false
            val list = mutableListOf<InfoDetailBean<ArticlesEntity>>()
            // Relies on article being set. loadDetail only asks for content when it is.
            list.add(InfoDetailBean(article!!, DataType.Head))
            // The inflated view is added to the root with its text made transparent. It is laid
            // out but not visible, and it is passed to the task together with tvContent.
            val view =
                LayoutInflater.from(this).inflate(R.layout.item_science_detail_content, null);
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            tvContent.setTextColor(ContextCompat.getColor(this, R.color.transparent))
            binding.root.addView(view)

            // The first pass takes tags that have both src and src-night, choosing the night url
            // in night mode. The second pass then takes the remaining tags that have only src.
            val imagePattern = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s+src-night=\"([^\"]+)\"\\s*>")
            // The returned Matcher is not used here.
            var (text, _, images) = extractImages(this, it, imagePattern)
            val imagePattern2 = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s*>")
            val (text2, _, images2) = extractImages(this, text, imagePattern2)
            text = text2
            // The keys are fresh UUIDs, so merging the two maps cannot overwrite an entry.
            images.putAll(images2)

            val linkPattern = Pattern.compile("<link\\s+src=\"([^\"]+)\"\\s+title=\"([^\"]+)\"\\s*>")
            val linkMatcher = linkPattern.matcher(text)
            // The map is filled in the order the tags appear in the text, and splitLinks depends
            // on that order.
            val linkMap = mutableMapOf<String, Pair<String,String>>()
            while (linkMatcher.find()) {
                val src = linkMatcher.group()
                val url = linkMatcher.group(1)
                val title = linkMatcher.group(2)
                Logger.log(7, "refreshDetail link src:$src", null, false)
                Logger.log(7, "refreshDetail link url:$url", null, false)
                val uuid = UUID.randomUUID().toString()
                Logger.log(7, "refreshDetail link uuid:$uuid", null, false)
                // The matcher keeps scanning the unchanged original string, so this replacement
                // does not shift later matches. Only the first copy left is swapped, so each copy
                // of an identical tag gets its own placeholder.
                text = text.replaceFirst(src, uuid)
                linkMap[uuid] = Pair(url, title)
            }

            // At this point text holds the prose with UUID placeholders where the image and link
            // tags were.
            tvContent.text = text
            val task = ScienceDetailLayoutTask(this, images, list, linkMap, view, tvContent)
            // Posting runs the task later on the main thread, once the view added above is
            // attached, rather than inside this observer.
            tvContent.post(task)
        }

        (viewModel as ScienceViewModel).detailList.observe(this) {
            // Replaces the adapter's whole list, including the head item that initView added.
            adapter.setList(it)
        }
    }

    override fun createBodyView() = binding.root

    /**
     * Does nothing when article is null. Otherwise it shows the spinner and passes the article and
     * sourceType to the view model.
     */
    fun loadDetail() {
        article?.let {
            binding.swipeRefresh.isRefreshing = true
            (viewModel as ScienceViewModel).loadDetail(it, sourceType)
        }
    }

    fun createViewModel() = ScienceViewModel()

    override fun initData() {
        loadDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before content is added, which is why this comes
        // before super.onCreate.
        if (transitionEnabled) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        // binding is inflated before delegating, because createBodyView returns binding.root and
        // must have it ready.
        binding = ActivityScienceDescBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (source != NewsShowSource.PrileLix) {
            EventReporter.logCoreEvent("Sum_Science_Use")
        } else {
            EventReporter.logCoreEvent("Sum_PrileLix_Use")
        }

        setToolbarTitle(getString(R.string.App_Common))
        if (transitionEnabled) {
            // The enter transition is held back until the head item has been posted to the list
            // further down.
            postponeEnterTransition()
        }

        // Copies the static source. When it is null, sourceType keeps its default of Science.
        source?.let {
            sourceType = it
        }

        // key_data carries the article id as a string. It is looked up in the map that matches
        // sourceType.
        intent.getStringExtra("key_data")?.let {
            if (sourceType == NewsShowSource.PrileLix) {
                EventReporter.logSimpleEvent("Q&AScience_Details_Show")
                article = prileLixArticles[it]
            } else {
                EventReporter.logSimpleEvent("Science_Details_Show")
                article = scienceArticles[it]
            }
        }

        article?.apply {
            // Runs in the view model's scope. The database write inside moves to Dispatchers.IO.
            viewModel.viewModelScope.launch {
                sourceType.articleReadChange(this@apply)
            }
        }

        binding.swipeRefresh.run {
            // A single-colour scheme for the refresh spinner.
            val colors = IntArray(1) {
                ContextCompat.getColor(this@ScienceDetailActivity, R.color.c5)
            }
            setColorSchemeColors(*colors)
            setOnRefreshListener {
                loadDetail()
            }
        }

        if (article == null) {
            // With no article there is nothing to request, so only the no-network view is shown.
            binding.viewNoNetwork.root.isVisible = true
        } else {
            val list = mutableListOf<InfoDetailBean<ArticlesEntity>>()
            // The header item shows straight away, before any detail has loaded.
            list.add(InfoDetailBean(article!!, DataType.Head))
            adapter.setList(list)
            if (transitionEnabled) {
                binding.recyclerView.post { startPostponedEnterTransition() }
            }
        }
    }

    override fun finishAfterTransition() {
        // RESULT_OK is set before the transition starts finishing the activity.
        setResult(RESULT_OK)
        super.finishAfterTransition()
    }

    override fun onBackPressed() {
        var place = "Science"
        if (source == NewsShowSource.PrileLix) {
            // For PrileLix, the back interstitial is tried only if the open interstitial was
            // never shown. Otherwise the activity finishes straight away, without setResult.
            if (AdControl.countShown("Health_Faq_ScienceDetail_Open") == 0) {
                place = "Health_Faq_ScienceDetail_Back"
            } else {
                finish()
                return
            }
        }
        // onFinish and onClose both finish the activity in the same way. In the transition case,
        // finishAfterTransition sets the result itself.
        AdControl.showInterWithLimit(
            this, place,
            object : AdListener2() {
                override fun onFinish() {
                    if (transitionEnabled) {
                        finishAfterTransition()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onClose(shown: Boolean) {
                    if (transitionEnabled) {
                        finishAfterTransition()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }, false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        hasSaveState = true
        article?.apply {
            // Stored under the same key that start puts in the intent.
            outState.putString("key_data", id.toString())
        }
    }

    companion object Launcher {
        /**
         * Static state that start sets for the next activity. Because there is one copy, a later
         * start overwrites it for the activity that is already open.
         */
        private var source: NewsShowSource? = null
        /**
         * Keyed by the article id as a string. A second start with the same id replaces the
         * earlier entry. Nothing in this file removes entries.
         */
        private val scienceArticles = HashMap<String, ArticlesEntity>()
        private val prileLixArticles = HashMap<String, ArticlesEntity>()
        /**
         * Set to true when start receives shared-element pairs, and set again when the activity is
         * actually launched.
         */
        private var transitionEnabled = false

        fun start(
            context: AppCompatActivity, science: ArticlesEntity, source: NewsShowSource,
            vararg pair: androidx.core.util.Pair<View, String>
        ) {
            val intent = Intent().apply {
                setClass(
                    context, ScienceDetailActivity::class.java
                )
                putExtra("key_data", science.id.toString())
                putExtra("key_type", source)
            }

            if (source == NewsShowSource.PrileLix) {
                // The article object stays in memory, so the intent only has to carry its id.
                prileLixArticles[science.id.toString()] = science
            } else {
                scienceArticles[science.id.toString()] = science
            }

            ScienceDetailActivity.source = source
            var option: ActivityOptionsCompat? = null
            if (pair.isNotEmpty()) {
                // Shared-element pairs are only turned into scene-transition options when at least
                // one pair was given.
                option = ActivityOptionsCompat.makeSceneTransitionAnimation(context, *pair)
                transitionEnabled = true
            }

            // Push launches right away, with no ad and no transition, even when pairs were passed.
            if (ScienceDetailActivity.source == NewsShowSource.Push) {
                transitionEnabled = false
                context.startActivity(intent)
            } else {
                var place = "Science_Open"
                if (ScienceDetailActivity.source == NewsShowSource.PrileLix) {
                    place = "Health_Faq_ScienceDetail_Open"
                    // For PrileLix, every entry for this place is cleared from
                    // AdControl.shownPlaceIds before the ad call.
                    AdControl.shownPlaceIds.removeIf { it == place }
                }
                val options = option
                AdControl.showInterWithLimit(context, place,
                    object : AdListener2() {
                        override fun onFinish() {
                            // Routing onFinish through onClose(false) gives both callbacks one
                            // launch path.
                            onClose(false)
                        }

                        override fun onClose(shown: Boolean) {
                            // If the host activity has gone, the article is not opened.
                            if (context.isDestroyed || context.isFinishing) {
                                return
                            }
                            // Nothing is launched while SplashActivity is running, as reported by
                            // ActivityStack.
                            if (!ActivityStack.isActivityRunning(SplashActivity::class.java.name)) {
                                MainScope().launch {
                                    if (source != NewsShowSource.Push) {
                                        if (options != null) {
                                            // transitionEnabled is set right before startActivity,
                                            // because the new activity reads it when it is
                                            // created.
                                            transitionEnabled = true
                                            context.startActivity(intent, options.toBundle())
                                        } else {
                                            transitionEnabled = false
                                            context.startActivity(intent)
                                        }
                                    } else {
                                        transitionEnabled = false
                                        context.startActivity(intent)
                                    }
                                }
                            }
                        }

                    }, true)
            }
        }

        // Replaces every image tag with a UUID placeholder and maps the placeholder to the image url
        private fun extractImages(
            activity: ScienceDetailActivity,
            str: String?,
            imagePattern: Pattern
        ): Triple<String, Matcher, MutableMap<String, String>> {
            // Null content is treated as empty text and yields no images.
            var result = str ?: ""
            val imageMatcher = imagePattern.matcher(result)
            val images = mutableMapOf<String, String>()
            while (imageMatcher.find()) {
                val src = imageMatcher.group()
                var url = imageMatcher.group(1)
                Logger.log(7, "refreshDetail image group count:" + imageMatcher.groupCount(), null, false)
                // groupCount is the number of groups in the pattern, not in this match. It is 2
                // for the day/night pattern and 1 for the src-only pattern, so only the first
                // pattern can switch to the night url.
                if (imageMatcher.groupCount() >= 2) {
                    val nightMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    if (nightMode == Configuration.UI_MODE_NIGHT_YES){
                        url = imageMatcher.group(2)
                        Logger.log(7, "refreshDetail image night:$url", null, false)
                    }
                }
                Logger.log(7, "refreshDetail image src:$src", null, false)
                Logger.log(7, "refreshDetail image url:$url", null, false)
                val uuid = UUID.randomUUID().toString()
                Logger.log(7, "refreshDetail image uuid:$uuid", null, false)
                // The matcher keeps scanning the original string, so this replacement does not
                // shift later matches.
                result = result.replaceFirst(src, uuid)
                images[uuid] = url
            }
            // The returned matcher has already been run to the end.
            return Triple(result, imageMatcher, images)
        }

        fun splitImages(
            matchers: MutableMap<String, String>,
            content: String,
            list: MutableList<InfoDetailBean<ArticlesEntity>>,
            bean: InfoDetailBean<ArticlesEntity>
        ) {
            // Splits content around the placeholder from matchers that comes first in it. It emits
            // the text before it and the image item, then recurses on the text after. Found
            // entries are removed from matchers, so the caller's map is consumed.
            Logger.log(7, "refreshDetail checkImage matchers size:" + matchers.size, null, false)
            // Blank or empty content adds no item.
            if (TextUtils.isEmpty(content.trim())) {
                return
            }
            // Sorting by indexOf puts keys that are missing from content first, because indexOf
            // gives -1 for them. Those keys split to a single part and are skipped. Example: with
            // content "A U1 B U2 C", the method emits "A ", then image U1, then recurses and emits
            // " B ", then image U2, then " C".
            for (label in matchers.entries.sortedBy { content.indexOf(it.key) }) {
                // Kotlin's split with a String argument treats the key as a plain delimiter, not
                // as a regex.
                val split = content.split(label.key)
                Logger.log(7, "refreshDetail checkImage split size:" + split.size, null, false)
                if (split.size > 1) {
                    val before = split[0]
                    if (!TextUtils.isEmpty(before.trim())) {
                        Logger.log(7, "refreshDetail checkImage content:$before", null, false)
                        // Text items reuse the info from bean, so bean.info must not be null.
                        list.add(InfoDetailBean(bean.info!!, before))
                    }
                    Logger.log(7, "refreshDetail checkImage image src:${label.value}", null, false)
                    list.add(InfoDetailBean<ArticlesEntity>(label.value))
                    // Removing during the loop is safe: the loop runs over a sorted copy and is
                    // left right after by the return.
                    matchers.remove(label.key)
                    val after = split[1];
                    splitImages(matchers, after, list, bean)
                    return
                }
            }
            // Reached when no remaining key occurs in content, so the whole content becomes one
            // text item.
            list.add(InfoDetailBean(bean.info!!, content))
        }

        fun splitLinks(
            matchers: MutableMap<String, Pair<String, String>>,
            content: String,
            list: MutableList<InfoDetailBean<ArticlesEntity>>,
            bean: InfoDetailBean<ArticlesEntity>
        ) {
            // Same algorithm as splitImages, but each placeholder becomes a link item built from
            // url and title. The link map is filled in text order, so map order is content order.
            Logger.log(7, "refreshDetail checkLink matchers size:" + matchers.size, null, false)
            if (TextUtils.isEmpty(content.trim())) {
                return
            }
            // There is no sorting here. The text-order filling of the map decides which
            // placeholder is tried first.
            for (label in matchers.entries) {
                val split = content.split(label.key)
                Logger.log(7, "refreshDetail checkLink split size:" + split.size, null, false)
                if (split.size > 1) {
                    val before = split[0]
                    if (!TextUtils.isEmpty(before.trim())) {
                        Logger.log(7, "refreshDetail checkLink content:$before", null, false)
                        list.add(InfoDetailBean(bean.info!!, before))
                    }
                    Logger.log(7, "refreshDetail checkLink image src:${label.value}", null, false)
                    // Link items are built from the url and title that were captured from the link
                    // tag.
                    list.add(InfoDetailBean<ArticlesEntity>(label.value.first, label.value.second))
                    matchers.remove(label.key)
                    val after = split[1];
                    splitLinks(matchers, after, list, bean)
                    return
                }
            }
            list.add(InfoDetailBean(bean.info!!, content))
        }
    }

    /**
     * Starts as Science and is replaced in initView by the static source when one was set.
     */
    internal var sourceType = NewsShowSource.Science
    private var hasSaveState = false
}

/**
 * Marks the opened article as read and stores it, so the lists of the source stop offering it
 * as unread.
 */
private suspend fun NewsShowSource.articleReadChange(article: ArticlesEntity) {
    // The read flag is set in memory before the row is written, so the stored row carries it.
    article.isRead = 1
    // insertOrUpdate runs on Dispatchers.IO, which keeps the database write off the caller's
    // thread.
    withContext(Dispatchers.IO) { SQLDatabase.getInstance().articlesDao().insertOrUpdate(article) }
}
