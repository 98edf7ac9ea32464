/*
 * Room access to sign-in rows keyed by date strings, or by month together with weekOfMonth. Every
 * read returns its rows in timestamp order as a mutable list, which is empty when nothing matches.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SignInDao {

    /**
     * Inserts the whole array in one transaction and returns the new row ids in array order.
     */
    @Transaction
    @Insert
    suspend fun insert(mood: Array<SignInEntity>): MutableList<Long>

    @Query("select * from signinentity order by timestamp")
    suspend fun queryAll():MutableList<SignInEntity>

    @Query("select * from signinentity where date = :date order by timestamp")
    suspend fun querySignIn(date: String):MutableList<SignInEntity>

    /**
     * Room expands the array into the IN list, so several dates are fetched in one query.
     */
    @Query("select * from signinentity where date in (:date) order by timestamp")
    suspend fun querySignIn(date: Array<String>):MutableList<SignInEntity>


    /**
     * Limits the rows to one date with timestamp at or before current, inclusive.
     */
    @Query("select * from signinentity where date = :time and timestamp <= :current order by timestamp")
    suspend fun querySignIn(time: String, current: Long):MutableList<SignInEntity>

    @Query("select * from signinentity where month = :month and weekOfMonth = :weekOfMonth order by timestamp")
    suspend fun querySignIn(month: String, weekOfMonth: Int):MutableList<SignInEntity>

    /**
     * Removes every row stored under that date string.
     */
    @Transaction
    @Query("delete from signinentity where date = :date")
    suspend fun delete(date: String)

    @Transaction
    @Update(entity = SignInEntity::class)
    suspend fun update(mood: SignInEntity)




}
