/*
 * Collects the user's height (step 1) or weight (step 2) during onboarding, using rulers and input
 * dialogs in metric or imperial units. The step comes from the "step" intent extra. OK on step 1
 * saves the height and relaunches this same activity with step 2. OK on step 2 saves the weight,
 * posts a WeightChangedEvent and moves on through navigateNext. Height is held in parallel as cm,
 * ft and in fields, and weight as kg and lb; the ruler listeners keep each set in sync. setUnit
 * picks which panels show and seeds the rulers once they are laid out.
 */
package com.norbefen.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import app.analytics.EventReporter
import app.event.WeightChangedEvent
import app.ext.bindClick
import app.ext.roundHalfDown
import app.ext.roundHalfUp
import app.network.UserCenter
import app.prefs.AppPreferences
import app.splash2.EditHeightWeightScrollListener
import app.units.UnitConverter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeightWeightBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.CommonInputDialog
import com.norbefen.ui.view.RulerView
import ad.control.AdControl
import adconfig.AdPosition
import ad.type.AdType
import logging.Logger
import ad.callback.AdListener2
import poly.ad.model.Platform
import app.util.collection.CollectionsUtil
import java.util.Locale

class EditHeightWeightActivity : ToolbarActivity<BaseViewModel>() {
    companion object {
        /**
         * If MainBaseActivity is not in the foreground, this only finishes. Otherwise it opens
         * CalculateNeedStepActivity with every extra of the current intent, the "step" value
         * included, then finishes.
         */
        fun navigateNext(act: EditHeightWeightActivity) {
            if (!MainBaseActivity.isForeground) {
                act.finish()
                return
            }
            val intent = Intent()
            intent.setClass(act, CalculateNeedStepActivity::class.java)
            intent.putExtras(act.intent)
            act.startActivity(intent)
            act.finish()
        }
    }

    /**
     * A value of 1 means the height step and any other value the weight step; initView overwrites
     * it from the intent.
     */
    private var stepIndex: Int = 1
    var heightCm: Float = AppPreferences.userHeight
    /**
     * The converted stored height is divided by 12 and cut to its whole part, so 70.9 becomes 5.
     */
    var heightFt: Float =
        (UnitConverter.convertLength(0, AppPreferences.userHeight, 1, 1) / 12).toInt().toFloat()
    /**
     * Holds the remainder of the same converted height, as computed by
     * AppPreferences.getHoursMod12.
     */
    var heightIn: Float =
        AppPreferences.getHoursMod12(UnitConverter.convertLength(0, AppPreferences.userHeight, 1, 1))
    var weightKg: Float = AppPreferences.userWeight
    var weightLb: Float = UnitConverter.convertWeight(0, AppPreferences.userWeight, 1, 1)


    /**
     * 绑定[EditHeightWeightActivity]的Layout View
     */
    private lateinit var binding: ActivityHeightWeightBinding

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    /**
     * Has no body and calls no super, so the back key is swallowed and the user can only leave
     * through Skip or OK.
     */
    override fun onBackPressed() {

    }

    /**
     * On step 1 the ad container is hidden. On other steps, tag acts as a show-once flag while the
     * container is inside the scroll view's visible area. It is reset to false when the container
     * leaves that area, so scrolling back can request the ad again.
     */
    fun loadAd(binding: ActivityHeightWeightBinding) {
        if (stepIndex == 1) {
            binding.viewAd.root.visibility = View.GONE
            return
        }
        val scrollBounds = Rect()
        binding.viewScroll.getHitRect(scrollBounds)
        if (binding.viewAd.root.getLocalVisibleRect(scrollBounds)) {
            // Show the ad once: either it is ready, or the placeholder is still waiting for one
            if (binding.viewAd.root.tag != true && (AdControl.isAdReady(
                    AdType.NATIVE
                ) || binding.viewAd.placeholderAd.isVisible)
            ) {
                // The flag is set before showNative, so repeated calls while still visible do not
                // request a second ad.
                binding.viewAd.root.tag = true
                // The container is hidden if the ad is not shown and made visible on onAdShow;
                // onAdLoaded removes the placeholder.
                AdControl.showNative(
                    binding.viewAd.rlAd,
                    AdPosition.Native1, "Guide_2", onNotShow = {
                        binding.viewAd.root.visibility = View.GONE
                    }, object : AdListener2() {
                        override fun onAdShow() {
                            binding.viewAd.root.visibility = View.VISIBLE
                        }

                        override fun onAdLoaded(
                            platform: Platform,
                            adId: String,
                            revenue: Double
                        ) {
                            super.onAdLoaded(platform, adId, revenue)
                            binding.viewAd.placeholderAd.visibility = View.GONE

                        }
                    }
                )
            }
        } else {
            binding.viewAd.root.tag = false
        }

    }


