/*
 * A bottom-sheet prompt that asks for a one-to-five star rating. It logs a show event, binds a
 * click handler to each of the five stars, the OK button and the close icon, then plays an opening
 * pass on all five stars that ends by starting the icon animator. A star tap goes through
 * selectRating into playAnim, which stores the rating and starts the animator sets one after
 * another on lifecycleScope. OK is enabled only once the tapped star's step has finished.
 * Submitting disables the stars and OK before handing off to SubmitRatingCoroutine.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.dialog.action.StaringDialogDotsAnimatorCallback
import app.dialog.action.StaringDialogIconAnimatorCallback
import app.dialog.action.StaringDialogViewsCollector
import app.dialog.action.SubmitRatingCoroutine
import app.ext.ViewClickBinder
import app.main.home.RatingPromptLambda
import app.util.date.ViewUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogStaringBinding
import com.norbefen.ui.base.BaseBottomDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom-sheet rating prompt. onCallBack and onDismiss are supplied by the caller (the defaults
 * serve a dialog the system recreates), and onDismiss runs on every call to dismiss().
 */
class StaringDialog(
    val onCallBack: (String) -> Unit = {},
    val onDismiss: RatingPromptLambda = RatingPromptLambda
) : BaseBottomDialogFragment() {
    // Set while the content view is inflated; initViews returns early if it is still null.
    var binding: DialogStaringBinding? = null
    // Written by playAnim just before its animations start, so after the opening pass it holds 5
    // until a star tap is accepted.
    var rating = DEFAULT_RATING
    // These three are built only on first access, which happens from initViews callbacks or from
    // dismiss.
    private val starViews by lazy { StaringDialogViewsCollector(this).invoke() }
    private val animatorSets by lazy { StaringDialogDotsAnimatorCallback(this).invoke() }
    private val iconAnimator by lazy { StaringDialogIconAnimatorCallback(this).invoke() }

    override fun createContentView(inflater: LayoutInflater, root: ViewGroup?) =
        DialogStaringBinding.inflate(inflater, root, false).also {
            expandOnStart = true
            binding = it
        }.root

    override fun initViews(savedInstanceState: Bundle?) {
        // Drop adjustResize and follow the keyboard height through a layout listener instead
        dialog?.window?.also { window -> KeyboardUtils.fixAndroidBug5497(window) }
        EventReporter.logSimpleEvent("Rate_Show")
        val binding = binding ?: return
        binding.tvRateTitle.text =
            getString(R.string.App_Rate2, getString(R.string.walk_app_name))
        ViewUtils2.expandTouchArea(binding.clStar, 20, 4)

        ViewClickBinder.bind(binding.ivStar1) {
            selectRating(1)
        }
        ViewClickBinder.bind(binding.ivStar2) {
            selectRating(2)
        }
        ViewClickBinder.bind(binding.ivStar3) {
            selectRating(3)
        }
        ViewClickBinder.bind(binding.ivStar4) {
            selectRating(4)
        }
        ViewClickBinder.bind(binding.ivStar5) {
            selectRating(5)
        }
        // Waiting for pre-draw lets the opening animation run on laid-out stars. Its callback only
        // shows ivAnim and starts the icon animator, swallowing any exception, so it never enables
        // OK.
        binding.ivStar5.doOnPreDraw {
            playAnim(5) {
                lifecycleScope.launch {
                    try {
                        this@StaringDialog.binding?.ivAnim?.visibility = View.VISIBLE
                        iconAnimator.start()
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // OK stays disabled until a tap's animation calls the Runnable passed by selectRating.
        binding.tvOk.isEnabled = false
        ViewClickBinder.bind(binding.tvOk) {
            // Disabling OK and every star before launching the submission blocks a second submit
            // or a rating change while it runs.
            binding.tvOk.isEnabled = false
            this.binding?.apply {
                ivStar1.isEnabled = false
                ivStar2.isEnabled = false
                ivStar3.isEnabled = false
                ivStar4.isEnabled = false
                ivStar5.isEnabled = false
            }
            lifecycleScope.launch { SubmitRatingCoroutine(this@StaringDialog)() }
        }
        ViewClickBinder.bind(binding.ivClose) { StaringDialogDismissListener(this).invoke() }
    }

    // Reading iconAnimator here creates it if it was never used. onDismiss runs after the base
    // dismiss.
    override fun dismiss() {
        super.dismiss()
        onDismiss()
        if (iconAnimator.isRunning) iconAnimator.cancel()
    }

    // For example, tapping star 3 while the icon animates cancels it, hides ivAnim, then plays 3
    // stars and enables OK.
    private fun selectRating(progress: Int) {
        if (iconAnimator.isRunning) {
            iconAnimator.cancel()
            binding?.ivAnim?.visibility = View.GONE
        }
        playAnim(progress, Runnable { binding?.tvOk?.isEnabled = true })
    }

    private fun playAnim(progress: Int, launchRate: Runnable?) {
        // Zero is the default rating and starts nothing.
        if (progress == 0) return
        try {
            var hasRunning = false
            animatorSets.forEach {
                if (it.isRunning) hasRunning = true
            }
            // A tap made while any set is still running is dropped whole: rating is unchanged and
            // OK is not enabled by it.
            if (hasRunning) return
            // Every star is reset to opaque at zero scale before the sets start.
            starViews.forEach { item ->
                item.alpha = 1f
                item.scaleX = 0f
                item.scaleY = 0f
            }
            rating = progress
            lifecycleScope.launch {
                // Sets start 100 ms apart and stop after index progress-1. For progress 3, sets 0
                // to 2 start at about 0, 100 and 200 ms, and the callback runs near 900 ms. Later
                // sets are not started.
                animatorSets.forEachIndexed { index, anim ->
                    withContext(Dispatchers.Main) { anim.start() }
                    // Stops before the callback if the dialog is no longer visible.
                    if (isVisible.not()) return@launch
                    delay(100)
                    if (index >= progress - 1) {
                        launchRate?.let {
                            delay(600)
                            withContext(Dispatchers.Main) { it.run() }
                        }
                        return@launch
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        private const val DEFAULT_RATING = 0
    }
}
