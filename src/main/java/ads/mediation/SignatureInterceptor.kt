/*
 * This OkHttp interceptor adds four signing headers to every request that passes through it, plus
 * a request-bundle header when an app id is set. All values are computed once in the init block: a
 * JSON string of device, app, locale, operator and screen fields, a millisecond timestamp, a
 * 10-character random nonce, and the uppercased md5 result of the sorted parameters followed by
 * the app key. intercept only copies these stored values onto each request, so one instance sends
 * the same timestamp and nonce for its whole life. If building fails part way, the fields not yet
 * set keep their empty or zero defaults.
 */
package ads.mediation

import ads.AdsContext
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Locale
import java.util.TreeMap

/**
 * ## HTTP 请求签名拦截器
 *
 * 为经过的 HTTP 请求添加签名相关的请求头。
 *
 * ### 签名流程
 *
 * 1. **基础参数构建**（`init` 块）：收集设备信息、应用版本、SDK 版本、屏幕尺寸等基础参数，
 *    以 JSON 字符串添加到请求头 `base`
 * 2. **时间戳和随机数**：生成 Unix 毫秒时间戳（`timestamp`）和 10 位随机字母数字字符串（`nonce`）
 * 3. **签名计算**：将 `base`、`nonce`、`timestamp` 按键名字母序以 `key=value&` 拼接，再追加 `key=` 与密钥，
 *    做 MD5 哈希后转为大写
 * 4. **请求头注入**：在 [intercept] 方法中将签名相关 Header 注入到每个请求
 *
 * ### 请求头列表
 *
 * | Header | 说明 |
 * |--------|------|
 * | `base` | JSON 格式的基础参数（设备信息、应用信息等） |
 * | `nonce` | 10 位随机字符串 |
 * | `timestamp` | Unix 毫秒时间戳 |
 * | `sign` | MD5 签名值 |
 * | `x-forwarded-for`（可选） | 值为空时不添加 |
 * | `x-request-bundle`（可选） | 请求包标识 |
 *
 * 所有参数只在构造时生成一次，之后每个请求都使用相同的时间戳、随机串和签名。
 */
class SignatureInterceptor : Interceptor {

    /** 请求包标识（从 [AdGlobalState.appId] 读取），写入基础参数的 `rkpo` 字段并作为 `x-request-bundle` 请求头 */
    private var requestBundle = AdGlobalState.appId

    /** 基础参数 JSON 字符串，由 `init` 块构建 */
    private var baseParams: String = ""

    /** 10 位随机字符串 */
    private var nonce = ""

    /** MD5 签名值 */
    private var sign = ""

    /** Unix 毫秒时间戳 */
    private var timestamp = 0L

