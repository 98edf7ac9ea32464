/*
 * Shows the highlighted chart value in a marker bubble centred above the touched point. The chart
 * calls refreshContent with the highlighted entry to set the text, and then calls getOffset to
 * place the bubble.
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
import android.util.Log
import logging.Logger

@SuppressLint("ViewConstructor")
class FitnessAltMarkerView(context: Context) :
    MarkerView(context, R.layout.fitness_marker_view) {

    @JvmField
    val contentText: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        Logger.log(Log.DEBUG, "refreshContent", "FitnessAltMarkerView")
        // Candle entries always show Utils.formatNumber(0f, 0, true), whatever values the entry holds.
        if (entry is CandleEntry) {
            val cee = entry as CandleEntry
            contentText.text = Utils.formatNumber(0f, 0, true)
        } else {
            val value = entry.y
            // Truncates toward zero. For 3.0f the cast gives 3, the compare below matches and "3"
            // is shown; for 3.5f it also gives 3, the compare fails and "3.5" is shown.
            val intVal = value.toInt()
            // remove the decimal point if it is an Integer
            if (intVal.toFloat() == value) contentText.text = intVal.toString()
            else contentText.text = value.toString()
        }
        // The base call comes after the text is set, so the marker is measured and laid out with
        // the new content.
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height, so the bubble's bottom centre
        // sits on the point; a 100x40 view gives (-50, -40).
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }
}
