/*
 * Shows the pre-workout screen for one fitness plan day, which arrives as a parcelable under
 * "key_data" in the launching intent. Two pager tabs each host a FitnessReadyFragment for the same
 * plan, and the selected tab decides whether the start button sends FitnessGoActivity a machine or
 * an outdoor workout. On Android Q and later the activity-recognition permission gates the start
 * button. When it is missing, a lazily inflated guide overlay appears, and onResume re-checks so
 * the button text and rows follow the permission state. The companion's shared planKeys list
 * decides whether leaving shows an ad, and onDestroy removes this plan's key from it.
 */
package com.norbefen.ui.activity.fitness

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import imaging.GlideOptions as ImageOptions
import app.ext.setOnClick
import app.zalralix.FitnessTabAdapter
import app.util.date.ViewUtils2 as ViewUtils
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessReadyBinding
import com.norbefen.databinding.LayoutHealthPermissionGuideBinding
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.activity.track.MotionSetActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.fragment.fitness.FitnessReadyFragment
import intents.launchActivity
import app.analytics.EventReporter
import app.repository.FitnessRepository
import permission.PermissionChecker as PermissionHelper
import pager.PagerUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FitnessReadyActivity : BaseActivity<BaseViewModel>() {
    private lateinit var binding: ActivityFitnessReadyBinding

    /**
     * Set in onPageSelected. Value 1 marks the workout as Machine in both the analytics event and
     * the extras, and any other value means Outdoor.
     */
    private  var currentPage = 0

    /**
     * The ViewStub can be inflated only once, so lazy makes sure the first access inflates it and
     * every later access reuses the binding. Even the granted branch of refreshPermissionUi
     * inflates the stub, just to hide it.
     */
    private val guideBinding by lazy {
        LayoutHealthPermissionGuideBinding.bind(binding.vsPerGuide.inflate()).apply {
            ViewUtils.applyTopOffset(ivClose, 0)
            ViewUtils.applyTopOffset(tvSkip, 0)
            tvGet.setOnClick {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    // Request code 64 is not read here. When the system dialog closes, the
                    // activity resumes and onResume calls refreshPermissionUi, which updates the
                    // screen.
                    ActivityCompat.requestPermissions(this@FitnessReadyActivity,
                        arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), 64)
                }else{
                    // Below Q there is no runtime permission to ask for, so refreshing takes the
                    // granted branch and hides the guide.
                    refreshPermissionUi()
                }
            }
            tvSkip.setOnClick {
                // Hides only the overlay, so llHealthPer stays visible and tvGo keeps the
                // permission text until the next refresh finds the permission granted.
                root.visibility = View.GONE
            }
            ivClose.setOnClick { finish() }
        }
    }

    /**
     * A one-shot flag. While it is true, the next refresh that finds the permission denied leaves
     * the UI as it is and clears the flag, so the refresh after that shows the guide again.
     */
    var skipPermissionGuide = false

    fun refreshPermissionUi() {
        // Any exception from the check counts as granted, so a failing check never blocks the
        // start button.
        val granted = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionHelper.isGranted(
                    this,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            } else {
                true
            }
        } catch (e: Exception) {
            true
        }
        if (granted){
            guideBinding.root.visibility = View.GONE
            binding.tvGo.text = getString(R.string.App_Fitness33)
            binding.llWarmUp.visibility = View.VISIBLE
            binding.llHealthPer.visibility = View.GONE
            // The warm-up toggle is restored from MotionSetActivity's stored value each time the
            // permission is found granted.
            binding.ivWarmUp.isSelected= MotionSetActivity.isWarnUp
        }else{
          if(!skipPermissionGuide){
              EventReporter.logEvent2("HealthPermission_Show", "From" to "Train")
              guideBinding.root.visibility = View.VISIBLE
              binding.tvGo.text = getString(R.string.step_count_HealthPermission)
              binding.llWarmUp.visibility = View.GONE
              binding.llHealthPer.visibility = View.VISIBLE
          }
            else{
              skipPermissionGuide=false
          }
        }
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the extra again instead of the lateinit field, because initView may have finished
        // early on a missing extra and left the field unassigned.
        val fitnessPlanAll = intent.extras?.getParcelable<FitnessPlanWithAll>("key_data")
        val planKey = fitnessPlanAll?.fitnessPlanEntity?.let { buildPlanKey(it) }
      if(planKey!=null){
          planKeys.remove(planKey)
      }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the permission dialog or from
        // MotionSetActivity, so both the warm-up state and the permission UI refresh.
        refreshPermissionUi()
    }

    override fun createContentView(): View {
        binding = ActivityFitnessReadyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Sum_FitnessPlan_Use")
        EventReporter.logSimpleEvent("Train_PlanHome_Show")


        isNightMode()
        applyStatusBarPadding(null, false)
        ViewUtils.applyTopOffset(binding.llTop, 0)
        val fitnessPlanAll = intent.extras?.getParcelable<FitnessPlanWithAll>("key_data")
        // Without a plan nothing below can work, so the screen closes before fitnessPlanAll or
        // tabList are assigned.
        if (fitnessPlanAll == null) {
            finish()
            return
        }

        // Two titles, so the pager has two pages and the navigator two tabs.
        tabList = arrayListOf(resources.getString(R.string.App_Running31), resources.getString(R.string.App_Running32))

        this.fitnessPlanAll = fitnessPlanAll

        val navigator = CommonNavigator(this).apply {
            setAdjustMode(true)
            adapter = FitnessTabAdapter(this@FitnessReadyActivity, binding, this)
        }
        binding.topBar.navigator = navigator
        binding.vp.apply {
            PagerUtils.configure(this)
            // A limit of 3 is higher than the two pages, so both fragments stay alive while
            // switching tabs.
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(this@FitnessReadyActivity) {
                override fun getItemCount(): Int {
                    return tabList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Both positions build the same fragment for the same plan. The tab only
                    // matters through currentPage.
                    return if (position == 0)
                        FitnessReadyFragment(fitnessPlanAll)
                    else
                        FitnessReadyFragment(fitnessPlanAll)
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.topBar.onPageScrollStateChanged(state)

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)


                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    binding.topBar.onPageSelected(position)

                }
            })

            // Opens on tab 1 without animation, so by default the workout is reported and started
            // as Machine.
            setCurrentItem(1, false)
        }

        val fitnessType = fitnessPlanAll.fitnessPlanEntity.type
        val runningHint = FitnessRepository.getRunningHint(fitnessType)
        binding.tvType.text = runningHint

        // A custom plan shows its day position. Otherwise the week title and the day title are
        // joined with three spaces.
        if (fitnessPlanAll.fitnessPlanEntity.isCus) {
            binding.tvDaily.text = getString(
                R.string.App_Fitness_day_pos, fitnessPlanAll.fitnessPlanEntity.cusDayPos.toString()
            )
        } else {
            binding.tvDaily.text = getString(
                R.string.App_Running88, FitnessRepository.getFitnessTitle(fitnessPlanAll.fitnessPlanEntity.week)
            ) + "   " + getString(
                R.string.App_Running40, FitnessRepository.getFitnessTitle(fitnessPlanAll.fitnessPlanEntity.dayth)
            )
        }

        // The ad before closing is shown only when this plan's key is not yet in planKeys, and
        // finish runs from the ad's completion block.
        val callback = onBackPressedDispatcher.addCallback {
            if (planKeys.indexOf(buildPlanKey(fitnessPlanAll.fitnessPlanEntity)) == -1) {
                showAd("Train_Back") {
                    finish()
                }
            } else {
                finish()
            }
        }

        binding.ivClose.setOnClick {
            // The close icon goes through the same back logic, so it follows the same ad rule.
            callback.handleOnBackPressed()
        }



        binding.ivSetting.setOnClick {
            launchActivity(MotionSetActivity::class)
        }
        binding.ivMusic.setOnClick {

        }

        binding.llWarmUp.setOnClick {
            // Stores the inverse of the current toggle state, then flips the view, so the stored
            // preference and the view stay in step.
            MotionSetActivity.WarnUpPrefs.setWarnUp(!binding.ivWarmUp.isSelected)
            binding.ivWarmUp.isSelected = !binding.ivWarmUp.isSelected
        }
        binding.tvGo.setOnClick {
            //埋点

            when (fitnessPlanAll.fitnessPlanEntity.type) {
                // Type 1 is reported as Walking, and every other type as Running.
                1 ->
                    EventReporter.logEvent2(
                        "Plan_Start_Click", "From" to "Walking", "Type" to "${if (currentPage == 1) "Machine" else "Outdoor"}"
                    )
                else ->
                    EventReporter.logEvent2(
                        "Plan_Start_Click", "From" to "Running", "Type" to "${if (currentPage == 1) "Machine" else "Outdoor"}"
                    )
            }

            val granted = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            PermissionHelper.isGranted(
                                this,
                                Manifest.permission.ACTIVITY_RECOGNITION
                            )
                        } else {
                            true
                        }
                    } catch (e: Exception) {
                        true
                    }
            // A denied permission only shows the overlay and logs the event. Unlike
            // refreshPermissionUi, it leaves tvGo and the rows unchanged.
            if (!granted) {

                EventReporter.logEvent2("HealthPermission_Show", "From" to "Train")
                guideBinding.root.visibility = View.VISIBLE
            } else {
                // A plan whose fitnessBarList is empty makes the tap do nothing beyond the
                // analytics event.
                if (fitnessPlanAll.fitnessBarList.isNotEmpty()) {
                    val warmUp = binding.ivWarmUp.isSelected
                    val isMachine = currentPage == 1
                    val intent = Intent(this, FitnessGoActivity::class.java)
                    val props = Bundle()
                    props.putParcelable("keyFitnessData", fitnessPlanAll)
                    props.putBoolean("keyIsMachine", isMachine)
                    props.putBoolean("keyFitnessWarmUp", warmUp)
                    intent.putExtras(props)
                    startActivity(intent)
                    // Closes this screen so that going back from the workout does not return here.
                    finish()
                }
            }
        }
        Glide.with(this).load(fitnessPlanAll.fitnessPlanEntity.iconUrl)
            .apply(ImageOptions.defaultOptions())
            .into(binding.ivBg)

    }

    lateinit var fitnessPlanAll: FitnessPlanWithAll
    lateinit var tabList: List<String>

    companion object FitnessPlanHelper {

        // A companion field exposed as a static through @JvmField, so one list lasts for the whole
        // process and is shared by every instance of this screen.
        @JvmField
        val planKeys = ArrayList<String>()

        // Unique key of a plan day, empty when there is no plan entity
        fun buildPlanKey(plan: FitnessPlanEntity?): String {
            if (plan == null) {
                return ""
            }
            // For example, a custom plan with cusDateMillis 1000 gives "Cus_1000", and a standard
            // plan in week 2, day 3 gives "No_Cus_2_3".
            return if (plan.isCus) {
                "Cus_${plan.cusDateMillis}"
            } else {
                "No_Cus_${plan.week}_${plan.dayth}"
            }
        }

        fun launch(
            context: Context,
            fitnessPlanAll: FitnessPlanWithAll,
            onUnLockSuccess: () -> Unit
        ) {
            // Packs the plan under "key_data", the key that initView and onDestroy read back.
            val intent = Intent(context, FitnessReadyActivity::class.java)
            Bundle().apply{
                putParcelable("key_data", fitnessPlanAll)
                intent.putExtras(this)
                context.startActivity(intent)
            }
        }
    }


}
