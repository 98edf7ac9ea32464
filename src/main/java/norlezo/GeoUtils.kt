/*
 * Spherical helpers for LatLng points: a haversine distance in kilometres rounded to four
 * decimals, a degree-to-radian conversion, and the great-circle midpoint of two coordinates.
 */
package norlezo

import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object GeoUtils {

    /**
     *  计算两点之间的距离，单位k
     */
    fun distance(
        firstLatlng: LatLng,
        secondLatlng: LatLng,
    ): Double {
        val EARTH_RADIUS = 6378.137
        val radLon1 = toRadians(firstLatlng.longitude)
        val radLat1 = toRadians(firstLatlng.latitude)
        val radLon2 = toRadians(secondLatlng.longitude)
        val radLat2 = toRadians(secondLatlng.latitude)
        val a: Double = radLat1 - radLat2
        val b: Double = radLon1 - radLon2
        // Applies the haversine formula on a sphere of radius 6378.137, so the result is in
        // kilometres; identical points give 0.0.
        var s = 2 * EARTH_RADIUS * asin(
            sqrt(
                sin(a / 2).pow(2.0) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2.0)
            )
        )
        // Rounds to four decimals: 1.23456789 becomes 12345.6789, Math.round gives 12346, and the
        // division yields 1.2346.
        s *= 10000
        s = Math.round(s) / 10000.0
        return s
    }

    /**
     * 转弧度
     */
    fun toRadians(d: Double): Double {
        return d * PI / 180.0
    }

    /**
     * 求两坐标点之间（大圆上）的中点
     */
    fun destinationPoint(lat1: Double, lon1: Double, lat2: Double, lon2: Double): LatLng {
        val phi1 = Math.toRadians(lat1)
        val lambda1 = Math.toRadians(lon1)
        val phi2 = Math.toRadians(lat2)
        val deltaLambda = Math.toRadians(lon2) - lambda1

        val bx = cos(phi2) * cos(deltaLambda)
        val by = cos(phi2) * sin(deltaLambda)
        // phiM and lambdaM are the latitude and longitude, in radians, of the point halfway along
        // the great circle between the two inputs; they are converted to degrees on return.
        val phiM = atan2(sin(phi1) + sin(phi2), sqrt(by * by + (cos(phi1) + bx) * (cos(phi1) + bx)))
        val lambdaM = lambda1 + atan2(by, cos(phi1) + bx)

        return LatLng(Math.toDegrees(phiM), Math.toDegrees(lambdaM))
    }
}
