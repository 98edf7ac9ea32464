/*
 * Coordinate pair from the older stored format; MotionEntity reads c as latitude and d as
 * longitude.
 */
package com.norbefen.db.entity

data class LatLngB(val c: Double, // 纬度
                   val d: Double// 经度
)
