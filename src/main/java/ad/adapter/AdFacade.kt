/*
 * Routes ad calls by ad type to one controller each, converts platform IDs to numeric codes and
 * back, and runs the consent request flow. Every ad call looks up its controller in the fixed
 * adapters map, so a type without an entry makes the call do nothing. requestConsent sets
 * ConsentFlow.isRequesting before starting the update. It clears the flag on each path except the
 * one that shows a consent form.
 */
package ad.adapter

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import ads2.AdController
import ad.type.AdType
import consent.ConsentFlow
import consent.ConsentHelper
import listener.AdEventListener
import ad.callback.AdListener2
import poly.ad.model.Platform
import scene.AdScene

/**
 * 广告中介工具
 */
object AdFacade {
    /**
     * Built once when the object is first used. AdType.All has no entry, so a lookup with it
     * returns null.
     */
    @JvmField
    val adapters :Map<AdType, AdController> = mapOf(
        AdType.OPEN  to OpenAdLoader(),
        AdType.INTER to InterstitialAds(),
        AdType.NATIVE to NativeAdManager(),
        AdType.BANNER to BannerAds(),
        AdType.REWARD to RewardAdLoader())

    @JvmField
    var reporter : AdEventListener? = null

    @JvmStatic
    fun asApplication(context: Application): Application {
        return context
    }

    @JvmStatic
    fun showSceneAd(adType: AdType, sceneId: String) {
        adapters[adType]?.showAd(sceneId)
    }

    /**
     * Returns the controller's score, or -1.0 when the type has no controller or the score is
     * null; for example AdType.All gives -1.0.
     */
    fun getEcpm(adType: AdType, scene: String?): Double {
        return adapters[adType]?.getScore(scene)?: -1.0
    }


    @JvmStatic
    fun log(message:String){
        // Logging is disabled.
    }

    /**
     * Maps a platform's id to its numeric code, for example Platform.Admob.id gives 4; an id not
     * listed gives -1.
     */
    @JvmStatic
    fun platformToCode(platform: Int):Int{
        return when(platform){
            Platform.Admob.id->4
            Platform.Facebook.id->11
            Platform.Applovin.id->9
            Platform.Pangle.id->6
            Platform.Mintegral.id->14
            Platform.Inmobi.id->13
            Platform.Vungle.id->12
            Platform.Topon.id->26
            else->-1
        }
    }

    @JvmStatic
    fun codeToPlatform(code: Int): Platform {
        // Maps a numeric code back to a Platform, for example 26 gives Platform.Topon; a code not
        // listed gives Platform.UnName.
        return when(code){
            4->Platform.Admob
            11->Platform.Facebook
            9->Platform.Applovin
            6->Platform.Pangle
            14->Platform.Mintegral
            13->Platform.Inmobi
            19->Platform.Bigo
            26->Platform.Topon
            else->Platform.UnName
        }
    }

    /**
     * A null platformId is logged as any placement and passed on as null. If the type has no
     * controller, nothing is loaded and callBack is never called.
     */
    fun showAd(context: Activity, adType: AdType, platformId: String?, sceneId: String, callBack: AdListener2, sceneBean: AdScene?) {
        adapters[adType]?.apply {
            if (platformId ==null){
                log("触发显示 ${adType.name} placementId:任意")
            }else {
                log("触发显示 ${adType.name} placementId:$platformId")
            }
           this.loadAd(context, platformId, sceneId, callBack, sceneBean, false)
        }
    }

    // 调用同意更新UI，返回是否已同意
    @JvmStatic
    fun requestConsent(context: AppCompatActivity, onResult: (Boolean) -> Unit):Boolean {
        val callback = ConsentCallback { result ->
            onResult(result)
        }
        // Set before the request, and cleared here when no form has to be shown, ads are already
        // allowed, or the update fails.
        ConsentFlow.isRequesting = true
        val consentHelper = ConsentHelper(context)
        val param = ConsentRequestParameters.Builder().build()
        // 请求权限
        consentHelper.consentInformation.requestConsentInfoUpdate(
            context,
            param,
            {
                // When a form is available it is shown with the wrapped callback and the flag
                // stays set; otherwise the flag is cleared and the result is reported as granted.
                consentHelper.consentInformation.let {
                    if (it.isConsentFormAvailable) {
                        consentHelper.show(context, callback)
                    } else {
                        ConsentFlow.isRequesting = false
                        callback.onGranted()
                    }
                }
            },
            {
                // 告知授权失败
                ConsentFlow.isRequesting = false
                onResult(false)
            }
        )
        // This check runs right after the update is started and reads the consent state already
        // stored. If ads are allowed, onResult(true) fires now, and it may fire again when the
        // update finishes.
        if (consentHelper.consentInformation.canRequestAds()) {
            ConsentFlow.isRequesting = false
            callback.onGranted()
            return true
        }
        return false
    }


    /**
     * Refreshes the consent info, then reports whether ads may be requested; a failed update
     * reports false.
     */
    @JvmStatic
    fun updateConsent(activity: Activity?, onResult: (Boolean) -> Unit) {
        // Google请求权限
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val request = ConsentRequestParameters.Builder().build()
        // 请求权限
        consentInformation.requestConsentInfoUpdate(
            activity,
            request,
            {
                onResult(consentInformation.canRequestAds())
            },
            ConsentFailureListener(onResult)
        )
    }


    /**
     * A specific type initializes only its own controller, while AdType.All initializes each of
     * the five; codes is non-null after the check above.
     */
    @JvmStatic
    fun initAdapters(context: Application, isDebug: Boolean, codes: Array<String>?, adType: AdType) {
        // A null or empty code array skips all initialization.
        if (codes.isNullOrEmpty()) return
        if (adType != AdType.All) {
            adapters[adType]?.initialize(context, codes!!, isDebug)
        } else {
            adapters.values.forEach { ad ->
                ad.initialize(context, codes!!, isDebug)
            }
        }
    }
}