    /**
     * 实现 [Interceptor.intercept] 方法，注入签名 Header 到每个请求。
     *
     * 执行流程：
     * 1. 添加构造时生成的签名 Header（base, timestamp, nonce, sign）
     * 2. 可选添加 `x-forwarded-for` 和 `x-request-bundle` Header
     * 3. 使用新请求继续执行拦截器链
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if OkHttp passes a chain of another type.
        val realChain: RealInterceptorChain = chain as RealInterceptorChain
        val request = realChain.request()
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names is sent with both values.
        val newRequest = request.newBuilder().let { builder ->
            builder.addHeader("base", baseParams)
            builder.addHeader("timestamp", timestamp.toString())
            builder.addHeader("nonce", nonce)
            builder.addHeader("sign", sign)

            val xForwardedFor = ""
            if (!TextUtils.isEmpty(xForwardedFor)) {
                builder.addHeader("x-forwarded-for", xForwardedFor)
            }

            // requestBundle was read from AdGlobalState.appId when the interceptor was built, so
            // later changes to appId are not seen here.
            val packageName = requestBundle
            // x-request-bundle is sent only when appId is non-empty.
            if (!TextUtils.isEmpty(packageName)) {
                builder.addHeader("x-request-bundle", packageName)
            }

            builder.build()
        }
        return realChain.proceed(newRequest)
    }

    /**
     * This block comes after the property declarations, so their defaults are set first and then
     * overwritten here. It catches Exception only, so an Error escapes the constructor.
     */
    init {
        try {
            val context = AdsContext.getAppContext()

            // 1. 构建基础参数 JSON，包含设备信息、应用信息等
            val baseJson = JSONObject()
            baseJson.put("njem", 2)
            baseJson.put("rkpo", requestBundle)
            // Locale.ENGLISH keeps the lowercasing independent of the device locale.
            val brand = Build.BRAND.lowercase(Locale.ENGLISH)
            baseJson.put("lme8", brand)
            baseJson.put("euqc", Build.MODEL)
            val sdkInt = Build.VERSION.SDK_INT
            baseJson.put("nu7i", sdkInt.toString())
            baseJson.put("nu7i", sdkInt)
            val release = Build.VERSION.RELEASE
            baseJson.put("d7x2", release)

            // 获取系统语言信息
            val configuration = Resources.getSystem().configuration
            val systemCode = configuration.locales[0]
            val locales = configuration.locales
            val language = (if (locales.size() > 0) locales[0] else systemCode).language
            baseJson.put("nt93", language)

            // 应用版本信息
            val versionName = DeviceInfo2.getAppVersionName(context)
            baseJson.put("vj84", versionName)
            // 解析版本码（如果之前未获取到）
            if (DeviceInfo2.versionCode == 0 && context != null) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (DeviceInfo2.versionCode == 0) {
                        val code = packageInfo.versionCode
                        if (code != 0) {
                            DeviceInfo2.versionCode = code
                        }
                    }
                    if (TextUtils.isEmpty(DeviceInfo2.versionName)) {
                        val name = packageInfo.versionName
                        if (!TextUtils.isEmpty(name)) {
                            DeviceInfo2.versionName = name
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            val appVersionCode = DeviceInfo2.versionCode
            baseJson.put("ajl9", appVersionCode)

            // 包名
            val packageName: String = context?.packageName ?: ""
            baseJson.put("sci7", packageName)

            // 运营商信息
            val operator = DeviceInfo2.getNetworkOperator2(context)
            baseJson.put("xj6f", operator)
            baseJson.put("ztdh", AdGlobalState.networkName)
            baseJson.put("a8zm", AdGlobalState.countryCode)

            // SDK 版本号
            baseJson.put("xn0i", "1.9.0.5")
            baseJson.put("uhxv", 101090005)
            baseJson.put("yk3k", 1)

            // 屏幕宽度
            var screenWidth = DeviceInfo2.cachedIntFirst
            if (screenWidth <= 0) {
                screenWidth = Resources.getSystem().displayMetrics.widthPixels
                DeviceInfo2.cachedIntFirst = screenWidth
            }
            baseJson.put("screen_width", screenWidth)

            // 屏幕高度
            var screenHeight = DeviceInfo2.cachedIntSecond
            if (screenHeight <= 0) {
                screenHeight = Resources.getSystem().displayMetrics.heightPixels
                DeviceInfo2.cachedIntSecond = screenHeight
            }
            baseJson.put("screen_height", screenHeight)

            // 2. 生成签名所需的基础数据
            baseParams = baseJson.toString()
            val nonceList = mutableListOf<Char>()
            timestamp = System.currentTimeMillis()

            // 生成 10 位由数字和大小写字母（共 62 种字符）组成的随机串
            val allChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val random = SecureRandom()
            for (i in 0 until 10) {
                // nextInt(62) yields 0 to 61, matching the 62 characters of allChars, so every
                // index is valid.
                val index = random.nextInt(62)
                val char = allChars[index]
                nonceList.add(char)
            }

            nonce = nonceList.joinToString("")

            // 3. 计算签名：按字母序排列参数后拼接，MD5 哈希
            val paramSet = TreeMap<String, Any>()
            paramSet.put("base", baseParams)
            paramSet.put("nonce", nonce)
            paramSet.put("timestamp", timestamp)

            val signatureBuilder = StringBuilder()
            for ((key, value) in paramSet.entries) {
                if (!TextUtils.isEmpty(key) && key == "content") {
                    continue
                }
                signatureBuilder.append(key).append("=").append(value).append("&")
            }
            // The app key is appended last, outside the sorted map, with no trailing ampersand.
            signatureBuilder.append("key").append("=").append(AdGlobalState.appKey)

            val signatureStr = signatureBuilder.toString()
            val md5Sign = DeviceInfo2.md5(signatureStr)
            // If md5 returns null, the sign header is sent as an empty string.
            sign = md5Sign?.uppercase(Locale.ENGLISH) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
