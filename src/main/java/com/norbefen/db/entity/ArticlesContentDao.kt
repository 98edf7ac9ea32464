/*
 * Room DAO that reads ArticlesContentEntity rows, either all of them or one by id, and writes them
 * with replace-on-conflict. insertOrUpdate returns the row id of each written entity in argument
 * order.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ArticlesContentDao {
    @Transaction
    @Query("select * from ArticlesContentEntity ")
    suspend fun queryAll(): List<ArticlesContentEntity>

    /**
     * Returns null when no row has that id.
     */
    @Transaction
    @Query("select * from ArticlesContentEntity where id=:id")
    suspend fun query(id: Int): ArticlesContentEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg mood: ArticlesContentEntity): List<Long>
}
