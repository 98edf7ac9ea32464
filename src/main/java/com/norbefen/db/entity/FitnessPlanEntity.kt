/*
 * Room row for one plan entry that is also Parcelable, so it can be passed in a Bundle or Intent.
 * Columns declared with a ColumnInfo default get that SQL default when a row is inserted without
 * them. The Parcel constructor and writeToParcel must agree field by field. Both handle the same
 * 14 values in the same order, with enums carried as names and the Boolean as an int.
 */
package com.norbefen.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//计划
@Entity(tableName = "FitnessPlanEntity")
data class FitnessPlanEntity(
    var week: Int,//第几周
    var dayth: Int,//第几天
    var type: Int,//运动类型
    var iconUrl: String,
    var totalMinute: Int,//总时长
    var fitnessState: FitnessState,//完成状态
    @PrimaryKey
    var id: Long,//主键，由调用方给出
    @ColumnInfo(defaultValue = "0.0")
    var kcal: Float = 0f,
    @ColumnInfo(defaultValue = "0")
    var isCus: Boolean = false,//是否自定义
    @ColumnInfo(defaultValue = "0")
    var cusDayPos: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var cusDateMillis: Long = 0L,
    @ColumnInfo(defaultValue = "FITNESS")
    var fitnessLocalType: FitnessLocalType = FitnessLocalType.FITNESS,
    @ColumnInfo(defaultValue = "")
    var trainTitle: String = "",
    @ColumnInfo(defaultValue = "")
    var trainContent: String = ""
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        FitnessState.valueOf(parcel.readString() ?: FitnessState.NOT_OVER.name),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        FitnessLocalType.valueOf(parcel.readString() ?: FitnessLocalType.FITNESS.name),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(week)
        parcel.writeInt(dayth)
        parcel.writeInt(type)
        parcel.writeString(iconUrl)
        parcel.writeInt(totalMinute)
        parcel.writeString(fitnessState.name)
        parcel.writeLong(id)
        parcel.writeFloat(kcal)
        // Encoded as 1 or 0; the reader treats any nonzero int as true, so true round-trips as 1 →
        // true.
        parcel.writeInt(if (isCus) 1 else 0)
        parcel.writeInt(cusDayPos)
        parcel.writeLong(cusDateMillis)
        // Written by name; the reader uses valueOf, which throws IllegalArgumentException for a
        // name that no constant has.
        parcel.writeString(fitnessLocalType.name)
        parcel.writeString(trainTitle)
        parcel.writeString(trainContent)
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the class's static CREATOR field;
     * FitnessPlanWithAll also calls createFromParcel on it directly.
     */
    companion object CREATOR : Parcelable.Creator<FitnessPlanEntity> {
        override fun createFromParcel(parcel: Parcel): FitnessPlanEntity {
            return FitnessPlanEntity(parcel)
        }

        override fun newArray(size: Int): Array<FitnessPlanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
