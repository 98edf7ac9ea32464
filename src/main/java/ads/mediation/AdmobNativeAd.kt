package ads.mediation

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ads.AdsContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import widget.NativeAdContainer

/**
 * ## Admob 原生广告实现
 *
 * 封装 Admob 原生广告的加载和渲染流程，支持自定义视图绑定。
 *
 * ### 加载流程
 * 1. 从 extras 的 `ZmABMo5P` 中解析价格（除以 100）
 * 2. 有 Context 时在主线程启动 [NativeAdLoadCoroutine]，否则通过 [onLoadFailed] 上报 -10008
 *
 * ### 渲染流程
 * 通过 [renderInto] 将 Admob 的 NativeAdView 渲染到调用方提供的 [NativeAdContainer] 中：
 * - 创建 NativeAdView 与 Admob 原生广告数据绑定
 * - 将 Admob 广告的各元素（标题、描述、按钮、图片、图标）同步到外部容器的对应视图
 * - 处理「广告」标签的展示逻辑（自定义 adFlagView 或默认生成）
 * - 最终将外部容器放置到 NativeAdView 中，再将 NativeAdView 添加到父容器
 *
 * @param callback 广告生命周期回调适配器
 */
class AdmobNativeAd(callback: AdCallbackAdapter) : AdProvider(callback) {
    var nativeAd: NativeAd? = null
    private var nativeAdView: NativeAdView? = null
    private var fallbackFlagView: TextView? = null
    private var unitId: String = ""
    @JvmField var price = -1.0
    @JvmField var priceText = ""
    private var cachedPrice: Double = -1.0

    /**
     * 加载 Admob 原生广告。
     *
     * 从 [map] 中提取价格参数 ZmABMo5P（价格乘以 100 后的值）
     *
     * @param placementId 广告单元 ID
     * @param map 广告参数 map，包含价格信息
     */
    override fun load(placementId: String, map: HashMap<String, Any?>) {
        try {
            priceText = map["ZmABMo5P"]?.toString() ?: ""
            if (priceText.isNotEmpty()){
                price = priceText.toDouble()/100
            }
        }catch (e :Throwable){
            e.printStackTrace()
        }
        // With no app context, onLoadFailed runs synchronously and nothing is launched.
        AdsContext.getAppContext()?.let { context ->
            GlobalScope.launch(Dispatchers.Main) { NativeAdLoadCoroutine(placementId, context, this@AdmobNativeAd, null).invokeSuspend(Unit) }
        }?: onError2(-10008, "ERROR_LOAD_NULL")
    }

