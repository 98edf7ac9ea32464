package com.norbefen.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

//计划单元 bar
@Entity(
    indices = [
        Index("planId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = FitnessPlanEntity::class,
            parentColumns = ["id"],
            childColumns = ["planId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class FitnessBarEntity(
    var planId: Long,
    var idx: Int,
    var type: Int,
    var minute: Int,
    @PrimaryKey
    var id: Long = 0L
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them (planId, idx, type, minute,
     * id); any reordering corrupts the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(planId)
        parcel.writeInt(idx)
        parcel.writeInt(type)
        parcel.writeInt(minute)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FitnessBarEntity> {
        override fun createFromParcel(parcel: Parcel): FitnessBarEntity {
            return FitnessBarEntity(parcel)
        }

        override fun newArray(size: Int): Array<FitnessBarEntity?> {
            return arrayOfNulls(size)
        }
    }
}