   /**
    * The unit is persisted first, and only unitSystem == 1 selects the imperial tab. The branches
    * below test unit == 0, so any other value takes the imperial layout. Ruler positions are set
    * inside OneShotPreDrawListener, so they run after the ruler has been measured.
    */
   private fun setUnit(unit: Int) {
        AppPreferences.unitSystem = unit
        binding.tvImperial.isSelected = AppPreferences.unitSystem == 1
        binding.tvMetric.isSelected = AppPreferences.unitSystem != 1
        if (stepIndex == 1) {
            if (unit == 0) {
                binding.clHeight.visibility = View.VISIBLE
                binding.clHeightFt.visibility = View.GONE
                binding.clHeightIn.visibility = View.GONE
                binding.tvHeight.text = heightCm.toString()
                OneShotPreDrawListener.add(binding.rulerHeight, Runnable {
                    binding.rulerHeight.setDefaultSelectedScale(heightCm.toInt())
                })
            } else {
                binding.clHeight.visibility = View.GONE
                binding.clHeightFt.visibility = View.VISIBLE
                binding.tvHeightFt.text = heightFt.toString()
                binding.clHeightIn.visibility = View.VISIBLE
                binding.tvHeightIn.text = heightIn.toString()
                OneShotPreDrawListener.add(binding.rulerHeightFt, Runnable {
                    binding.rulerHeightFt.updateScale(91, true)
                    // The ft and in rulers count in tenths, so 5 ft maps to scale 50 and 12 in to
                    // 120.
                    binding.rulerHeightFt.setDefaultSelectedScale((heightFt * 10).toInt())
                })
                OneShotPreDrawListener.add(binding.rulerHeightIn, Runnable {
                    binding.rulerHeightIn.updateScale(121, true)
                    binding.rulerHeightIn.setDefaultSelectedScale((heightIn * 10).toInt())
                })
            }
            binding.clWeight.visibility = View.GONE
        } else {
            // Step 2 relabels the OK button and the title, hides every height panel and shows only
            // the weight panel.
            binding.tvOk.text = getString(R.string.App_Water17)
            binding.tvTitle.text = getString(R.string.step_count_YourWeight)
            if (unit == 0) {
                binding.tvWeightUnit.text =
                    resources.getString(R.string.step_count_Setup_MyInformation_UnitOfWeight)
            } else {
                binding.tvWeightUnit.text = resources.getString(R.string.step_count_lbs)
            }

            binding.clHeight.visibility = View.GONE
            binding.clHeightFt.visibility = View.GONE
            binding.clHeightIn.visibility = View.GONE
            binding.clWeight.visibility = View.VISIBLE
            val ruler = binding.rulerWeight
            if (unit == 0) {
                binding.tvWeight.text = weightKg.toString()
                // The values 501 and 1103 are one more than the whole-number clamps (500 kg,
                // 1102.3 lb) applied in the weight ruler listener.
                ruler.updateScale(501)
                OneShotPreDrawListener.add(ruler, Runnable {
                    binding.rulerWeight.setDefaultSelectedScale(weightKg.toInt())
                })
            } else {
                binding.tvWeight.text = weightLb.toString()
                ruler.updateScale(1103)
                OneShotPreDrawListener.add(ruler, Runnable {
                    binding.rulerWeight.setDefaultSelectedScale(weightLb.toInt())
                })
            }
        }
    }


