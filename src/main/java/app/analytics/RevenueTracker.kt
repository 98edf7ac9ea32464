/*
 * Keeps running ad-revenue totals in MMKV and turns them into Firebase and AppsFlyer events.
 * trackRevenue adds each value to several stored totals. RevenueAll is never reset here and drives
 * one-time milestone events during the first 24 hours after install. Three other totals are each
 * sent to Firebase once they pass their own threshold and are then reset to zero. Stored totals
 * are converted with a divide by 1000 before any comparison. trackAdImpression is separate: it
 * converts one impression's revenue the same way and reports it to Firebase for non-Admob
 * platforms and to AppsFlyer for every platform.
 */
package app.analytics

import android.os.Bundle
import android.util.Log
import com.frame.work.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import ad.type.AdType
import poly.ad.model.Platform
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import java.math.BigDecimal

/**
 * 收益追踪工具
 * 上报Firebase和AppsFlyer
 */
object RevenueTracker {

  //<editor-fold desc="收益追踪">
  // troas0_1 效果上报 0.1
  // troas0_05 效果上报 0.05
  // troas0_01 效果上报 0.01
  /**
   * 累加收益并按阈值上报事件
   */
  fun trackRevenue(value: Double) {
    // Each total is read, increased by value and written back before any threshold is checked, so
    // the checks below see the updated amounts.
    var tempRevenueAll: Double = MmkvHolder.getDouble("RevenueAll")
    tempRevenueAll += value
    MmkvHolder.putDouble("RevenueAll", tempRevenueAll)
    var tempRevenue: Double = MmkvHolder.getDouble("Revenue")
    tempRevenue += value
    MmkvHolder.putDouble("Revenue", tempRevenue)
    var tempRevenue001: Double = MmkvHolder.getDouble("Revenue001")
    tempRevenue001 += value
    MmkvHolder.putDouble("Revenue001", tempRevenue001)
    var tempRevenue002: Double = MmkvHolder.getDouble("Revenue002")
    tempRevenue002 += value
    MmkvHolder.putDouble("Revenue002", tempRevenue002)

    var tempRevenue005: Double = MmkvHolder.getDouble("Revenue005")
    tempRevenue005 += value
    MmkvHolder.putDouble("Revenue005", tempRevenue005)

    // 累计值按 1/1000 换算
    val totalRevenue = MmkvHolder.getDouble("RevenueAll")
    // A stored total of zero or less counts as 0; a stored 25.0 becomes 0.025.
    val revenueAll = if (totalRevenue > 0) totalRevenue / 1000 else 0.000000000
    val revenue = if (MmkvHolder.getDouble("Revenue") > 0) MmkvHolder.getDouble("Revenue") / 1000 else 0.000000000
    val revenue001 = if (MmkvHolder.getDouble("Revenue001") > 0) MmkvHolder.getDouble("Revenue001") / 1000 else 0.000000000
    val revenue005 = if (MmkvHolder.getDouble("Revenue005") > 0) MmkvHolder.getDouble("Revenue005") / 1000 else 0.000000000

    // 首次安装 24 小时内
    val isNewUser = (System.currentTimeMillis() - AppPreferences.appFirstInstallTime) < 24 * 60 * 60 * 1000L
    // The milestone checks are independent, so one call can fire several of them. For example, a
    // new user whose total reaches 0.065 fires 0020, 0040 and 0060, each at most once thanks to
    // logRevenueEventOnce's flag.
    if (revenueAll >= 0.020 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0020",revenueAll)
    }
    if (revenueAll >= 0.040 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0040",revenueAll)
    }
    if (revenueAll >= 0.060 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0060",revenueAll)
    }
    if (revenueAll >= 0.080 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0080",revenueAll)
    }
    if (revenueAll >= 0.100 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0100",revenueAll)
    }
    if (revenueAll >= 0.200 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0200",revenueAll)
    }
    if (revenueAll >= 0.300 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0300",revenueAll)
    }
    if (revenueAll >= 0.500 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0500",revenueAll)
    }
    if (revenueAll >= 0.600 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0600",revenueAll)
    }
    if (revenueAll >= 0.700 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0700",revenueAll)
    }
    if (revenueAll >= 0.800 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0800",revenueAll)
    }
    if (revenueAll >= 0.900 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_0900",revenueAll)
    }
    if (revenueAll >= 1.000 && isNewUser) {
      EventReporter.logRevenueEventOnce("Ad_Revenue_1000",revenueAll)
    }

    // This event fires once the bucket reaches 0.01, which is a stored total of 10. For example,
    // stored 7 plus 4 gives 11, so 0.011 is sent and the bucket goes back to 0.
    Logger.debug(Log.ERROR, "revenueTroas001->$revenue001", "RevenueReport", false)
    if (revenue001 >= 0.010) {
      val bd = Bundle()
      bd.putString("currency","USD")
      bd.putFloat("value",revenue001.toFloat())
      FirebaseAnalytics.getInstance(Ktx.app).logEvent("troas0_01",bd)
      Logger.log(Log.ERROR, "event troas0_01", "AgentReport", false)
      // Without this reset, every later call would send the event again with a growing value.
      MmkvHolder.putDouble("Revenue001", 0.000000000)
    }
    Logger.debug(Log.ERROR, "revenueTroas005->$revenue005", "RevenueReport", false)
    // Same flow as the 0.01 bucket with a 0.05 threshold; a stored 52 sends 0.052 and resets the
    // bucket.
    if (revenue005 >= 0.050) {
      val bd = Bundle()
      bd.putString("currency","USD")
      bd.putFloat("value",revenue005.toFloat())
      FirebaseAnalytics.getInstance(Ktx.app).logEvent("troas0_05",bd)
      Logger.log(Log.ERROR, "event troas0_05", "AgentReport", false)
      MmkvHolder.putDouble("Revenue005", 0.000000000)
    }
    Logger.debug(Log.ERROR, "revenueTroas->$revenue", "RevenueReport", false)
    // Same flow with the "Revenue" key and a 0.1 threshold, so a stored total of 100 or more
    // triggers it.
    if (revenue >= 0.100) {
      val bd = Bundle()
      bd.putString("currency","USD")
      bd.putFloat("value",revenue.toFloat())
      FirebaseAnalytics.getInstance(Ktx.app).logEvent("troas0_1",bd)
      Logger.log(Log.ERROR, "event troas0_1", "AgentReport", false)
      MmkvHolder.putDouble("Revenue", 0.000000000)
    }
  }

