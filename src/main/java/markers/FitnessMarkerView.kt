/*
 * Shows the highlighted chart value as minutes and seconds in a marker bubble centred above the
 * touched point. Apart from candle entries, the y value is read as a decimal count of minutes and
 * split into whole minutes and a seconds remainder.
 */
package markers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

@SuppressLint("ViewConstructor")
class FitnessMarkerView(context: Context): MarkerView(context, R.layout.fitness_marker_view) {

    @JvmField
    val contentText: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        if (entry is CandleEntry) contentText.text = Utils.formatNumber(0f, 0, true)
        else {
            try {
                val value = entry.y.toDouble()
                // The whole part is minutes and the fraction times 60, truncated, is seconds: 5.75
                // gives q = 5 and r = 0.75, so 45 seconds and the text 5'45".
                val q = value.toInt()
                val r = (value - q)
                val text = String.format("%d'%02d\"", q, (r * 60).toInt())
                contentText.text = text
            } catch (e: Exception) {
                // If the formatting throws, falls back to the y value with no decimals and with
                // thousands grouping.
                contentText.text = Utils.formatNumber(entry.y, 0, true)
            }
        }
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }
}
