/*
 * Room DAO for two tables, PrileLixEntity and PrileLixSimpleEntity. It can clear a whole table,
 * one id, or every full row above an issue number. It reads simple rows newest issue first, or
 * full rows by id, by language or the highest issueNum.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.prefs.LanguageUtils

@Dao
interface PrileLixDao {

    /**
     * Not suspend, so callers must leave the main thread, since Room rejects main-thread queries
     * unless the database allows them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdateSimpleData(vararg faqAnswer: PrileLixSimpleEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg faqAnswer: PrileLixEntity): List<Long>

    @Query("delete from PrileLixEntity")
    @Transaction
    suspend fun deleteAllData()

    @Query("delete from PrileLixSimpleEntity")
    @Transaction
    suspend fun deleteAllSimpleData()

    @Query("delete from PrileLixSimpleEntity where id=:id")
    @Transaction
    suspend fun deleteSimpleData(id: Int)

    @Query("delete from PrileLixEntity where id=:id")
    @Transaction
    suspend fun deleteData(id: Int)

    /**
     * The comparison is strict, so a row whose issueNum equals the argument is kept.
     */
    @Query("delete from PrileLixEntity where issueNum>:issueNum")
    @Transaction
    suspend fun deleteDataGreaterThanIssueNum(issueNum: Int)

    @Query("select * from PrileLixSimpleEntity order by issueNum desc")
    @Transaction
    suspend fun queryAllSimpleData(): List<PrileLixSimpleEntity>

    /**
     * Returns null when no row matches.
     */
    @Query("select * from PrileLixEntity where id=:id limit 1")
    @Transaction
    suspend fun queryAnswer(id: Int): PrileLixEntity?

    @Query("select * from PrileLixEntity where lang=:lang")
    @Transaction
    suspend fun queryAllAnswer(
        lang: String = LanguageUtils.getSystemLanguageToServiceString()
    ): List<PrileLixEntity>

    /**
     * Ignores lang, so the newest row may be in any language; returns null on an empty table.
     */
    @Query("select * from PrileLixEntity order by issueNum desc limit 1")
    @Transaction
    suspend fun queryLatestAnswer(): PrileLixEntity?

}
