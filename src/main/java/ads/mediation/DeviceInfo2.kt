package ads.mediation

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.nio.charset.Charset
import java.security.MessageDigest

object DeviceInfo2 {
    @JvmField var cachedIntFirst = 0
    @JvmField var cachedIntSecond = 0
    @JvmField var cachedTextFirst = ""
    @JvmField var cachedTextSecond = ""
    @JvmField var networkOperator = ""
    @JvmField var versionName = ""
    @JvmField var versionCode = 0

    @JvmStatic
    fun getNetworkOperator2(ref: Context?): String {
        // Cached once non-empty; an empty operator is queried again on the next call.
        if (TextUtils.isEmpty(networkOperator)) {
            networkOperator = (ref?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator ?: ""
        }
        return networkOperator
    }

    /**
     * Returns 32 lowercase hex chars of the MD5 of the UTF-8 bytes; null input gives null, setup
     * failure gives "".
     */
    @JvmStatic
    fun md5(input: String?): String? {
        if (input == null) {
            return null
        }
        val md5Instance: MessageDigest
        try {
            md5Instance = MessageDigest.getInstance("MD5")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        val bytes: ByteArray
        try {
            bytes = input.toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        val bs = md5Instance.digest(bytes)
        val itorSeg = StringBuilder()
        for (b in bs) {
            val value = b.toInt() and 0xff
            // Pads single-digit bytes, e.g. 0x0a → "0a", so each byte takes two chars.
            if (value < 16) {
                itorSeg.append("0")
            }
            itorSeg.append(Integer.toHexString(value))
        }
        return itorSeg.toString()
    }

    @JvmStatic
    fun getAppVersionName(context: Context?): String {
        // Read only until a non-empty name is cached; versionCode is filled as a side effect while
        // still 0. Errors are ignored and "" is returned.
        if (versionName.isEmpty() && context != null) {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                if (versionCode == 0) {
                    val code = packageInfo.versionCode
                    if (code != 0) {
                        versionCode = code
                    }
                }
                if (TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(packageInfo.versionName)) {
                    versionName = packageInfo.versionName ?: ""
                }
            } catch (ignored: Throwable) {
            }
        }
        return versionName
    }
}
