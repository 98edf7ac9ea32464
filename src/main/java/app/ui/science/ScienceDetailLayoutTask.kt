/*
 * Runnable that splits an article's laid-out description into adapter items and then adds ads to
 * them. The TextView's lines are cut into chunks of 12 lines first and 30 lines after that, each
 * appended to list. Data items then pass through splitImages when matchers is non-empty and
 * through splitLinks when matchersLink is non-empty. Non-data items keep their place in both
 * passes. Finally it removes the loading view, stops refreshing, gives the result to the adapter
 * and starts ad loading that inserts into the same result list. It reads the TextView's layout, so
 * it needs the description already laid out.
 */
package app.ui.science

import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.repository.ScienceRepository
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.viewmodel.ScienceViewModel
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.launch

internal class ScienceDetailLayoutTask(
    val activity: ScienceDetailActivity,
    val matchers: MutableMap<String, String>,
    var list: MutableList<InfoDetailBean<ArticlesEntity>>,
    val matchersLink: MutableMap<String, Pair<String, String>>,
    val loadingBar: View,
    val tvDescription: TextView?
) : Runnable {
    override fun run() {
        activity.article?.let { scienceEntity ->
            // 首段12行，其余每段30行
            val size: Int = tvDescription?.lineCount ?: 0
            // Under 12 lines the whole text becomes one item, untrimmed.
            if (size < 12) {
                list.add(InfoDetailBean(scienceEntity, tvDescription!!.text.toString()))
            } else {
                val firstLine = tvDescription?.layout?.getLineStart(0)
                var endLine: Int = tvDescription!!.layout!!.getLineEnd(11)
                val content = tvDescription!!.layout.text.subSequence(firstLine!!, endLine).toString()
                list.add(InfoDetailBean(scienceEntity, ScienceRepository.trimAffixes(content, "\n", "\n")))


                val leftCount = size - 12
                var count = leftCount / 30
                if ((leftCount % 30) > 0) {
                    ++count
                }
                val leftLines = leftCount % 30
                for (i in 1..count) {
                    val subContent: String
                    // The last, partial chunk runs to the end of the text, since no line exists at
                    // its computed end index.
                    if (leftLines > 0 && i == count) {
                        val startLine = tvDescription!!.layout.getLineStart((i * 30) - 30 + 12)
                        subContent = tvDescription.layout.text!!.subSequence(startLine, tvDescription.layout.text.length).toString()
                    } else {
                        val startLine = tvDescription!!.layout.getLineStart((i * 30) - 30 + 12)
                        val endLine: Int = tvDescription!!.layout.getLineEnd((i * 30) - 1 + 12)
                        subContent = tvDescription!!.layout!!.text!!.subSequence(startLine, endLine).toString()
                    }
                    val replace = ScienceRepository.trimAffixes(subContent, "\n", "\n")
                    list.add(InfoDetailBean(scienceEntity, replace))
                }
            }
        }

        // When there is nothing to match, the chunk list is used as is.
        var splitMatches = ArrayList<InfoDetailBean<ArticlesEntity>>()
        // 如果没有搜索到匹配的文本则直接使用原图文显示
        if (matchers.isEmpty()) {
            splitMatches.addAll(list)
        } else {
            // The deque copy is drained front to back, so item order is kept. A Data item with
            // null or empty splitContent adds nothing to the output.
            val beanQueue = LinkedBlockingDeque<InfoDetailBean<ArticlesEntity>>(list)
            while (beanQueue.size > 0) {
                val bean = beanQueue.removeFirst()
                if (bean.type != DataType.Data) {
                    splitMatches.add(bean)
                    continue
                }
                if (!TextUtils.isEmpty(bean.splitContent)) {
                    // splitImages gets splitMatches as its output, so this item's entries come
                    // only from that call.
                    ScienceDetailActivity.splitImages(matchers, bean.splitContent!!, splitMatches, bean)
                }
            }
        }

        // The link pass runs on the output of the image pass, with the same rules for non-data and
        // empty items.
        var splitAds = ArrayList<InfoDetailBean<ArticlesEntity>>()
        // 如果没有搜索到匹配的文本则直接使用原图文显示
        if (matchersLink.isNotEmpty()) {
            val beanQueue = LinkedBlockingDeque<InfoDetailBean<ArticlesEntity>>(splitMatches)
            while (beanQueue.size > 0) {
                val bean = beanQueue.removeFirst()
                if (bean.type != DataType.Data) {
                    splitAds.add(bean)
                    continue
                }
                if (!TextUtils.isEmpty(bean.splitContent)) {
                    ScienceDetailActivity.splitLinks(matchersLink, bean.splitContent!!, splitAds, bean)
                }
            }
        } else {
            splitAds.addAll(splitMatches)
        }
        // The loading view is removed, refreshing stops and the adapter gets the list before any
        // ads arrive.
        activity.binding.root.removeView(loadingBar)
        activity.binding.swipeRefresh.isRefreshing = false
        activity.adapter.setList(splitAds)
        var recommendCode = "ScienceDetail_Recommend"
        var source = "ScienceDetail_"
        // PrileLix switches both the ad code and the report prefix.
        if (activity.sourceType == NewsShowSource.PrileLix) {
            recommendCode = "PrileLixScienceDetail_Recommend"
            source = "Health_Faq_ScienceDetail_"
        }
        // The article's type is matched against the category codes. A null article or type uses
        // code 2, and a code with no match falls back to Heart.
        val scienceType =
            ScienceRepository.ScienceCategory.values().firstOrNull {
                it.code == (activity.article?.type ?: 2)
            } ?: ScienceRepository.ScienceCategory.Heart
        val viewModel = activity.viewModel as ScienceViewModel
        // Runs on the main thread: splitAds is posted to detailList, whose observer copies it into
        // the adapter on the main thread, so the inserts below must not change it from another one.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Each callback inserts an ad item at its index, tagged with its adCode, so the items
            // after it shift down by one.
            val category = viewModel.loadRecommendNews2(scienceType, splitAds) { index, ad, adCode ->
                splitAds.add(index, InfoDetailBean<ArticlesEntity>(ad).apply { placeID = adCode })
            }
            // A null category means loadAd is not called. The report source becomes, for example,
            // "ScienceDetail_Recommend_Ad_" followed by the activity's runtime class name.
            category?.apply {
                viewModel.loadAd(
                    context = activity, adCode = recommendCode, placeHolder = this@apply,
                    reported = {
                        viewModel.report(year = "", customSource = source + "Recommend_Ad_" + activity::class.java.simpleName)
                    }
                ) { index, ad, adCode ->
                    splitAds.add(index, InfoDetailBean<ArticlesEntity>(ad).apply { placeID = adCode })
                }
            }
        }
    }
}
