/*
 * Marker for a chart highlight, inflated from a fixed layout. For each highlighted entry it fills
 * a value label and a date label, getting the date text from the caller's onGetDate callback
 * applied to the entry's x value. It then places itself centred above the touched point.
 */
package app.chart.marker

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.healthapplines.android.pedometer.R
import com.github.mikephil.charting.utils.Utils

/**
 * The constructor takes a callback, so this view can only be built in code, and the lint check for
 * the standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class ChartMarkerView(context: Context, val onGetDate: (Float) -> String?) : MarkerView(context, R.layout.layout_chart_marker) {
    private val weightText: TextView = findViewById(R.id.tv_weight)
    private val dateText: TextView = findViewById(R.id.tv_date)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        val xValue = entry.x
        // Candle entries get a fixed value from Utils.formatNumber(0f, 0, true) and keep the previously shown date.
        if (entry is CandleEntry) {
            weightText.text = Utils.formatNumber(0f, 0, true)
        } else {
            // 根据X值查询日期
            val newText = onGetDate.invoke(xValue)
            // A null from onGetDate sets null text, which leaves the date label empty.
            dateText.text = newText
            weightText.text = entry.y.toString()
        }
        // The base call comes after the texts change, so the marker is measured and laid out with
        // its new contents.
        super.refreshContent(entry, highlight)
    }

    /**
     * Shifts the marker left by half its width and up by its full height, so its bottom centre
     * sits on the point. For example, a 200×80 marker is drawn at (-100, -80) from the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }
}
