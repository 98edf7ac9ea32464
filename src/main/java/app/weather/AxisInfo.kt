/*
 * Pairs a chart axis value with its display label, which defaults to the float's toString.
 * Equality compares value through compareTo rather than ==, alongside the label.
 */
package app.weather

class AxisInfo(val value: Float, val showText: String = value.toString()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AxisInfo) return false
        if (value.compareTo(other.value) != 0) return false
        if (showText != other.showText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + showText.hashCode()
        return result
    }

    override fun toString(): String {
        return "AxisInfo(value=$value, showText=$showText)"
    }


}
