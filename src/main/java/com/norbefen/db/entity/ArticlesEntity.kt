package com.norbefen.db.entity

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.lang.ref.SoftReference

@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var imgUrl: String?,
    var bgColor: String?,
    var title: String = "",
    var orderNum: Int,
    var version: Int,
    var isRead: Int,
    var content: String?,
    var isPushed: Int = 0,
) {
    /**
     * Neither stored nor serialized. The soft reference lets the bitmap be reclaimed under memory
     * pressure, so get() may return null.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    /**
     * Copies only the display fields; id, type, isRead and isPushed are kept. A null title becomes
     * "".
     */
    fun resetData(dbData: PrileLixArticlesContentEntity) {
        imgUrl = dbData.imgUrl
        bgColor = dbData.bgColor
        title = dbData.title ?: ""
        orderNum = dbData.orderNum
        version = dbData.version
        content = dbData.content
        dbData.content?.let {
            content = it
        }
    }
}
