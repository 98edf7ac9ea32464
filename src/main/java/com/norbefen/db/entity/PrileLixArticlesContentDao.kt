/*
 * Room DAO for article content rows: each insert replaces a row with a conflicting key, and each
 * read fetches one row by id and language, defaulting to the system language string.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.prefs.LanguageUtils

@Dao
interface PrileLixArticlesContentDao {

    /**
     * Returns the row ids Room assigns. Since the entity's primary key is id alone, inserting the
     * same id in another lang overwrites the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg mood: PrileLixArticlesContentEntity): List<Long>?

    @Query("select * from PrileLixArticlesContentEntity where id=:id and lang=:lang")
    @Transaction
    suspend fun query(
        id: Int,
        lang: String = LanguageUtils.getSystemLanguageToServiceString()
    ): PrileLixArticlesContentEntity?

}
