/*
 * Fades the detail screen's top bar and status bar between c1_1_start and transparent as the page
 * scrolls. heightRef is read on every scroll event, so a value set after construction takes
 * effect. After the colour update, the fragment shown in the pager checks its native view against
 * the scroll view's hit rectangle and tries to load its ad.
 */
package prilelix.detail

import activity.tracker.ActivityStack
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.business.faq.activity.PrileLixDetailActivity
import kotlin.jvm.internal.Ref
import dimens.DensityUtils as DensityUtil

/**
 * 滑动监听
 */
class PrileLixScrollListener(
	private val heightRef: Ref.FloatRef,
	private val activity: PrileLixDetailActivity
) : View.OnScrollChangeListener {
	override fun onScrollChange(
		v: View,
		scrollX: Int,
		scrollY: Int,
		oldScrollX: Int,
		oldScrollY: Int
	) {
		// 按剩余高度 (height - scrollY，最小为 0) 占 height 的比例，在 c1_1_start 与透明之间渐变
		var alphaRatio = heightRef.element - scrollY
		if (alphaRatio < 0) alphaRatio = 0f
		// For example, with height 400, scrollY 100 gives 0.75, and scrollY 500 is clamped to 0.
		alphaRatio /= heightRef.element

		val bgAlphaColor = DensityUtil.evaluateColor(
			alphaRatio,
			color(R.color.c1_1_start),
			color(R.color.transparent)
		)
		activity.binding.topBar.setBackgroundColor(bgAlphaColor)

		val window = activity.window
		// The translucent flag is cleared and bar backgrounds are enabled because statusBarColor
		// has no effect without them.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		window.statusBarColor = bgAlphaColor

		val rect = Rect()
		activity.binding.scrollView.getHitRect(rect)

		// fragmentMap is keyed by page index; if the page has no entry yet, the ad check is
		// skipped.
		val currentFragment = activity.fragmentMap[activity.binding.viewPager.currentItem]
		currentFragment?.let { f ->
			f.binding.scienceView.checkNativeVisibility(rect)
			f.loadAd(null)
		}
	}

	// 优先使用当前界面的 Context，没有时退回 Application
	private fun color(resId: Int): Int {
		val context = ActivityStack.getTopActivity() ?: Ktx.app
		return ContextCompat.getColor(context, resId)
	}

}
