/*
 * Adds device, signing and token headers to every outgoing request before it proceeds down the
 * chain. Empty POST bodies become "{}", device, locale and time-zone fields go into a JSON "base"
 * header, and a nonce and timestamp are added. A token is attached when one is needed, and a
 * missing token is fetched with a blocking init call. The signature is an uppercase MD5 hex of
 * base, nonce, timestamp and a key. If the call fails, the exception is turned into a response by
 * ApiClient.createErrorResponse instead of being thrown.
 */
package network.auth

import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.prefs.LanguageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonObject
import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.entity.req.InitReq
import com.norbefen.network.entity.resp.AuthResp
import crypto.AesUtils
import core.Core
import logging.Logger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.stats.SignUtil
import app.network.ApiClient
import app.network.UserCenter
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class SignInterceptor : Interceptor {
	private var retrying = false


	override fun intercept(chain: Interceptor.Chain): Response {
		val req = chain.request()
		val builder = req.newBuilder()
		if (req.method == "POST") {
			val body: RequestBody? = req.body
			// By operator precedence this reads body == null || (length <= 0 && type == null), so
			// a zero-length body that declares a content type is kept.
			if (body == null || body.contentLength() <= 0 && body.contentType() == null) {
				val empty: RequestBody =
					"{}".toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
				builder.post(empty)
			}
		}
		var base: String
		val baseObj = JsonObject()
		baseObj.addProperty("device_id", Core.instance.deviceId)
		baseObj.addProperty("platform", 1)
		baseObj.addProperty("device_model", "${Build.BRAND} ${Build.MODEL}")
		baseObj.addProperty("app_lang", LanguageUtils.currentLanguage())
		baseObj.addProperty("sys_lang", LanguageUtils.currentLanguage())
		baseObj.addProperty("client_version", "1.28.1")
		baseObj.addProperty("inner_version", 17012801)
		baseObj.addProperty("sys_version", Build.VERSION.RELEASE)
		baseObj.addProperty("channel", "")
		try {
			val timeZone = TimeZone.getDefault()
			var displayName = timeZone.getDisplayName(false, TimeZone.SHORT)
			// For example, an offset of +5:30 gives "GMT+5:30", and UTC gives plain "GMT".
			val GMTStr = SignUtils.getGmtOffsetString(timeZone)
			baseObj.addProperty("time_zone", GMTStr)
			Logger.log(Log.ASSERT, "Local: "
						+ "displayName "
						+ displayName + " "
						+ "GMTStr "
						+ GMTStr, null, false)
		} catch (e: Exception) {
		}
		baseObj.addProperty("package_name", "com.healthapplines.android.pedometer")
		baseObj.addProperty("guid", Core.instance.deviceId)
		baseObj.addProperty("network_type", NetworkUtils.getNetworkType().name)
		base = baseObj.toString()
		builder.addHeader("base", base)
		builder.addHeader("version", "10001")
		val nonce = SignUtil.randomString()
		val timestamp = System.currentTimeMillis()
		builder.addHeader("nonce", nonce)
		builder.addHeader("timestamp", timestamp.toString())

		val url = req.url.toString()
		val im = url.contains("/api/initApp")
		// T is false only for the init URL when there is no third-party login user; every other
		// request needs a token.
		val T = if (im) {
			if (UserCenter.getThirdLoginUser() == null) {
				Logger.log(Log.ASSERT, "initHeaders(AUTH_API) NotThirdLogin , So No token", null, false)
				false
			} else {
				UserCenter.token
				Logger.log(Log.ASSERT, "initHeaders(AUTH_API) isThirdLogin , So Need token", null, false)
				true
			}
		} else true
		if (T) {
			val token = UserCenter.token
			if (!TextUtils.isEmpty(token)) {
				builder.addHeader("token", token)
			} else {
				// The init URL is excluded so that the initAppCall made below never starts another
				// token fetch of its own.
				if (!url.contains("/api/initApp")) synchronized(this) {
					// Read again under the lock, because a thread that held the lock before this
					// one may already have stored a token.
					val fresh = UserCenter.token
					if (!TextUtils.isEmpty(fresh)) {
						builder.addHeader("token", fresh)
						return@synchronized
					}
					// retrying is still true here only when an earlier init attempt threw before
					// it was reset below, so this caller waits two seconds before trying again.
					if (retrying) {
						Thread.sleep(1000 * 2L)
					}
					Logger.log(Log.ERROR, "没有init token = null $url", "StepLog", false)
					retrying = true

					val response = ApiClient.api.initAppCall(InitReq(UserCenter.getThirdLoginType())).execute()
					val body1: BaseResponse<AuthResp>? = response.body()

					// If the body is null or code is not 0, no token header is added and the
					// request still goes out without one.
					var initOk = false
					if (body1 != null) {
						if (body1.code == 0) {
							UserCenter.updateAuthResp(UserCenter.isVipActive(), false, body1.data)
							initOk = true
						}
					}

					if (initOk) {
						Logger.log(Log.ERROR, "init 成功", "StepLog", false)
						builder.addHeader("token", UserCenter.token)
					}

					retrying = false
				}
			}
		}
		// The base text here is the exact string sent in the header, joined in a fixed order:
		// base, nonce, timestamp, then key.
		val sb = StringBuffer("base=")
			.append(base)
			.append("&nonce=")
			.append(nonce)
			.append("&timestamp=")
			.append(timestamp)
			.append("&key=")
			.append("YOUR_SIGN_KEY")
		var sign = ""
		try {
			val instance = MessageDigest.getInstance("MD5")
			val digest = instance.digest(sb.toString().toByteArray(charset("UTF-8")))
			val sb2 = StringBuilder()
			for (b in digest) {
				// The mask turns the signed byte into 0..255, so -1 becomes 255 and gives "ff".
				// The zero pad keeps every byte at two hex digits, 32 in total.
				val i = b.toInt() and 0xFF
				if (i < 16) {
					sb2.append("0")
				}
				sb2.append(Integer.toHexString(i))
			}
			sign = sb2.toString()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// If MD5 failed, sign is still empty and an empty header is sent.
		builder.addHeader("sign", sign.toUpperCase(Locale.getDefault()))
		var response = try {
			builder.build().run { chain.proceed(this) }
		} catch (e: Exception) {
			ApiClient.createErrorResponse(e, req)
		}
		return response
	}

	object SignUtils {
		fun getGmtOffsetString(timeZone: TimeZone): String {
			// The offset is taken at the current instant, so daylight saving is included. Kotlin's
			// % keeps the dividend's sign: -3:30 gives mod -1800000 and hours -3, abs turns the
			// minutes into 30, and the result is "GMT-3:30".
			var msOffset = timeZone.getOffset(System.currentTimeMillis())
			val mod = msOffset % (1000 * 60 * 60)
			msOffset /= (1000 * 60 * 60)
			val minOffset: Int = abs(mod / (1000 * 60))
			val builder = StringBuffer("GMT")
			// Only positive hours get an explicit "+"; negative hours carry their own "-", and
			// zero hours add nothing.
			builder.append(if (msOffset > 0) "+" else "").append(if (msOffset != 0) msOffset else "")
				.append(if (minOffset != 0) (if (minOffset < 10) ":0" else ":") + minOffset else "").toString()
			return builder.toString()
		}

		/**
		 * The key is the last 16 characters of the constant followed by userId. It is passed as
		 * both the key and the third argument to decrypt sign_key, and the result is then used the
		 * same way to decrypt the payload.
		 */
		fun decryptPayload(sign_key: String, encrypt_buffer: String): String {
			val tkey = "YOUR_16_BYTE_KEY" + UserCenter.userId
			val realKey = tkey.substring(tkey.length - 16)
			val realSkey = AesUtils.decrypt(sign_key, realKey, realKey)
			return AesUtils.decrypt(encrypt_buffer, realSkey, realSkey)
		}
	}
}
