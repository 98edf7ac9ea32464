/*
 * Shows a how-to-use screen that closes when its confirm button is tapped. The show event is
 * logged only when "extra_key_from" holds a HowOpenSource. The click event is always logged, with
 * the style label, before finishing.
 */
package com.norbefen.ui.activity.heartrate

import app.ext.bindClick
import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeartRateHowBinding
import com.norbefen.ui.base.ToolbarActivity
import app.analytics.EventReporter

class HeartRateHowActivity : ToolbarActivity<BaseViewModel>() {

    private lateinit var binding: ActivityHeartRateHowBinding
    /**
     * The default stays CLICK when the extra is missing or of another type, and it is the label
     * used for the click event.
     */
    private var style = HowOpenSource.CLICK

    override fun createBodyView(): View {
        return binding.root
    }

    override fun createContentView(): View {
        binding = ActivityHeartRateHowBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.App_How)
        val extra = intent.getSerializableExtra("extra_key_from")
        if (extra is HowOpenSource) {
            style = extra
            EventReporter.logEvent2("HR_HowToUse_Show", "Style" to extra.label)
        }
        binding.tvKnow.bindClick {
            EventReporter.logEvent2("HR_HowToUse_IGOT_Click", "Style" to style.label)
            finish()
        }
    }

    enum class HowOpenSource(val label: String) {
        CLICK("Click"),
        AUTO("Auto"),
        HOME_MEASURE("Home_Measure");
    }
}
