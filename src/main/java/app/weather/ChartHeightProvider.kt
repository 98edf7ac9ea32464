/*
 * On each call, returns the chart view's current height minus 12dp converted to pixels.
 */
package app.weather

import com.blankj.utilcode.util.SizeUtils
import com.norbefen.ui.activity.weather.widget.WeatherLineChartView

class ChartHeightProvider(private val chartView: WeatherLineChartView) : () -> Float {
    override fun invoke(): Float {
        return chartView.height.toFloat() - SizeUtils.dp2px(12f)
    }

}
