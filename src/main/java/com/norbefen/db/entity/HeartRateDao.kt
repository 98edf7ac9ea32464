/*
 * Declares the Room queries over the HeartRateEntity table: a replacing insert, deletes, and reads
 * that mostly keep rows with delStatus 1, newest addTimeStamp first, some with a row limit. The
 * sync queries split rows by syncStatus, zero versus above zero, and skip the delStatus filter.
 * Every method is a suspend call run in a transaction.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HeartRateDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and inserted again; Room
     * returns one row ID per passed entity, in argument order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg mood: HeartRateEntity): List<Long>

    @Transaction
    @Delete
    suspend fun delete(vararg mood: HeartRateEntity)

    @Transaction
    @Query("delete from HeartRateEntity")
    suspend fun deleteAll()

    /**
     * Removes rows with syncStatus 0 whatever their delStatus, the complement of the rows
     * queryUnSynData reads.
     */
    @Transaction
    @Query("delete from HeartRateEntity where syncStatus=0")
    suspend fun deleteHasSynData()

    @Transaction
    @Query("select * from HeartRateEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<HeartRateEntity>

    /**
     * count caps the result, so count 10 yields at most the 10 newest rows.
     */
    @Transaction
    @Query("select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count: Int): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity where bmpStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByStatusEffective(statusId: Int): List<HeartRateEntity?>

    @Transaction
    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByCidEffective(cid: Long): List<HeartRateEntity>

    /**
     * No delStatus filter here, so rows with any delStatus come back.
     */
    @Transaction
    @Query("select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count: Int): List<HeartRateEntity>
}
