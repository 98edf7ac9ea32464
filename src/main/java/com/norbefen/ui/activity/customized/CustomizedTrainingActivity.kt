/*
 * Runs a seven-page questionnaire in a ViewPager2 with swiping turned off, so only the back arrow,
 * the system back action, Next and the plan page's link change the page. Each back or Next move
 * logs the step name of the page being left and sets the progress indicator from the pager index.
 * On the last page Next builds a CustomizedTraining from the view model's answers and hands it to
 * CustomizedCalculateActivity. The activity also closes itself when an ActivityFinishEvent arrives
 * on the application-wide bus.
 */
package com.norbefen.ui.activity.customized

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter
import app.event.ActivityFinishEvent
import app.ext.clicks
import app.prefs.AppPreferences
import app.units.UnitConverter
import app.util.date.ViewUtils2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.databinding.ActivityCustomizedTrainingBinding
import com.norbefen.model.CustomizedTraining
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.fragment.customized.ChooseAgeFragment
import com.norbefen.ui.fragment.customized.ChooseBmiAnalysisFragment
import com.norbefen.ui.fragment.customized.ChooseBodyFatAnalysisFragment
import com.norbefen.ui.fragment.customized.ChooseHeightWeightFragment
import com.norbefen.ui.fragment.customized.ChooseSportLevelFragment
import com.norbefen.ui.fragment.customized.ChooseTargetWeightFragment
import com.norbefen.ui.fragment.customized.ChooseTrainTimeFragment
import com.norbefen.ui.viewmodel.CustomizedTrainingViewModel
import kotlinx.coroutines.Dispatchers
import pager.PagerUtils

class CustomizedTrainingActivity: BaseActivity<CustomizedTrainingViewModel>() {

    private lateinit var binding : ActivityCustomizedTrainingBinding

    /**
     * Must equal the number of pages createFragment can return (indices 0 to 6); the last index,
     * 6, is what Next treats as the final page.
     */
    private val pageCount = 7

    object Launcher {
        /**
         * Logs the summary use event on every launch and passes the caller tag as the "From"
         * extra, which initView copies into the view model's note.
         */
        fun start(context: Context, from: String) {
            EventReporter.logSummaryEvent("Sum_CustomizedTrain_Use")
            val intent = Intent(context, CustomizedTrainingActivity::class.java)
            intent.putExtra("From", from)
            context.startActivity(intent)
        }
    }

