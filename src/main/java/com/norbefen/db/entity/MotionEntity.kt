/*
 * Room row for one recorded motion session, with its route points kept as a JSON string in latLng
 * and decoded anew on each read of latlngList. The hand-written equals and hashCode compare the
 * seven constructor columns and leave out the isFromHistory flag. This keeps two loads of the same
 * row equal however that flag is set.
 */
package com.norbefen.db.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

@Entity(tableName = "MotionEntity")
data class MotionEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var timestamp: Long,
    var step: Int,
    var duration: Long,
    var state: Int,
    var latLng: String,
    var trackPath: String,
) {
    /**
     * This is not a column, so Room never stores it, and every loaded row starts with false.
     */
    @Ignore
    var isFromHistory: Boolean = false

    // Older records store points as {"c":..,"d":..}, newer ones as LatLng JSON
    val latlngList: ArrayList<LatLng>
        get() {
            // An empty string yields a fresh empty list without parsing, and each call builds a
            // new list, so changes to it never reach latLng.
            return if (!TextUtils.isEmpty(latLng)) {
                // A quoted c key marks the older format. For example, [{"c":1.5,"d":2.5}] becomes
                // LatLng(1.5, 2.5), with latitude first.
                if (latLng.contains("\"c\"")) {
                    val toList =
                        GsonUtils.getGson().fromJson<ArrayList<LatLngB>>(latLng, object : TypeToken<ArrayList<LatLngB>>() {}.type)
                    val list = ArrayList<LatLng>()
                    toList.forEach {
                        list.add(LatLng(it.c, it.d))
                    }
                    list
                } else {
                    GsonUtils.getGson().fromJson<ArrayList<LatLng>>(latLng, object : TypeToken<ArrayList<LatLng>>() {}.type)
                }
            } else {
                ArrayList<LatLng>()
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionEntity) return false

        other as MotionEntity

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (step != other.step) return false
        if (duration != other.duration) return false
        if (state != other.state) return false
        if (latLng != other.latLng) return false
        if (trackPath != other.trackPath) return false

        return true
    }

    /**
     * Folds the same seven fields that equals checks, in the same order, so objects that are equal
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + step.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + latLng.hashCode()
        result = 31 * result + trackPath.hashCode()
        return result
    }

    fun toLatLng() {
    }

}
