/*
 * Converts and rounds body lengths, distances, weights and speeds between metric and imperial,
 * finishing each number with roundHalfUp or formatTwoDecimals. convertDistance, convertLength and
 * convertWeight compare a from-unit with a to-unit. formatDistance, convertToFeet, roundDistance
 * and convertSpeed take a metric value and convert it only when the unit is imperial.
 * UnitConverter forwards each top-level function for static access from Java.
 */
package app.units

import app.ext.formatTwoDecimals
import app.ext.roundHalfUp

// Unit 0 is metric (km, m, kg); any other unit is imperial.

fun convertDistance(fromUnit: Int, value: Float, toUnit: Int, decimals: Int): Float {
    // A same-unit call is still rounded, so callers get the requested decimals either way.
    if (fromUnit == toUnit) {
        return roundHalfUp(value, decimals)
    }
    return when (fromUnit) {
        0 -> {
            // For example, 10 km becomes 6.21371 miles before rounding.
            val miles = value * 0.621371f
            roundHalfUp(miles, decimals)
        }
        else -> {
            // Any non-zero fromUnit is read as miles, and toUnit is used only in the equality
            // check above.
            val km = value / 0.621371f
            roundHalfUp(km, decimals)
        }
    }
}

/** A body length (height, step length): unit 0 is centimetres, any other unit inches (cm ÷ 2.54). */
fun convertLength(fromUnit: Int, value: Float, toUnit: Int, decimals: Int): Float = when {
    fromUnit == toUnit -> roundHalfUp(value, decimals)
    fromUnit == 0 -> roundHalfUp(value / 2.54f, decimals)
    else -> roundHalfUp(value * 2.54f, decimals)
}

/** Inches shown as feet and whole inches, e.g. 65.2 gives "5Ft+5in". */
fun formatFeetInches(inches: Float): String = Math.round(inches).let { "${it / 12}Ft+${it % 12}in" }

/**
 * value is in kilometres; imperial output is miles, and both are turned into text by
 * formatTwoDecimals.
 */
fun formatDistance(value: Float, unit: Int): String {
    return when (unit) {
        0 -> {
            formatTwoDecimals(value)
        }
        else -> {
            val miles = value * 0.621371f
            formatTwoDecimals(miles)
        }
    }
}

/**
 * The input is metres; unit 0 returns it rounded to 2 decimals, otherwise 100 m gives 328.084 ft
 * before rounding.
 */
fun convertToFeet(distanceM: Float, unit: Int): Float {
    return when (unit) {
        0 -> {
            roundHalfUp(distanceM, 2)
        }
        else -> {
            val feet = distanceM * 3.28084f
            roundHalfUp(feet, 2)
        }
    }
}

fun roundDistance(value: Float, unit: Int, decimals: Int): Float {
    return when (unit) {
        0 -> {
            roundHalfUp(value, decimals)
        }
        else -> {
            val miles = value * 0.621371f
            roundHalfUp(miles, decimals)
        }
    }
}

fun convertWeight(fromUnit: Int, value: Float, toUnit: Int, decimals: Int): Float {
    // Unlike the other converters, the same-unit case returns value unrounded, so decimals has no
    // effect there.
    if (fromUnit == toUnit) return value

    return when (fromUnit) {
        0 -> {
            // For example, 70 kg gives 154.322 lb before rounding.
            val pounds = value * 2.2046f
            roundHalfUp(pounds, decimals)
        }
        else -> {
            val kg = value / 2.2046f
            roundHalfUp(kg, decimals)
        }
    }
}

/** Speed in km/h, or mph for imperial [unit]. */
fun convertSpeed(speedKmh: Float, unit: Int, decimals: Int): Float = roundDistance(speedKmh, unit, decimals)

/** Static-style access: UnitConverter.convertDistance(...). */
object UnitConverter {
    @JvmStatic fun convertDistance(fromUnit: Int, value: Float, toUnit: Int, decimals: Int): Float =
        app.units.convertDistance(fromUnit, value, toUnit, decimals)
    @JvmStatic fun convertLength(fromUnit: Int, value: Float, toUnit: Int, decimals: Int): Float =
        app.units.convertLength(fromUnit, value, toUnit, decimals)
    @JvmStatic fun formatFeetInches(inches: Float): String = app.units.formatFeetInches(inches)
    @JvmStatic fun convertWeight(fromUnit: Int, value: Float, toUnit: Int, decimals: Int): Float =
        app.units.convertWeight(fromUnit, value, toUnit, decimals)
    @JvmStatic fun convertToFeet(distanceM: Float, unit: Int): Float = app.units.convertToFeet(distanceM, unit)
    @JvmStatic fun roundDistance(value: Float, unit: Int, decimals: Int): Float = app.units.roundDistance(value, unit, decimals)
    @JvmStatic fun formatDistance(value: Float, unit: Int): String = app.units.formatDistance(value, unit)
    @JvmStatic fun convertSpeed(speedKmh: Float, unit: Int, decimals: Int): Float = app.units.convertSpeed(speedKmh, unit, decimals)
}
