/*
 * Room DAO for ArticlesEntity rows. Every list query sorts by orderNum descending, so a higher
 * orderNum comes first. Filters combine type with the isRead and isPushed integer flags, and the
 * built-in unread filters compare isRead to 0. Flag parameters are matched by equality, so callers
 * must pass the exact stored integer.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ArticlesDao {
    @Transaction
    @Query("select * from ArticlesEntity order by orderNum desc")
    suspend fun queryAll(): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type order by orderNum desc")
    suspend fun queryByScienceType(type: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc")
    suspend fun queryByScienceTypeAndNoRead(type: Int): List<ArticlesEntity>

    /**
     * The limit keeps the top count rows after sorting; in SQLite a negative count means no limit.
     */
    @Transaction
    @Query("select * from ArticlesEntity where type =:type order by orderNum desc  limit :count")
    suspend fun queryByType(type: Int, count: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc limit :count")
    suspend fun queryByTypeAndNoRead(type: Int, count: Int): List<ArticlesEntity>

    /**
     * Overload of queryAll that returns at most unReadCount rows whose isRead is 0.
     */
    @Transaction
    @Query("select * from ArticlesEntity where isRead =0 order by orderNum desc limit :unReadCount")
    suspend fun queryAll(unReadCount: Int): List<ArticlesEntity>

    /**
     * Returns null when no row has that id.
     */
    @Transaction
    @Query("select * from ArticlesEntity where id =:id ")
    suspend fun queryById(id: Int): ArticlesEntity?

    @Transaction
    @Query("select * from ArticlesEntity where isPushed =:isPushed and type=:type order by orderNum desc")
    suspend fun queryNoPush(isPushed: Int, type: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where isPushed =:isPushed order by orderNum desc")
    suspend fun queryNoPush(isPushed: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed and type=:type order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int, type: Int): List<ArticlesEntity>

    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where isRead =:isRead  order by orderNum desc")
    suspend fun query(isRead: Int): List<ArticlesEntity>

    @Transaction
    @Query("delete from ArticlesEntity")
    suspend fun deleteAll()

    /**
     * Not suspend, so it blocks the calling thread; the save extension decides which thread runs
     * it. REPLACE deletes any existing row with the same id before inserting, and each returned
     * Long is the new row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg mood: ArticlesEntity): List<Long>
}
