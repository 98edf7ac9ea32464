/*
 * Shows an image passed in the launching intent and offers buttons, each of which logs an
 * analytics event, returns RESULT_OK with an integer "extraType" to the caller and closes the
 * screen. All setup happens in initView: the window is set to draw behind a transparent status
 * bar, and then the click handlers are bound. The caller reads extraType from the result:
 * tvCasual, tvHard and llGiveUp send 2, tvUnknown sends 3 and tvContinue sends 1.
 */
package com.norbefen.ui.activity.train

import imaging.GlideOptions
import app.analytics.EventReporter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ext.ViewClickBinder
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityTrainGiveUpBinding
import com.norbefen.ui.base.BaseActivity

class TrainGiveUpActivity : BaseActivity<BaseViewModel>() {
    /**
     * Assigned in createContentView; initView dereferences it, so reading it before
     * createContentView runs throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivityTrainGiveUpBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initObservers() {
    }


    override fun onDestroy() {
        super.onDestroy()
    }
    override fun createContentView(): View {
        binding = ActivityTrainGiveUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }
    override fun initData() {

    }

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // ORing into the current flags keeps any flags already set on the decor view while adding
        // fullscreen layout and sticky immersive mode.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or option
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
        // Passing true asks for dark status bar icons, so they stay readable over the transparent
        // bar.
        BarUtils.setStatusBarLightMode(this,true)

        EventReporter.logSimpleEvent("Workout_Retain_Show")
        // Back presses are swallowed; the screen is left only through its buttons
        onBackPressedDispatcher.addCallback {

        }
        val imgUrl = intent.getStringExtra("imgUrl") ?: ""

        // Loads the image URL with the shared default Glide options into ivImage.
        Glide.with(this).load(imgUrl).apply(GlideOptions.defaultOptions()).into(binding.ivImage)

        // First of three handlers that all return extraType 2; they differ only in the analytics
        // event they log.
        ViewClickBinder.bindClick(binding.tvCasual) {
            EventReporter.logSimpleEvent("Workout_Retain_TakeaLook_Click")
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("extraType", 2)
            )
            finish()
        }

        ViewClickBinder.bindClick(binding.tvHard) {
            EventReporter.logSimpleEvent("Workout_Retain_TooHard_Click")
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("extraType", 2)
            )
            finish()
        }

        ViewClickBinder.bindClick(binding.llGiveUp) {
            EventReporter.logSimpleEvent("Workout_Retain_GiveUp_Click")
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("extraType", 2)
            )
            finish()
        }


        // This is the only button that returns extraType 3.
        ViewClickBinder.bindClick(binding.tvUnknown) {
            EventReporter.logSimpleEvent("Workout_Retain_DontKnowHowToDo_Click")
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("extraType", 3)
            )
            finish()
        }
        // This is the only button that returns extraType 1.
        ViewClickBinder.bindClick(binding.tvContinue) {
            EventReporter.logSimpleEvent("Workout_Retain_Continue_Click")
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("extraType", 1)
            )
            finish()
        }
    }
}
