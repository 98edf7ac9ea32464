package com.norbefen.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 关系
 */
data class FitnessGoWithAll(
    @Embedded
    var fitnessGoEntity: FitnessGoEntity,//健身
    @Relation(parentColumn = "id", entityColumn = "goId")
    var fitnessGoDetailsList: MutableList<FitnessGoDetailEntity>,//健身详情列表
)
