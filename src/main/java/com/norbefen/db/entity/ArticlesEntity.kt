/*
 * Room row for an article, plus helpers that copy fields from a PrileLixArticlesContentEntity and
 * write rows through ArticlesDao inside a database transaction.
 */
package com.norbefen.db.entity

import android.graphics.Bitmap
import android.os.Looper
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.ext.AppScopes
import com.norbefen.db.SQLDatabase
import java.lang.ref.SoftReference
import kotlinx.coroutines.launch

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
     * Room ignores this field and Transient keeps it out of Java serialization. The soft reference
     * lets a cached bitmap be reclaimed under memory pressure, so check for null before use.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    /**
     * id, type, isRead and isPushed keep their values, and a null title becomes an empty string.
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

/**
 * On the main thread this returns before the write happens; on any other thread the write finishes
 * before it returns.
 */
fun ArticlesDao.save(vararg mood: ArticlesEntity) {
    Runnable { saveInTransaction(this, mood) }.let {
        // Keep database work off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AppScopes.launch { it.run() }
        } else {
            it.run()
        }
    }
}

/**
 * All given entities are written inside a single transaction on the current user's database.
 */
private fun saveInTransaction(dao: ArticlesDao, entitys: Array<out ArticlesEntity>) {
    SQLDatabase.getInstance().runInTransaction {
        insertOrUpdateQuietly(dao, entitys)
    }
}

/**
 * Any exception from the insert is caught and dropped, so callers get no sign that a write failed.
 */
private fun insertOrUpdateQuietly(dao: ArticlesDao, entitys: Array<out ArticlesEntity>) {
    try {
        dao.insertOrUpdate(*entitys)
    } catch (e: Exception) {
    }
}