  /**
   * 记录广告展示
   * 收益按 1/1000 换算后上报
   */
  fun trackAdImpression(
    platform: Platform,
    showType: AdType,
    placementId: String,
    revenue: Double
  ) {
    // The Double becomes a BigDecimal, is divided by 1000 and rounded half-up to 9 places; 1.5
    // becomes 0.0015.
    val impressionRevenue: Double = BigDecimal(revenue).divide(BigDecimal(1000), 9, BigDecimal.ROUND_HALF_UP).toDouble()
    // Platforms are compared by name, so only Admob skips the Firebase ad_impression event. The
    // AppsFlyer events below still go out for Admob.
    if (platform.name != Platform.Admob.name) {
      val impressionParams = Bundle().apply {
        putString("ad_platform", "In-house")
        putString("ad_source",platform.name)
        putString("ad_format",showType.name)
        putString("ad_unit_name",placementId)
        putString("currency","USD")
        putDouble("value",impressionRevenue)
      }
      Ktx.app.let { FirebaseAnalytics.getInstance(it).logEvent("ad_impression",impressionParams) }
      Logger.debug(Log.ERROR, "AD_IMPRESSION-> 平台:${platform.name},价值:${impressionRevenue}", "EventReport", false)
    }
    // af_revenue is passed as a Double through the Pair<String, Any> vararg, unlike the Float
    // value sent to Firebase.
    EventReporter.logAppsFlyerEvent("ad_for_fb_purchase","af_revenue" to impressionRevenue,"af_currency" to "USD")
    // Reports 80% of impressionRevenue, e.g. 0.0015 becomes 0.0012.
    EventReporter.logAppsFlyerEvent("ad_for_fb_purchase_red","af_revenue" to impressionRevenue * 0.8,"af_currency" to "USD")
  }
//</editor-fold>

}
