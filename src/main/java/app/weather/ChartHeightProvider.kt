package app.weather

import com.blankj.utilcode.util.m
import com.norbefen.ui.activity.weather.widget.WeatherLineChartView

class ChartHeightProvider(private val chartView: WeatherLineChartView) : () -> Float {
    override fun invoke(): Float {
        // Reads height on every call, so it follows the view's latest layout.
        return chartView.height.toFloat() - m.a(12f)
    }

}
