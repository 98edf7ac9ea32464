package markers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import m2.h_2
import p2.b_2
import u2.d_2
import u2.g_2
import util.Logger

@SuppressLint("ViewConstructor")
class FitnessAltMarkerView(context: Context) :
    h_2(context, R.layout.fitness_marker_view) {

    @JvmField
    val contentText: TextView = findViewById(R.id.tvContent)

    override fun b(entry: Entry, highlight: b_2) {
        Logger.log(3, "refreshContent", "FitnessAltMarkerView")
        // Candle entries always show g_2.d(0f), whatever values the entry holds.
        if (entry is CandleEntry) {
            val cee = entry as CandleEntry
            contentText.text = g_2.d(0f)
        } else {
            val value = entry.c()
            // toInt truncates, so 12.0 shows "12" and 12.5 shows "12.5"; values beyond Int range
            // never match and keep the float text.
            val intVal = value.toInt()
            // remove the decimal point if it is an Integer
            if (intVal.toFloat() == value) contentText.text = intVal.toString()
            else contentText.text = value.toString()
        }
        super.b(entry, highlight)
    }

    override fun getOffset(): d_2 {
        // width and height are zero until the view has been measured.
        return d_2(-(width / 2).toFloat(), (-height).toFloat())
    }
}
