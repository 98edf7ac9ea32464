/*
 * Rounds floats to a chosen number of decimal places through BigDecimal and formats them for
 * display, with static wrappers over the extensions. The float is widened to Double and its exact
 * binary value is rounded, not its printed digits. NaN or infinity makes the BigDecimal
 * constructor throw, so the rounding functions return 0f and formatting returns "0" for them.
 */
package app.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Drops a trailing ".0": 3.0f prints as "3.0" and becomes "3", while 3.5f stays "3.5".
 */
fun Float.floatToStringTrimZero(): String {
    return if (this.toString().endsWith(".0")) {
        this.toString().replace(".0", "", false)
    } else this.toString()
}

fun Float.roundHalfUp(decimalPlaces: Int): Float {
    return try {
        BigDecimal(this.toDouble()).setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble().toFloat()
    } catch (e: Exception) {
        0f
    }
}

fun Float.roundHalfDown(decimalPlaces: Int): Float {
    return try {
        BigDecimal(this.toDouble()).setScale(decimalPlaces, RoundingMode.HALF_DOWN).toDouble().toFloat()
    } catch (e: Exception) {
        0f
    }
}

/**
 * Whole values print with no decimal point, so 5f gives "5". Other values round half up to two
 * places, so 1.234f gives "1.23".
 */
fun Float.formatTwoDecimals(): String {
    if (this == 0f) {
        return "0"
    } else if (this == this.toInt().toFloat()) {
        return this.toInt().toString()
    } else {
        val result = try {
            BigDecimal(this.toDouble()).setScale(2, RoundingMode.HALF_UP)
                .toDouble()
                .toFloat()
                .toString()
        } catch (e: Exception) {
            "0"
        }
        return result
    }
}

/** Static shape: roundHalfUp(value, 2). */
@JvmName("roundHalfUpOf")
fun roundHalfUp(value: Float, decimalPlaces: Int): Float = value.roundHalfUp(decimalPlaces)

@JvmName("roundHalfDownOf")
fun roundHalfDown(value: Float, decimalPlaces: Int): Float = value.roundHalfDown(decimalPlaces)

@JvmName("formatTwoDecimalsOf")
fun formatTwoDecimals(value: Float): String = value.formatTwoDecimals()

/**
 * Same result as roundHalfUp.
 */
fun roundDecimal(value: Float, decimalPlaces: Int): Float = value.roundHalfUp(decimalPlaces)

/** Whole-number rounding (half up) for displayed values. */
object RoundingUtil {
    // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
    @JvmStatic
    fun round(value: Double): Long = Math.round(value)
}
