/*
 * Hosts the tracking screen: it inflates its own layout, adds a NorleZoFragment for the chosen
 * motion type, and runs the pre-start overlay through TrackActionListener callbacks.
 * Launcher.start sends the type as an enum ordinal under key_type. setupFragment reads it back and
 * passes it on to the fragment the same way. The companion object keeps session flags and a timer
 * that all instances share.
 */
package com.norbefen.ui.activity.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityNorleZoBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrackViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norlezo.PreAnimationUpdateListener
import norlezo.TrackActionListener
import java.util.Timer

class NorleZoActivity : BaseActivity<TrackViewModel>(), TrackActionListener {

    override fun isStandardActivity(): Boolean = false

    lateinit var binding: ActivityNorleZoBinding

    object Launcher {
        fun start(context: Context, motionType: MotionType2) {
            val intent = Intent(context, NorleZoActivity::class.java)
            intent.putExtra("key_type", motionType.ordinal)
            context.startActivity(intent)
        }
    }

    /**
     * Ordinals travel through intents and fragment arguments, so reordering or inserting entries
     * changes which type a stored number means.
     */
    enum class MotionType2(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
        Run(R.drawable.svg_people_run, R.string.App_Motion_Run),
        Walk(R.drawable.svg_people_walk, R.string.App_Motion_Walk),
        Cycling(R.drawable.svg_people_bicycle, R.string.App_Motion_Cycling),
        Train(R.drawable.svg_people_train, R.string.App_Running37);
    }

    /**
     * Plays the lottie animation and waits for its duration in lifecycleScope, then hides the
     * overlay and runs next. If the lifecycle is destroyed first, next never runs.
     */
    override fun showWithCallback(next: () -> Unit) {
        binding.viewPre.preLottie.playAnimation()
        lifecycleScope.launch {
            delay(binding.viewPre.preLottie.duration)
            binding.viewPre.flPreStart.isVisible = false
            next()
        }
    }

    /**
     * Removing the old listeners first leaves PreAnimationUpdateListener as the only update
     * listener, so repeated calls don't stack listeners.
     */
    override fun hide() {
        binding.viewPre.tvPre.isVisible = true
        binding.viewPre.preLottie.removeAllAnimatorListeners()
        binding.viewPre.preLottie.removeAllUpdateListeners()
        binding.viewPre.preLottie.addAnimatorUpdateListener(PreAnimationUpdateListener(binding.viewPre))
        binding.viewPre.flPreStart.isVisible = true
    }

    override fun createContentView(): View {
        binding = ActivityNorleZoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) = setupFragment(savedInstanceState)

    fun setupFragment(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        // On recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second copy.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction().apply {
            // A missing extra defaults to 0, which is Run. An out-of-range value throws.
            val type = MotionType2.values().get(intent.getIntExtra("key_type", 0))
            val bundle = Bundle()
            bundle.putInt("key_type", type.ordinal)
            val fragment = NorleZoFragment()
            fragment.setArguments(bundle)
            add(R.id.fl, fragment)
            commit()
        }
    }

    companion object {
        var isLocationReady = false
        var timer: Timer? = null
        var isRunning = false
        // True from the start of a recording until the session is reset.
        var isRecording = false
        // Set once a recorded session has been finished.
        var isFinished = false
    }

    override fun onBackPressed() {
    }
}
