package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a numeric field inside [min, max]: an edit is refused when the text it would produce is
 * not a number in that range, unless it is a non-negative number below min that further digits may
 * still bring into range. An empty result and a lone "." are let through so the user can type.
 */
class MinMaxInputFilter(private val min: Float, private val max: Float) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty() || result == ".") return null
        val value = result.toFloatOrNull() ?: return ""
        return if (value in min..max || (value >= 0f && value < min)) null else ""
    }
}
