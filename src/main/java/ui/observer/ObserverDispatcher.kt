/*
 * One Observer class that plays two roles, chosen by type. Type 0 treats the target as a
 * BaseVmFragment and the value as the message for a loading dialog. Any other type treats the
 * target as a MotionGuideActivity and the value as a guide item to show. The loading path shares
 * dialogMap and visibilityMap with LoadingDismissObserver: a show sets the flag and waits one
 * second, and a dismiss within that window clears the flag so the dialog never appears.
 */
package ui.observer

import android.os.SystemClock
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import app.ext.AppScopes
import app.ext.dialogMap
import app.ext.visibilityMap
import app.ext.dpToPx
import com.airbnb.lottie.LottieCompositionFactory
import norlezo.ShowMessageAction
import com.bumptech.glide.Glide
import com.frame.work.base.fragment.BaseVmFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.MotionGuideActivity
import com.norbefen.ui.viewmodel.MotionGuideModel
import com.project.baseres.dialog.LoadingDialog
import java.io.FileInputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ObserverDispatcher(
    val target: Any,
    val type: Int
) : Observer<Any> {

    // The type selects which of the two observers this instance acts as.
    override fun onChanged(me: Any) {

        when (type) {
            // A target or value of the wrong type throws ClassCastException.
            0 -> (target as BaseVmFragment<*>).showDialogObserver(me as String)
            else -> (target as MotionGuideActivity).showContentFragment(me as MotionGuideModel.GuideItemState)
        }

    }

    private fun BaseVmFragment<*>.showDialogObserver(me: String) {
        val hostActivity = activity
        // showNow needs the activity's fragment manager, so a missing or finishing activity ends
        // the call early.
        if (hostActivity == null || hostActivity.isFinishing) {
            return
        }
        val threshold = 1000L
        val key = this::class.java.name

        val map = dialogMap
        var dialog = map[key]
        try {
            // A dialog is created only when there is no entry or its weak reference was cleared; a
            // reused dialog keeps the message it was created with.
            if (dialog?.get() == null) {
                dialog = WeakReference(LoadingDialog(me))
                map[key] = dialog!!
            }
        } catch (e: Exception) {
            // If creation fails, the show is dropped before the visibility flag is set.
            return
        }

        visibilityMap[key] = true

        AppScopes.scope.launch {
            // Show the dialog only if it is still wanted after the delay
            delay(threshold)
            // For example, a dismiss that arrives 400 ms after the show sets the flag false before
            // this check, so nothing is shown.
            if (visibilityMap[key] == true) {
                // The dialog is weakly held, so if it was collected during the delay nothing is
                // shown.
                dialog?.get()?.showNow(hostActivity.supportFragmentManager, key)
            }
        }
    }

    private fun MotionGuideActivity.showContentFragment(me: MotionGuideModel.GuideItemState) {
        val binding = mViewBind
        val item = me

        // A position of 0 or less hides the previous button, and any greater position shows it.
        if (item.position <= 0) binding.run {
            ivPre.visibility = View.GONE
        }
        if (item.position > 0) binding.run {
            ivPre.visibility = View.VISIBLE
        }

        // The page label is 1-based: position 2 with index 5 reads "3/5".
        binding.tvPage.text = item.run { "${position + 1}/$index" }
        binding.tvName.text = item.name
        remainingSeconds = item.duration
        timeoutSeconds = item.startTime
        binding.tvTime.text = viewModel.run { remainingSeconds.formatTime() }

        binding.tvLoading.visibility = View.GONE
        binding.ivControl.setBackgroundResource(R.drawable.step_count_img_531)
        binding.ivControl.foreground =
            AppCompatResources.getDrawable(this, R.drawable.step_count_img_117)
        binding.ivControl.elevation = 13.dpToPx(this).toFloat()
        // Items without the finished flag get only a static Glide image and return here, before
        // any speech, animation or timer is started.
        if (!item.finished) {
            binding.ivMotion.visibility = View.VISIBLE
            binding.lavMotion.visibility = View.GONE
            Glide.with(this)
                .load(item.iconUrl)
                .into(binding.ivMotion)
            return
        }
        // The start time is recorded only for the first item.
        if (item.position == 0) {
            startTime = SystemClock.elapsedRealtime()
        }
        isPaused = false
        binding.ivControl.setImageResource(R.drawable.step_count_img_1003)

        val howToSpeak = ShowMessageAction(this, item)

        // With autoPlay, a guide string is spoken first and the action runs afterwards through
        // nextAnimator; otherwise the action runs at once.
        if (item.autoPlay) speak(
            resources.getString(R.string.App_Guide_5),
            nextAnimator = { howToSpeak() }
        ) else howToSpeak.invoke()

        binding.lavMotion.pauseAnimation()
        if (item.restart.not()) {
            // The pivot is set to the view's centre before the progress animator starts.
            binding.lavMotion.pivotX = binding.lavMotion.width.toFloat() / 2
            binding.lavMotion.pivotY = binding.lavMotion.height.toFloat() / 2
            progressAnimator?.start()
        }

        item.videoUrl?.let {
            // videoUrl is read as a file path, so a missing file throws here; the Lottie task then
            // reports its result through the two listeners.
            val stream = FileInputStream(it)
            compositionTask = LottieCompositionFactory.fromJsonInputStream(stream, it)
            compositionTask?.addListener(compositionListener)
            compositionTask?.addFailureListener(compositionFailureListener)
        }

        // The old timer is cancelled first so that two countdowns never run together; seconds
        // become milliseconds, so 30 gives 30000.
        countDownTimer?.cancel()
        countDownTimer = GuideCountDownTimer(remainingSeconds * 1000L)
        countDownTimer?.start()

    }


}
