/*
 * Shows the achievements home screen. It reads the entry source from the launching intent, logs a
 * show event with it, and binds five level views, one per LevelKind, each given that same source.
 * System back and the toolbar arrow both go through one dispatcher callback, which shows an ad
 * with a finish action instead of finishing directly. A shared IntRef is handed to the scroll
 * listener along with the binding. Starter is the entry point, and it writes the source as an enum
 * ordinal.
 */
package com.norbefen.ui.achieve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import ad.control.AdControl
import app.achieve.AchieveData
import app.achieve.ui.AchieveScrollListener
import app.analytics.EventReporter
import app.ext.ViewClickBinder
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityAchieveBinding
import com.norbefen.ui.base.BaseActivity
import kotlin.jvm.internal.Ref

class AchieveActivity : BaseActivity<BaseViewModel>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Decodes the ordinal that Starter.start writes. A missing extra gives index 0, which is
     * Report, and an ordinal outside the enum throws, so reordering Source changes which source
     * existing intents map to.
     */
    val source: Starter.Source by lazy { Starter.Source.values()[intent.getIntExtra(Starter.EXTRA_SOURCE, DEFAULT_INDEX)] }

    override fun createContentView(): View {
        binding = ActivityAchieveBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Assigned in createContentView and read throughout initView, so it must be inflated before
     * initView runs.
     */
    lateinit var binding: ActivityAchieveBinding

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logEvent("Achievement_Home_Show",
            "From" to source.name)

        applyStatusBarPadding(binding.toolbar, !isNightMode())
        val onBackPressed =
            onBackPressedDispatcher.addCallback {
                showAd("Achievements_Back", FinishAchieveActivityAction(this@AchieveActivity))
            }

        ViewClickBinder.onClick(binding.ivToolbarBack) {
            // Reuses the dispatcher callback so the toolbar arrow takes the same ad-then-finish
            // path as system back.
            onBackPressed.handleOnBackPressed()
        }

        ViewClickBinder.onClick(binding.tvRightMenu) {
            EventReporter.logEvent("Achievement_Home_Level_More_Click",
                "From" to source.name)
            AchieveTypeActivity.start(this@AchieveActivity, AchieveData.LevelKind.Level, source)
        }

        binding.levelView.bind(AchieveData.LevelKind.Level, this@AchieveActivity, source)
        binding.dailyStepView.bind(AchieveData.LevelKind.DailyStep, this@AchieveActivity, source)
        binding.signDaysView.bind(AchieveData.LevelKind.SignDays, this@AchieveActivity, source)
        binding.totalDaysView.bind(AchieveData.LevelKind.TotalDays, this@AchieveActivity, source)
        binding.totalDistanceView.bind(AchieveData.LevelKind.TotalDistance, this@AchieveActivity, source)

        var top = Ref.IntRef()
        val changeListener = AchieveScrollListener(top, binding, this@AchieveActivity)
        binding.scrollView.setOnScrollChangeListener(changeListener)

        AdControl.showBanner(binding.viewBanner, "Achievements")
    }

    object Starter {

        const val EXTRA_SOURCE = "from_source"

        @JvmStatic
        fun start(context: Context, source: Source) {
            val intent = Intent(context, AchieveActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source.ordinal)
            context.startActivity(intent)
        }

        enum class Source {
            Report, Me, Widget
        }
    }
}
