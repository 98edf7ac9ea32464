/*
 * Item click listener for the media list. Tapping a data row opens that media's home screen
 * through the list activity's launcher. In the follow list, it also logs an analytics event.
 */
package app.video.player

import android.view.View
import app.analytics.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norbefen.business.video.model.VideoMediaItemData
import com.norbefen.business.video.model.VideoMediaType
import com.norbefen.business.video.ui.VideoMediaHomeActivity
import com.norbefen.business.video.ui.VideoMediaListActivity
import com.norbefen.model.DataType
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class VideoMediaListItemClickHandler(
    private val listActivity: VideoMediaListActivity,
) : ItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds VideoMediaItemData; an item of another type throws
        // ClassCastException.
        val item = adapter.getItem(position) as VideoMediaItemData
        // Rows of any other DataType do nothing.
        if (item.dataType == DataType.Data) {
            // A data row with null mediaInfo opens nothing, but the event below is still logged.
            item.mediaInfo?.let { mediaInfo ->
                VideoMediaHomeActivity.launch(
                    listActivity,
                    listActivity.launcher,
                    mediaInfo.mediaId
                )
            }
            if (listActivity.videoMediaType == VideoMediaType.FOLLOW) {
                EventReporter.logSimpleEvent("MyAttention_User_Click")
            }
        }
    }
}
