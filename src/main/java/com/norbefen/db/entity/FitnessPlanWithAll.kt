/*
 * Pairs one plan row with its bar rows for Room: the relation loads every FitnessBarEntity whose
 * planId equals the plan's id. respToDb builds the same shape from the server response. The
 * Parcelable code carries both parts in one parcel.
 */
package com.norbefen.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.norbefen.network.entity.resp.FitnessPlanListResp

/**
 * 计划与它的 bar 列表
 */
data class FitnessPlanWithAll(
    @Embedded
    var fitnessPlanEntity: FitnessPlanEntity,//计划
    @Relation(parentColumn = "id", entityColumn = "planId")
    var fitnessBarList: List<FitnessBarEntity>,//计划单元列表
) : Parcelable {
    /**
     * Reads the plan's fields inline through its creator, then the typed list; a null list reads
     * back as empty.
     */
    constructor(parcel: Parcel) : this(
        FitnessPlanEntity.createFromParcel(parcel),
        parcel.createTypedArrayList(FitnessBarEntity.CREATOR) ?: arrayListOf()
    )

    /**
     * Order must match the constructor above: plan fields first, then the bar list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fitnessPlanEntity.writeToParcel(parcel, flags)
        parcel.writeTypedList(fitnessBarList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * respToDb gives each bar plan.id as its planId, the column the relation joins on. For
     * example, bars of types 1, 8 and 3 keep only types 1 and 3.
     */
    companion object CREATOR : Parcelable.Creator<FitnessPlanWithAll> {
        /**
         * Bar types that have a name (see FitnessRepository.getRunningText); others are dropped.
         */
        val supportFitnessPlanDetailTypeList = listOf(1, 2, 3, 4, 5, 6, 7)

        /**
         * The server's plans as new, unfinished rows; bars of unsupported types are dropped.
         */
        fun respToDb(resp: FitnessPlanListResp): List<FitnessPlanWithAll> =
            resp.list.orEmpty().map { plan ->
                FitnessPlanWithAll(
                    FitnessPlanEntity(plan.week, plan.day, plan.type, plan.iconUrl ?: "", plan.totalMinute,
                        FitnessState.NOT_OVER, plan.id, plan.kcal),
                    plan.barList.orEmpty().filter { it.type in supportFitnessPlanDetailTypeList }
                        .map { FitnessBarEntity(plan.id, it.idx, it.type, it.minute) }
                )
            }

        override fun createFromParcel(parcel: Parcel): FitnessPlanWithAll {
            return FitnessPlanWithAll(parcel)
        }

        override fun newArray(size: Int): Array<FitnessPlanWithAll?> {
            return arrayOfNulls(size)
        }
    }
}
