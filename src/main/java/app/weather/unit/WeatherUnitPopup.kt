/*
 * Popup offering two temperature-unit choices. Each option gets a listener that saves its unit,
 * passes it to the WeatherUiRefresher and dismisses the popup. A tap anywhere else on the content
 * also dismisses. Being focusable and outside-touchable, it closes on touches outside its bounds
 * too.
 */
package app.weather.unit

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import app.ext.bind
import app.ui.weather.WeatherUiRefresher
import com.blankj.utilcode.util.SizeUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.weather.WeatherParticularsActivity

class WeatherUnitPopup(
    activity: WeatherParticularsActivity,
    onClickLister: WeatherUiRefresher
) : PopupWindow(activity) {

    val activity: Activity = activity

    init {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.layout_weather_unit_pop, null)

        // Option taps are handled by their own listeners; this catches taps on the rest of the
        // content.
        contentView.setOnClickListener { dismiss() }

        contentView.findViewById<AppCompatTextView>(R.id.tv_unit_f)
            .bind(SelectFahrenheitListener(onClickLister, this))

        contentView.findViewById<AppCompatTextView>(R.id.tv_unit_c)
            .bind(SelectCelsiusListener(onClickLister, this))

        setContentView(contentView)

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The width is fixed at 167 dp converted to pixels, while the height follows the inflated
        // content.
        width = SizeUtils.dp2px(167f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = true
    }
}
