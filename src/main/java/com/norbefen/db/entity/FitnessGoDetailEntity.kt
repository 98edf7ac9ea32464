/*
 * Room entity for one detail row of a fitness session, tied through goId to a FitnessGoEntity row.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 健身记录
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = FitnessGoEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("goId"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["goId"])]
)
/**
 * Deleting the parent FitnessGoEntity also deletes its detail rows through CASCADE, and the goId
 * index serves that lookup; id stays 0L until Room assigns one on insert.
 */
data class FitnessGoDetailEntity(
    var goId: Long,//所属健身id
    var createTime: Long,//详情的创建时间
    var curStepNum: Int,//当前步数
    var curDuration: Long,//当前用时
    var longitude: Double?,//经度
    var latitude: Double?,//纬度
    var altitude: Double?,//高度
    var barId: Long?,// 当前点id
    var barStepNum: Int?,//当前点的步数
    var barDuration: Long?,//当前点的时间
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,//主键，自增长
)
