/*
 * Drives two kinds of animation through one update listener, chosen by type. With type 0 it fills
 * the body-fat calculator's progress bar. Once the value reaches 100 it swaps the calculating text
 * for a success icon and shows an ad. The ad's callback saves the entered profile to
 * AppPreferences, posts bus events, builds today's WeightEntity and opens the BMI or body-fat
 * result screen before finishing. Any other type scales the motion guide's animation view.
 */
package app.bodyfat

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import event.TabTwoEvent
import app.event.UserSettingsChangedEvent
import app.ext.AppScopes
import app.prefs.AppPreferences
import app.util.date.DateUtils
import clock.Clock2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.activity.bf.BodyFatCalculateActivity
import com.norbefen.ui.activity.bf.BodyFatCalculateResultActivity
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import com.norbefen.ui.activity.track.MotionGuideActivity
import com.norbefen.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity must match the type: a BodyFatCalculateActivity for type 0 and a
 * MotionGuideActivity for any other value; otherwise the casts below throw ClassCastException.
 */
class AnimatorUpdateHandler(val activity: BaseActivity<*>, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val realActivity = activity as BodyFatCalculateActivity
                // Type 0 needs an int animator whose values hit exactly 100; if it stops short of
                // 100 or skips it, the result flow below never starts.
                val progress = animator.animatedValue as Int
                realActivity.binding.layoutCustomizedAiCalculate.progressBar.setProgress(progress)
                if (progress == 100) {
                    realActivity.binding.layoutCustomizedAiCalculate.tvCalculating.setVisibility(View.GONE)
                    realActivity.binding.layoutCustomizedAiCalculate.ivSuccess.setVisibility(View.VISIBLE)
                    realActivity.lifecycleScope.launch {
                        // Runs on the activity's lifecycleScope, so the pause is dropped if the
                        // activity is destroyed first; it lets the success icon show briefly
                        // before the ad.
                        delay(100)
                        // A fromSource of "BMI" leads to the BMI result screen, which also marks
                        // the calculation as done and inserts the weight row; any other value,
                        // null included, leads to the body-fat result screen.
                        if (realActivity.fromSource == "BMI") {
                            realActivity.showAd("BMI_Calculate") {
                                AppScopes.mainScope.launch {
                                    AppPreferences.isCalculate = true
                                    // A failed MMKV write is only printed, so the preferences,
                                    // events and navigation still go ahead.
                                    try {
                                        MMKV.defaultMMKV()?.encode("key_is_calculate", true)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    // Each Clock2.now() call is a separate read, so the day
                                    // string, the month string and the timestamp come from three
                                    // reads.
                                    val dateValue = DateUtils.formatMillisByPattern(
                                        Clock2.now(), "yyyy-MM-dd"
                                    )
                                    // The profile is written before UserSettingsChangedEvent is
                                    // posted, so any listener reading AppPreferences on that event
                                    // sees the new values.
                                    AppPreferences.setUserGender(realActivity.genderValue)
                                    AppPreferences.setBirthTime(
                                        realActivity.bornTimeValue
                                    )
                                    AppPreferences.setUserHeight(
                                        realActivity.heightValue
                                    )
                                    AppPreferences.setUserWeight(
                                        realActivity.weightValue
                                    )
                                    // post the event through the application-scoped event bus
                                    val settingsEvent = UserSettingsChangedEvent()
                                    // Both events go through the EventBusCore from
                                    // ApplicationScopeViewModelProvider, each keyed by its event
                                    // class's name.
                                    val settingsCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                                    settingsCore.postEvent(settingsEvent, UserSettingsChangedEvent::class.java.name)
                                    // The weight comes back from
                                    // AppPreferences.getWeightOrDefault() after setUserWeight has
                                    // stored it; the two date fields use the "yyyy-MM-dd" and
                                    // "yyyy-MM" patterns.
                                    val weightEntity = WeightEntity(
                                        0,
                                        dateValue,
                                        DateUtils.formatMillisByPattern(Clock2.now(), "yyyy-MM"),
                                        AppPreferences.getWeightOrDefault(),
                                        Clock2.now()
                                    )

                                    // The row is inserted before TabTwoEvent is posted, so that
                                    // event goes out only after the insert call returns.
                                    SQLDatabase.getInstance().weightDao().insert(arrayOf(weightEntity))
                                    val tabEvent = TabTwoEvent()
                                    val tabCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                                    tabCore.postEvent(tabEvent, TabTwoEvent::class.java.name)
                                    // Starting the next screen and finishing run on the main
                                    // thread. Finishing after the start takes the calculator off
                                    // the back stack, so pressing back does not return to it.
                                    withContext(Dispatchers.Main) {
                                        BMICalculateResultActivity.IntentLauncher.start(
                                            realActivity, weightEntity
                                        )
                                        realActivity.finish()
                                    }

                                }
                            }
                        } else {
                            realActivity.showAd("Body_Fat_Calculate") {
                                AppScopes.mainScope.launch {
                                    val dateValue = DateUtils.formatMillisByPattern(
                                        Clock2.now(), "yyyy-MM-dd"
                                    )
                                    AppPreferences.setUserGender(realActivity.genderValue)
                                    AppPreferences.setBirthTime(
                                        realActivity.bornTimeValue
                                    )
                                    AppPreferences.setUserHeight(
                                        realActivity.heightValue
                                    )
                                    AppPreferences.setUserWeight(
                                        realActivity.weightValue
                                    )
                                    // post the events through the application-scoped event bus
                                    val settingsEvent = UserSettingsChangedEvent()
                                    val settingsCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                                    settingsCore.postEvent(settingsEvent, UserSettingsChangedEvent::class.java.name)
                                    val tabEvent = TabTwoEvent()
                                    val tabCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                                    tabCore.postEvent(tabEvent, TabTwoEvent::class.java.name)

                                    val weightEntity = WeightEntity(
                                        0,
                                        dateValue,
                                        DateUtils.formatMillisByPattern(Clock2.now(), "yyyy-MM"),
                                        AppPreferences.getWeightOrDefault(),
                                        Clock2.now()
                                    )

                                    withContext(Dispatchers.Main) {
                                        // A null fromSource is sent as an empty string, so the
                                        // "From" extra is always set.
                                        val from = realActivity.fromSource ?: ""
                                        val intent = Intent(
                                            realActivity, BodyFatCalculateResultActivity::class.java
                                        )
                                        intent.putExtra("From", from)
                                        // The entity goes to the result screen as the "key_data"
                                        // extra.
                                        intent.putExtra("key_data", weightEntity)
                                        realActivity.startActivity(intent)
                                        realActivity.finish()
                                    }
                                }

                            }
                        }

                    }
                }
            }

            else -> {
                val realActivity = activity as MotionGuideActivity
                // Other types expect a Float animator, whose value is used as the view's scale on
                // both axes.
                val progress = animator.animatedValue as Float
                var scale=progress
                // Negative values are mirrored above 1, e.g. -0.2 gives 1 - (-0.2) = 1.2, so the
                // view never gets a negative scale.
                if (progress<0) {
                    // 负数时，进行处理
                    scale =1-progress
                }

                realActivity.mViewBind.lavMotion.scaleX=scale
                realActivity.mViewBind.lavMotion.scaleY=scale
            }
        }
    }

}
