/*
 * Handles list item taps for two screens, with type choosing which one. For type 0, a tap on a
 * data row in the likes or history list logs an event and opens VideoActivity. For any other type,
 * the tap toggles one drink-water time slot, redraws that row and saves the whole slot list
 * through WaterSetViewModel.
 */
package app.video.player

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.business.video.model.VideoItemData
import com.norbefen.business.video.model.VideoPageDefaultData
import com.norbefen.business.video.model.VideoType
import com.norbefen.business.video.ui.VideoActivity
import com.norbefen.business.video.ui.VideoListActivity
import com.norbefen.business.video.ui.adapter.VideoAdapter
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.model.DataType
import com.norbefen.model.DrinkWaterTime
import com.norbefen.ui.activity.water.WaterSetActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.WaterSetViewModel
import app.analytics.EventReporter

class ItemClickListener(val adapter: BaseQuickAdapter<*, *>, val activity: BaseActivity<*>, val type: Int): OnItemClickListener {
        override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (type) {
                0 -> {
                    val adapter = this.adapter as VideoAdapter
                    val activity = this.activity as VideoListActivity
                    // Only rows whose dataType is Data react, and taps on rows of any other type
                    // are ignored.
                    if ((adapter.data[position] as VideoItemData).dataType == DataType.Data) {
                        val videoType = activity.videoType
                        if (videoType == VideoType.LIKE) {
                            EventReporter.logSimpleEvent("MyLikes_Shorts_Click")
                        } else if (videoType == VideoType.BROWSE) {
                            EventReporter.logSimpleEvent("History_Shorts_Click")
                        }

                        // Up to 500 rows, the playable videos are handed over as a preloaded page.
                        // Above that, the player starts with null data instead of a copied list.
                        if (adapter.data.size <= 500) {
                            val videoBean = (adapter.data[position] as VideoItemData)?.videoBean
                            val videoInfoList = arrayListOf<VideoInfo>()
                            var currentIndex = 0
                            // realIndex counts only data rows with a video, so it matches
                            // positions in videoInfoList rather than adapter positions. For rows
                            // [header, A, B], tapping B at position 2 gives currentIndex 1.
                            var realIndex = 0
                            for ((index, bean) in adapter.data.withIndex()) {
                                (bean as VideoItemData).run {
                                    if (dataType == DataType.Data && this.videoBean != null) {
                                        // Rows are matched by videoId, and the last matching row
                                        // wins if ids repeat. If the tapped row has no videoBean,
                                        // it is compared with null, nothing matches, and
                                        // currentIndex stays 0.
                                        if (this.videoBean.videoId == videoBean?.videoId) {
                                            currentIndex = realIndex
                                        }
                                        videoInfoList.add(this.videoBean)
                                        realIndex++
                                    }
                                }
                            }
                            // Only the likes list passes a next page number, and history starts
                            // the player with null.
                            val nextPageNo = if (videoType == VideoType.LIKE) (activity.getViewModel() as VideoModel)?.nextPageNo else null
                            val data = VideoPageDefaultData(videoInfoList, currentIndex, activity.hasMore, null, nextPageNo)
                            VideoActivity.start(activity, activity.videoType, null, data)
                        } else {
                            VideoActivity.start(activity, activity.videoType, null, null)
                        }
                    }

                }

                else -> {
                    val drinkWaterTimeAdapter = this.adapter as WaterSetActivity.DrinkWaterTimeAdapter
                    var activity = (this.activity as WaterSetActivity)
                    val DEFAULT_INDEX = WaterSetActivity.DEFAULT_INDEX
                    // 点击事件处理
                    (drinkWaterTimeAdapter.data[position] as DrinkWaterTime).run {
                        // The slot is flipped in place on the shared list, and only that position
                        // is redrawn.
                        isOn = !isOn
                        adapter1.notifyItemChanged(position)
                    }
                    val model = (activity.getViewModel() as WaterSetViewModel)
                    // The full list is saved after every toggle, so the stored times always
                    // reflect the latest tap.
                    WaterSetViewModel.setWaterTimes(drinkWaterTimeAdapter.data)
                }
            }

        }
    }