    companion object{
        /**
         * Maps a pager index to the step name logged for a back click; indices 0 to 5 have their
         * own names, and any other index, in practice 6, logs ExercisePlan.
         */
        private fun trackBackClick(position: Int) {
            when (position) {
                0 -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "Age")
                1 -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "HeightWeight")
                2 -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "BMI")
                3 -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "BodyFatRate")
                4 -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "TargetWeight")
                5 -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "ActivityLevel")
                else -> EventReporter.logEvent2("Customized_Back_Click", "Style" to "ExercisePlan")
            }
        }
    }

    // Close this screen when the finish event is posted on the application-wide bus.
    override fun initObservers() {
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.observeEvent(
            this,
            ActivityFinishEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: ActivityFinishEvent ->
            finish()
        }
    }
    
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the first page back leaves the screen the usual way and logs Age; on a later page it
        // logs that page and steps back one, e.g. on page 3 it logs BodyFatRate and shows page 2
        // with progress 2.
        if (binding.vpContent.currentItem <= 0) {
            super.onBackPressed()
            trackBackClick(0)
        }else{
            trackBackClick(binding.vpContent.currentItem)
            binding.vpContent.currentItem = binding.vpContent.currentItem - 1
            binding.pbPoint.setProgress(binding.vpContent.currentItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set to draw under a transparent status bar before super.onCreate runs;
        // initView then fits the toolbar to the status bar.
        window.let {
            @Suppress("DEPRECATION")
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        // binding is lateinit and first set here; onBackPressed and initView throw if they run
        // before this.
        binding = ActivityCustomizedTrainingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, !isNightMode())
        ViewUtils2.fitStatusBar(binding.toolbar, 0)

        // A missing extra leaves note unchanged; the note later decides the from_training_progress
        // flag sent to the calculation screen.
        intent.getStringExtra("From")?.let {
            getViewModel().note = it
        }
        binding.ivBack.clicks { 
            onBackPressed()
        }
        binding.tvNext.clicks {
            // The Next event is logged for the page being left, before the page changes.
            when (binding.vpContent.currentItem) {
                0 -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "Age")
                1 -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "HeightWeight")
                2 -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "BMI")
                3 -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "BodyFatRate")
                4 -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "TargetWeight")
                5 -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "ActivityLevel")
                else -> EventReporter.logEvent2("Customized_Next_Click", "Style" to "ExercisePlan")
            }
            // On the last page the collected answers go to the calculation screen.
            if (binding.vpContent.currentItem >= pageCount - 1){
                // finish() only marks this activity to close, so the lines below still run and
                // start the calculation screen, which takes this screen's place.
                finish()
                // Height and weight pass through UnitConverter with the current unit system, while
                // the target weight goes as stored together with that unit system.
                val training = CustomizedTraining(
                    age = getViewModel().age,
                    height = UnitConverter
                        .convertLength(AppPreferences.unitSystem,
                            getViewModel().height, 0, 1),
                    weight = UnitConverter.convertWeight(AppPreferences.unitSystem,
                        getViewModel().weight, 0, 1),
                    loseWeight = getViewModel().targetWeight,
                    loseWeightUnit = AppPreferences.unitSystem,
                    bmrMultiple = getViewModel().activityFactor,
                    weightLoseCal = getViewModel().baseCalories,
                )

                // True only when the wizard was started with the tag Customized_TrainingProgress;
                // a restart from the result screen passes Customized_Result and so yields false.
                val fromTrainingProgress = getViewModel().note == "Customized_TrainingProgress"

                startActivity(
                    Intent(this, CustomizedCalculateActivity::class.java).apply {
                        putExtra("intent_key_customized_training", training)
                        putExtra("from_training_progress", fromTrainingProgress)
                    }
                )
            }else{
                // Setting the progress from the new index keeps indicator and pager in step, e.g.
                // Next on page 2 shows page 3 with progress 3.
                binding.vpContent.currentItem = binding.vpContent.currentItem + 1
                binding.pbPoint.setProgress(binding.vpContent.currentItem)
            }
        }
        binding.vpContent.apply {
            PagerUtils.setupViewPager(this)
            setUserInputEnabled(false)
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // FragmentStateAdapter ties pages to this activity's FragmentManager, so after
            // recreation pages can come back without createFragment being called.
            adapter = object : FragmentStateAdapter(this@CustomizedTrainingActivity){
                override fun getItemCount(): Int {
                    return pageCount
                }

                override fun createFragment(position: Int): Fragment {
                    return when(position){
                        0 -> ChooseAgeFragment()
                        1 -> ChooseHeightWeightFragment()
                        2 -> ChooseBmiAnalysisFragment()
                        3 -> ChooseBodyFatAnalysisFragment()
                        4 -> ChooseTargetWeightFragment()
                        5 -> ChooseSportLevelFragment()
                        else -> ChooseTrainTimeFragment().also {
                            // The plan page's link jumps straight back to the target-weight page,
                            // index 4, and moves the progress indicator to match.
                            it.onLinkClick = {
                                EventReporter.logEvent("Customized_ModifyTargetWeight_Click")
                                binding.vpContent.setCurrentItem(4)
                                binding.pbPoint.setProgress(4)
                            }
                        }
                    }
                }
            }
        }
        // A page restored by the FragmentManager skips createFragment, so its link is set here too.
        supportFragmentManager.fragments.filterIsInstance<ChooseTrainTimeFragment>().forEach {
            // Same handler as in createFragment, so a restored plan page jumps to page 4 just as a
            // new one does.
            it.onLinkClick = {
                EventReporter.logEvent("Customized_ModifyTargetWeight_Click")
                binding.vpContent.setCurrentItem(4)
                binding.pbPoint.setProgress(4)
            }
        }
    }
}
