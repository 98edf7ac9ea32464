/*
 * Base result screen for a heart-rate measurement. createContentView inflates the binding, and
 * initView then fills in the timestamp and banner, sizes the bar chart, attaches click handlers,
 * applies the index mask and hooks scroll events to refreshAds. refreshAds loads two native ad
 * slots as they come into view. Subclasses adjust behaviour through the open hooks for ad keys,
 * time, extras, masking and chart visibility. Back press runs prepareBackAd and then shows an
 * interstitial that carries a callback which finishes the activity.
 */
package com.norbefen.ui.activity.heartrate.result

import adconfig.AdPosition
import ad.type.AdType
import ad.control.AdControl
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityMeasureResultBinding
import com.norbefen.ui.base.ToolbarActivity
import app.util.date.DateUtils
import dimens.DensityUtils
import heartrate.result.ui.AdPlaceholderListener
import heartrate.result.ui.BarChartClickHandler
import heartrate.result.ui.CallbackAdListener
import heartrate.result.ui.ExpandTextClick
import heartrate.result.ui.HideAdAction
import heartrate.result.ui.HideSecondAdAction
import heartrate.result.ui.ResultCardClick
import heartrate.result.ui.ResultCloseClick
import heartrate.result.ui.ResultShareClick
import heartrate.result.ui.SecondAdPlaceholderListener
import heartrate.result.ui.ViewIndexClick
import app.ext.bindClick

open class MeasureResultActivity : ToolbarActivity<BaseViewModel>() {

  /**
   * Assigned in createContentView; because it is lateinit, any read before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mViewBind: ActivityMeasureResultBinding

  override fun createBodyView(): View = mViewBind.root

  open fun onPrepare() {}

  open fun onRefresh() {}

  open fun onReady() {}

  open fun onLoadComplete() {}

  override fun createContentView(): View {
    // Inflated before super runs so that createBodyView, which returns the binding root, has a
    // root to return.
    mViewBind = ActivityMeasureResultBinding.inflate(layoutInflater)
    return super.createContentView()
  }

  override fun initView(savedInstanceState: Bundle?) {
    resolveExtras(savedInstanceState)
    removeElevation(0f)
    with(mViewBind) {
      tvTime.text = DateUtils.formatTimestamp(getCurrentTime(), "yyyy-MM-dd HH:mm")
      AdControl.showBanner(bannerAd, bannerAdKey())
      viewBarchart.chartView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // Chart height is 55% of the screen minus 72dp; for a 2000 px screen at density 3 that is
        // (2000 − 216) × 0.55 ≈ 981 px.
        height = ((DensityUtils.screenHeight(this@MeasureResultActivity) -
            DensityUtils.dpToPx(72, this@MeasureResultActivity)) * 0.55f).toInt()
      }
      viewBarchart.tvChartAction?.bindClick(BarChartClickHandler(this@MeasureResultActivity))
      viewBarchart.groupChart?.visibility = if (isChartHidden()) View.GONE else View.VISIBLE
      viewBarchart.clChartAction?.bindClick(ResultShareClick(this@MeasureResultActivity))
      tvExplain2.bindClick(ExpandTextClick(this@MeasureResultActivity))
      onIndexMaskChanged(isIndexMasked())
      with(viewIndex) {
        groupMask.visibility = if (isIndexMasked()) View.VISIBLE else View.GONE
        // Content padding is cleared only when the mask is hidden; while the mask shows, the
        // layout's padding stays.
        if (groupMask.visibility == View.GONE) {
          viewContent.root.setPadding(0, 0, 0, 0)
        }
        tvViewChart.bindClick(ViewIndexClick(mViewBind))
        clLock.bindClick(ResultCardClick(this@MeasureResultActivity, mViewBind))
      }
      tvRecordHistory.bindClick(ResultCloseClick(this@MeasureResultActivity))
      val scrollChangeListener =
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
          if (scrollY > oldScrollY) {
            refreshAds()
          }
        }
      viewScroll.setOnScrollChangeListener(scrollChangeListener)
      arrayOf(viewScroll).forEach { view ->
        OneShotPreDrawListener.add(view) {
          refreshAds()
        }
      }
    }
    setRightMenuText(getString(R.string.App_OneceMore)) {
      finish()
    }
  }

  fun isSwipeBackEnabled(): Boolean = false

  // Shows a native ad once its slot becomes visible inside the scroll view.
  fun refreshAds() {
    val rect = Rect()
    mViewBind.viewScroll.getHitRect(rect)
    // getLocalVisibleRect overwrites rect with the slot's own visible area and returns whether any
    // part of the slot is on screen.
    val ad1Visible = mViewBind.viewAd.root.getLocalVisibleRect(rect)
    if (ad1Visible) {
      if (mViewBind.viewAd.root.tag != true &&
        (AdControl.isAdReady(AdType.NATIVE) ||
          mViewBind.viewAd.placeholderAd.visibility == View.VISIBLE)
      ) {
        // The tag marks a slot as already requested while it is in view; it resets to false once
        // the slot leaves view, so scrolling back to it requests again.
        mViewBind.viewAd.root.tag = true
        AdControl.showNative(
          mViewBind.viewAd.rlAd,
          AdPosition.Native1,
          "HR_Result",
          HideAdAction(this),
          AdPlaceholderListener(this),
        )
      }
    } else {
      mViewBind.viewAd.root.tag = false
    }
    // The second slot is checked only while its root is visible.
    if (mViewBind.viewAd2.root.visibility == View.VISIBLE) {
      val rect = Rect()
      mViewBind.viewScroll.getHitRect(rect)
      val ad2Visible = mViewBind.viewAd2.root.getLocalVisibleRect(rect)
      if (ad2Visible) {
        if (mViewBind.viewAd2.root.tag != true &&
          (AdControl.isAdReady(AdType.NATIVE) ||
            mViewBind.viewAd2.placeholderAd.visibility == View.VISIBLE)
        ) {
          mViewBind.viewAd2.root.tag = true
          AdControl.showNative(
            mViewBind.viewAd2.rlAd,
            AdPosition.Native1,
            resultAdKey(),
            HideSecondAdAction(this),
            SecondAdPlaceholderListener(this),
          )
        }
      } else {
        mViewBind.viewAd2.root.tag = false
      }
    }
  }

  open fun getEventPrefix(): String = ""

  open fun resultAdKey(): String = ""

  open fun bannerAdKey(): String = ""

  open fun secondaryAdKey(): String = ""

  open fun getCurrentTime(): Long = System.currentTimeMillis()

  /**
   * Prefers saved state over intent extras; initView calls it but ignores the returned bundle.
   */
  open fun resolveExtras(savedInstanceState: Bundle?): Bundle? =
    savedInstanceState ?: intent.extras

  open fun isIndexMasked(): Boolean = false

  open fun isChartHidden(): Boolean = false

  open fun onIndexMaskChanged(masked: Boolean) {}

  open fun prepareBackAd() {}

  private class ExitCallback(
    private val activity: MeasureResultActivity,
  ) : Function0<Unit> {
    override fun invoke() {
      // Exceptions from finish are swallowed so that they do not reach the ad listener.
      try {
        activity.finish()
      } catch (e: Exception) {
      }
    }
  }

  override fun onBackPressed() {
    val exitAction = ExitCallback(this)
    prepareBackAd()
    // super.onBackPressed is not called, so leaving the screen depends on CallbackAdListener
    // invoking exitAction.
    AdControl.showInter(
            this,
            "HR_Result_Back",
            CallbackAdListener(exitAction),
        true,
    )
  }

  override fun getToolbarColor(): Int {
    return R.color.c1_1_start
  }
}
