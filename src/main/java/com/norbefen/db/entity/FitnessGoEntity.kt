package com.norbefen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 健身记录
 */
@Entity(tableName = "FitnessGoEntity")
data class FitnessGoEntity(
    var startTime: Long,//开始
    var goType: GoType,
    var goState: GoState,//跑步状态
    var updateTime: Long,//更新时间
    var stepNum: Int,//步数
    var duration: Long,//时长
    var endTime: Long?,//结束时间
    var trackPath: String?,//轨迹
    var fitnessPlanId: Long?,
    var fitnessPlanIconUrl: String?,
    var fitnessType: Int?,
    @ColumnInfo(defaultValue = "FITNESS")
    var fitnessLocalType: FitnessLocalType = FitnessLocalType.FITNESS,  //本地区分作用的Type ,用来判断是健身 还是训练场(默认传健身)
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,//主键，自增长
    @ColumnInfo(defaultValue = "0", name = "motionFunType")
    var motionFunType: Int = 0
)
