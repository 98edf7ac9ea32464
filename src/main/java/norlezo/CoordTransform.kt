/*
 * Converts a WGS84 Location into GCJ-02 coordinates. Points inside a fixed box get raw offsets
 * from transformLat and transformLng, which are then scaled into degrees using A, EE and the
 * point's latitude. The result is a Pair with latitude first and longitude second.
 */
package norlezo

import android.location.Location
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CoordTransform {

    private const val PI = 3.1415926535897932384626
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * 把地球坐标系上（WGS84）的坐标点 转为 火星坐标系（GCJ-02)
     */
    fun wgs84ToGcj02(location: Location): Pair<Double, Double> {
        val lat = location.latitude
        val lng = location.longitude

        // Points outside longitude 72.004..137.8347 or latitude 0.8293..55.8271 come back
        // unshifted; for example, longitude 150 returns the input pair unchanged.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return Pair(lat, lng)
        }

        var dLat: Double = transformLat(lng - 105.0, lat - 35.0)
        var dLng: Double = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic: Double = Math.sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic: Double = Math.sqrt(magic)
        // Raw offsets become degree shifts by dividing by A*(1-EE)/(magic*sqrtMagic)*PI/180 for
        // latitude and A/sqrtMagic*cos(radLat)*PI/180 for longitude.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        val mgLat = lat + dLat
        val mgLng = lng + dLng

        return Pair(mgLat, mgLng)
    }

    /**
     * Sums a polynomial in x and y with three sine groups, each scaled by 2/3; at lat 39.9, lng
     * 116.4 it receives x = 11.4, y = 4.9.
     */
    private fun transformLat(x: Double, y: Double): Double {
        var ret: Double = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * Has the same shape as transformLat, but starts from 300 and its periodic terms use x where
     * transformLat uses y.
     */
    private fun transformLng(x: Double, y: Double): Double {
        var ret: Double = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