    /**
     * 将 Admob 原生广告渲染到传入的 Container 中。
     *
     * ### 渲染步骤
     * 1. 将外部容器从原父容器中移除
     * 2. 创建 NativeAdView，将标题/描述/按钮/图片/图标视图绑定到 Admob 广告数据
     * 3. 处理「广告」标签：优先使用外部容器的自定义 adFlagView，否则默认生成
     * 4. 将外部容器添加到 NativeAdView 中
     * 5. 清空 [adContainer]，再将 NativeAdView 添加到其中
     *
     * @param adContainer 承载广告的父容器
     * @param nativeAdCon 业务方传入的广告视图容器
     * @return 渲染是否成功
     */
    override fun showNative(adContainer: ViewGroup, nativeAdCon: NativeAdContainer): Boolean {
        // With no loaded ad, no view is touched and false is returned.
        val adDataCopy = nativeAd ?: return false
        try {
            // 1. 先将 Container 从其父容器中分离，避免重复添加
            if (nativeAdCon.getParent() is ViewGroup) {
                val parentView = nativeAdCon.getParent() as ViewGroup
                parentView.removeView(nativeAdCon)
            }

            adContainer.visibility = View.VISIBLE
            nativeAdCon.visibility = View.VISIBLE

            // 2. 创建 NativeAdView，用于与 Admob 广告数据绑定
            var context = AdsContext.getAppContext()
            if (context == null){
                // When there is no app context, the container's own context is used for the
                // NativeAdView.
                context = nativeAdCon.context
            }
            nativeAdView?.destroy()
            nativeAdView = NativeAdView(context)

            // 3. 处理标题：将 Admob 广告标题同步到 SDK 容器的 TitleView 中
            nativeAdCon.titleView?.let {
                val titleView = it
                if (titleView is TextView) {
                    titleView.text = adDataCopy.headline
                }
                nativeAdView?.headlineView = titleView
            }

            // 4. 处理描述：将 Admob 广告正文同步到 SDK 容器的 DescView 中
            nativeAdCon.descView?.let {
                val descView = it
                if (descView is TextView) {
                    descView.text = adDataCopy.body
                }
                nativeAdView?.bodyView = descView
            }

            // 5. 处理操作按钮：将 Admob 广告的 CallToAction 文本同步到按钮中
            nativeAdCon.callToActionView?.let {
                val ctaView = it
                if (ctaView is TextView) {
                    ctaView.text = adDataCopy.callToAction
                }
                nativeAdView?.callToActionView = ctaView
            }

            // 6. 处理媒体视图：创建 Admob 的 MediaView 并添加到 SDK 容器中
            nativeAdCon.mediaView?.let { mediaContainer ->
                val mediaParent = mediaContainer
                mediaParent.removeAllViews()
                val mediaView = MediaView(nativeAdCon.context)
                mediaParent.addView(mediaView)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 13 is CENTER_IN_PARENT.
                val mediaLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                mediaLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                mediaView.layoutParams = mediaLayoutParams
                nativeAdView?.mediaView = mediaView
            }

            // 7. 处理图标视图：创建 ImageView 加载 Admob 广告图标
            nativeAdCon.adIconView?.let { iconContainer ->
                val container = iconContainer
                container.removeAllViews()
                val iconView = ImageView(nativeAdCon.context)
                container.addView(iconView)

                // These layout params are non-null only because addView above assigned default
                // ones; read before addView, they would be null.
                val iconLayoutParams = iconView.layoutParams
                iconLayoutParams.width = -1
                iconLayoutParams.height = -1

                val iconDrawable = adDataCopy.icon?.drawable
                if (iconDrawable != null) {
                    iconView.setImageDrawable(iconDrawable)
                }
                nativeAdView?.iconView = iconView
            }

            // 8. 处理「广告」标签：优先使用外部自定义的广告标识视图
            nativeAdCon.adFlagView?.let {
                // 使用业务方自定义的「广告」标签，直接绑定到 Admob 的 advertiserView
                nativeAdView?.advertiserView = it
            } ?: run {
                (fallbackFlagView?.parent as? ViewGroup)?.removeView(fallbackFlagView)
                val adFlagTextView = TextView(nativeAdCon.context)
                fallbackFlagView = adFlagTextView
                // Size and margins are raw pixels, not dp.
                val layoutParams = RelativeLayout.LayoutParams(50, 35)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.setMargins(15, 0, 15, 0)
                adFlagTextView.layoutParams = layoutParams
                adFlagTextView.setBackgroundColor(Color.argb(255, 234, 234, 234))
                adFlagTextView.gravity = Gravity.CENTER

                adFlagTextView.text = "Ad"
                adFlagTextView.textSize = 10f
                adFlagTextView.setTextColor(Color.argb(255, 45, 174, 201))

                nativeAdView?.advertiserView = adFlagTextView
                adFlagTextView.bringToFront()
                // The fallback label is added to the caller's container itself, not to
                // NativeAdView.
                nativeAdCon.addView(adFlagTextView)
            }

            // 9. 将 Admob 广告数据绑定到 NativeAdView，并将 AdChoices 视图置于最上层
            nativeAdView?.nativeAd = adDataCopy
            nativeAdView?.adChoicesView?.bringToFront()

            // 10. 将外部容器放置到 NativeAdView 中
            nativeAdView?.addView(
                nativeAdCon,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).let {
                    it.addRule(RelativeLayout.END_OF)
                    it
                }
            )

            // 11. 清空父容器旧内容，将 NativeAdView 添加到父容器
            adContainer.removeAllViews()
            val wrapLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            wrapLayoutParams.addRule(RelativeLayout.END_OF)
            adContainer.addView(nativeAdView, wrapLayoutParams)
            return true
        } catch (e: Throwable) {
            // A throw returns false, but views changed before it stay changed, and nativeAdCon may
            // already be detached from its old parent.
            e.printStackTrace()
            return false
        }
        
    }

    /** 销毁 Admob 广告资源，释放 NativeAdView 和 NativeAd 的引用 */
    override fun release() {
        // After this, isAdMissing returns true.
        nativeAdView?.destroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    /** 广告对象为空时视为缺失 */
    override fun isReleased(): Boolean = nativeAd == null

    /** 空实现 */
    override fun onPause() {}

    /** Native ads load through load. */
    override fun loadWithOptions(params: HashMap<String, Any?>, adUnitId: String, autoRefresh: Boolean) {
    }

    /** A native ad shows only in a native container. */
    override fun show(activity: Activity): Boolean = false

    override fun showInView(activity: Activity, container: ViewGroup): Boolean = false
}