    override fun createContentView(): View {
        // binding is assigned before super.createContentView(), so createBodyView finds it set if
        // it is called from there.
        binding = ActivityHeightWeightBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppPreferences.setNewUserGuide()
        // The step defaults to 1 when the extra is absent.
        stepIndex = intent.getIntExtra("step", 1)
        val u = binding

        if (stepIndex == 1) {
            EventReporter.logSimpleEvent("NewUser_High_Show")
        } else {
            EventReporter.logSimpleEvent("NewUser_Weight_Show")
        }

        val country: String = Locale.getDefault().getCountry()
        Logger.e(7, "country==$country", null, false)

        // A height that truncates to exactly 10 ft is shown as 9 ft 12 in, so feet never go above
        // 9. The height ruler listener applies the same rule.
        if(heightFt ==10f){
            heightFt = 9f
            heightIn = 12f
        }
        setToolbarTitle(getString(R.string.step_count_YourInformation))
        if (MainBaseActivity.isForeground) {
            setupStatusBar(activity = this)
        }

        val LIST_US_CA_GB: List<String?> =
            CollectionsUtil.toArrayList("US", "GB", "CA") as List<String?>

        // A US, GB or CA locale forces imperial on every launch of this screen, overriding any
        // stored choice.
        if (LIST_US_CA_GB.contains(country.uppercase())) {
            AppPreferences.unitSystem = 1
        }
        // This runs after stepIndex is read, so setUnit lays out the panels for the right step.
        setUnit(AppPreferences.unitSystem)
        u.tvMetric.bindClick {
            setUnit(0)
        }
        u.tvImperial.bindClick {
            setUnit(1)
        }

        u.clHeight.bindClick {
            CommonInputDialog(
                type = 7,
                defaultValue = heightCm,
                onResult = HeightSliderListener(this, u)
            ).show(supportFragmentManager)
        }

        u.clHeightFt.bindClick {
            CommonInputDialog(
                type = 8,
                defaultValue = heightFt,
                onResult = FeetSliderListener(this, u)
            ).show(supportFragmentManager)
        }

        u.clHeightIn.bindClick {
            CommonInputDialog(
                type = 9,
                defaultValue = heightIn,
                onResult = InchSliderListener(activity = this, u)
            ).show(supportFragmentManager)
        }

        u.clWeight.bindClick {
            // The dialog's default follows the current unit, kg unless unitSystem is 1.
            CommonInputDialog(
                type = 2,
                defaultValue = if (AppPreferences.unitSystem != 1) weightKg
                else weightLb,
                onResult = WeightSliderListener(activity = this, u)
            ).show(supportFragmentManager)
        }

        u.tvSkip.bindClick {
            if (stepIndex == 1) {
                EventReporter.logSimpleEvent("NewUser_High_Skip_Click")
            } else {
                EventReporter.logSimpleEvent("NewUser_Weight_Skip_Click")
            }
            navigateNext(this)
        }
        u.tvOk.bindClick {
            if (stepIndex == 1) {
                EventReporter.logSimpleEvent("NewUser_High_Next_Click")
                // The height is always saved in cm; the ft/in listeners keep heightCm up to date.
                AppPreferences.setUserHeight(heightCm)
                val intent = Intent()
                intent.setClass(this, EditHeightWeightActivity::class.java)
                // step=2 is written into this activity's own intent, and then all its extras are
                // copied. Any other extras therefore travel to the relaunched screen.
                this.intent.putExtra("step", 2)
                intent.putExtras(this.intent)
                startActivity(intent)
                finish()
            } else {
                // weightKg is saved even when lb is shown, because the lb branch of the weight
                // listener recomputes weightKg on every stop.
                UserCenter.saveUserWeight(weightKg)
                EventReporter.logSimpleEvent("NewUser_Weight_Next_Click")
                val event = WeightChangedEvent()
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                // The event goes to the application-scope event bus, keyed by the event class
                // name.
                core.postEvent(event, WeightChangedEvent::class.java.name)
                navigateNext(this)
            }
        }

        // loadAd waits for the first layout, so the hit and visible rects it compares are
        // measured.
        OneShotPreDrawListener.add(u.root, Runnable {
            loadAd(u)
        })


        u.rulerHeight.also {
            it.setOnScrollStopListener(object : RulerView.ScrollStopListener {
                override fun onScrollStopped(selectedValue: Int) {
                    // The ruler gives whole numbers, so the old fraction (rounded half down to 2
                    // places) is kept. For example, 170.4 with the ruler stopped at 172 gives
                    // 172.4. The value is clamped at 304.8, and the ruler is snapped back to the
                    // whole part.
                    heightCm = (selectedValue + roundHalfDown(heightCm % 1, 2))
                    if (heightCm > 304.8) {
                        heightCm = 304.8f
                    }
                    u.rulerHeight.setDefaultSelectedScale(heightCm.toInt())

                    // Feet and inches are recomputed from the new cm value, with the same 10 ft to
                    // 9 ft 12 in rule as in initView.
                    heightFt =
                        (UnitConverter.convertLength(0, heightCm, 1, 1) / 12).toInt().toFloat()
                    if(heightFt == 10f){
                        heightFt = 9f
                        heightIn = 12f
                    }else{
                        heightIn = AppPreferences.getHoursMod12(
                            UnitConverter.convertLength(
                                0,
                                heightCm,
                                1,
                                1
                            )
                        )
                    }


                    u.tvHeight.setText(heightCm.toString())
                }
            })
        }

        u.rulerHeightFt.also {
            it.setOnScrollStopListener(object : RulerView.ScrollStopListener {
                override fun onScrollStopped(selectedValue: Int) {
                    // The ruler value is in tenths, so 55 gives 5.5 ft. Total inches (ft*12 +
                    // heightIn) are converted back to cm and rounded half up to 2 places.
                    val ft = (selectedValue / 10.0f)

                    heightCm = roundHalfUp(
                        UnitConverter.convertLength(
                            1,
                            (ft * 12) + heightIn,
                            0,
                            1
                        ), 2
                    )
                    heightFt = roundHalfUp(ft, 2);

                    u.tvHeightFt.setText((roundHalfUp(ft, 2)).toString())
                }
            })
        }

        u.rulerHeightIn.also {
            it.setOnScrollStopListener(object : RulerView.ScrollStopListener {
                override fun onScrollStopped(selectedValue: Int) {
                    val `in` = selectedValue / 10.0f
                    // Same conversion as the feet ruler: the stored whole feet plus the newly
                    // selected inches, in tenths, give the new cm value.
                    heightCm = roundHalfUp(
                        UnitConverter.convertLength(
                            1,
                            heightFt * 12 + `in`,
                            0,
                            1
                        ),
                        2
                    )

                    heightIn = roundHalfUp(`in`, 2);
                    u.tvHeightIn.setText((roundHalfUp(`in`, 2)).toString())
                }
            })
        }

        u.rulerWeight.also {
            it.setOnScrollStopListener(object : RulerView.ScrollStopListener {
                override fun onScrollStopped(selectedValue: Int) {
                    // The branch follows unitSystem and not the ruler. Each branch keeps the
                    // previous fraction like the height ruler, clamps, then derives the other unit
                    // rounded half up to 2 places.
                    if (AppPreferences.unitSystem == 0) {
                        weightKg = (selectedValue + roundHalfDown(weightKg % 1, 2))
                        if (weightKg > 500.0) {
                            weightKg = 500.0f
                        }
                        weightLb = roundHalfUp(
                            UnitConverter.convertWeight(
                                AppPreferences.unitSystem, weightKg, 1, 1
                            ), 2
                        )
                        u.tvWeight.setText(weightKg.toString())
                    } else {
                        weightLb = (selectedValue + roundHalfDown(weightLb % 1, 2))
                        // 1102.3 is the lb clamp; weightKg is then converted from the clamped
                        // value, so both fields stay consistent.
                        if (weightLb > 1102.3) {
                            weightLb = 1102.3f
                        }
                        weightKg = roundHalfUp(
                            UnitConverter.convertWeight(
                                AppPreferences.unitSystem, weightLb, 0, 1
                            ), 2
                        )
                        u.tvWeight.setText(weightLb.toString())
                    }
                }
            })
        }

        // The scroll listener gets the activity and binding, so it can act on this screen's views
        // as the user scrolls.
        val c = EditHeightWeightScrollListener(this, u)
        u.viewScroll.setOnScrollChangeListener(c)
    }
}
