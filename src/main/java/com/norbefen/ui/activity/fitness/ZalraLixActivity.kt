/*
 * Shows a workout result screen. The view binding is inflated first, then the header shows the
 * current time, the report shows zeroed distance, time, calories and speed, and the stretch and
 * heart-rate sections show or hide based on static flags on MotionSetActivity. As the map-ready
 * callback, it may move the camera to the stored last location, applies a night style in night
 * mode, and launches ResultSavePathCoroutine with the map on the main dispatcher.
 * createContentView must run before initView, because initView reads the lateinit binding.
 */
package com.norbefen.ui.activity.fitness

import android.os.Bundle
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope

import app.analytics.EventReporter
import clock.Clock2
import app.ext.bindClick
import app.zalralix.DetailHeartRateClick
import app.zalralix.ResultSavePathCoroutine
import app.zalralix.DetailStretchClick
import permission.PermissionChecker as PermissionUtils
import app.prefs.AppPreferences
import app.prefs.LastLocation
import app.util.date.DateUtils
import app.util.date.ViewUtils2

import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityZalraLixBinding
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.track.MotionSetActivity
import com.norbefen.ui.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZalraLixActivity : BaseActivity<BaseViewModel>(), OnMapReadyCallback {

    companion object {
        const val zero = 0
    }

    /**
     * Assigned in createContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityZalraLixBinding

    override fun onMapReady(map: GoogleMap) {
        // The camera moves to the saved last location at zoom 14 only when the check for both
        // location permissions returns false; otherwise it is left where it is.
        if (!PermissionUtils.hasPermissions(
                this,
                listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        ) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LastLocation.get(),
                    14f
                )
            )
        }
        if (isNightMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.mapstyle_night
                )
            )
        }
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = ResultSavePathCoroutine(map, this))
    }

    override fun createContentView(): View {
        mViewBind = ActivityZalraLixBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extras bundle and a missing key both give false, so the default is the
        // fresh-result layout.
        val isFromHistory = intent.extras?.getBoolean("keyIsFromHistory") ?: false
        applyStatusBarPadding(null, isLightStatusBar = isNightMode().not())
        mViewBind.run {
            ViewUtils2.setVisibility(llTitle, View.VISIBLE)
            ivClose.bindClick {
                finish()
            }
            tvHistory.bindClick {

            }
            if (isFromHistory) {
                tvHistory.visibility = View.GONE
            }
            tvShare.bindClick {
                val goType = GoType.GENERAL
                EventReporter.logSimpleEvent("Step_Result_Share_Click")
            }
            tvData.bindClick {

            }
            val nowTime = Clock2.now()
            // The time shown is when the screen is built, as month/day then 24-hour hours and
            // minutes.
            val formatTimestamp = DateUtils.formatTimestamp(nowTime, "MM/dd, HH:mm")
            tvDateTime.text = formatTimestamp
            viewData1.run {
                tvKmUnit.text = AppPreferences.getMotionLabelC()
                viewReport.run {
                    tvSpeedUnit.text = AppPreferences.getSpeedUnit()
                    // Every report value starts at zero, and nothing in this class changes it
                    // afterwards.
                    tvKm.text = zero.toString()
                    tvMotionTime.text = "00:00:00"
                    tvKal.text = zero.toString()
                    tvSpeed.text = zero.toString()
                }
            }
            viewAfter.run {
                // The static flags are read once, here, so a flag changed after initView does not
                // change these sections.
                root.setVisibility(if (MotionSetActivity.isRunningAfter) View.VISIBLE else View.GONE)
            }
            viewHeart.run {
                root.setVisibility(if (MotionSetActivity.isHeartRate) View.VISIBLE else View.GONE)
            }
        }
        mViewBind.viewAfter.root.bindClick(DetailStretchClick(this))
        mViewBind.viewHeart.root.bindClick(DetailHeartRateClick(this))

        // When opened from history the banner is hidden and no fade is scheduled.
        if (isFromHistory) {
            mViewBind.viewComplete.root.visibility = View.GONE
        } else {
            // Fade out the completion banner three seconds after it is first drawn
            OneShotPreDrawListener.add(
                mViewBind.viewComplete.root,
                DelayedFadeOutRunnable(
                    view = mViewBind.viewComplete.root,
                    binding = mViewBind,
                )
            )
        }

        // These two buttons are hidden on every entry path, regardless of isFromHistory.
        mViewBind.tvData.visibility = View.GONE
        mViewBind.tvShare.visibility = View.GONE
    }

    /**
     * The pre-draw listener runs this once, just before the banner's first draw. It then queues
     * FadeOutRunnable on the view's message queue to run 3000 ms later, so the banner is visible
     * for about three seconds.
     */
    class DelayedFadeOutRunnable(
        private val view: View,
        private val binding: ActivityZalraLixBinding,
    ) : Runnable {
        override fun run() {
            view.postDelayed(
                FadeOutRunnable(
                    binding = binding
                ),
                3000L
            )
        }
    }

    class FadeOutRunnable(
        private val binding: ActivityZalraLixBinding
    ) : Runnable {
        override fun run() {
            // Animates alpha to 0 with the default duration. The view stays VISIBLE and keeps its
            // place in the layout.
            binding.viewComplete.root.animate().alpha(0f).start()
        }
    }
}
