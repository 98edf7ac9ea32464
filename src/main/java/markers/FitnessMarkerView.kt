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

@SuppressLint("ViewConstructor")
class FitnessMarkerView(context: Context): h_2(context, R.layout.fitness_marker_view) {

    @JvmField
    val contentText: TextView = findViewById(R.id.tvContent)

    override fun b(entry: Entry, highlight: b_2) {
        if (entry is CandleEntry) contentText.text = g_2.d(0f)
        else {
            try {
                val value = entry.c().toDouble()
                val q = value.toInt()
                val r = (value - q)
                // The whole part comes first, then the fraction times 60, truncated and padded to
                // two digits: 5.5 gives 5'30" and 5.25 gives 5'15".
                val text = String.format("%d'%02d\"", q, (r * 60).toInt())
                contentText.text = text
            } catch (e: Exception) {
                contentText.text = g_2.d(entry.c())
            }
        }
        super.b(entry, highlight)
    }

    override fun getOffset(): d_2 {
        return d_2(-(width / 2).toFloat(), (-height).toFloat())
    }
}
