/*
 * Turns a Retrofit response body into T with the given Gson TypeAdapter. When parsing fails, it
 * returns null instead of throwing.
 */
package app.network.gson

import app.network.UserCenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.StringReader

class GsonResponseBodyConverter<T>(
    gson: Gson,
    val adapter: TypeAdapter<T>,
    val httpUrl: String
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // The body is read into a string first, so it can still be logged after a failed parse.
        val body = value.string()
        try {
            val reader = StringReader(body)
            return adapter.read(JsonReader(reader))
        } catch (e: Exception) {
            // Parse failures are sent to Crashlytics with the user id, request URL and raw body,
            // then swallowed.
            FirebaseCrashlytics.getInstance().setUserId(UserCenter.userId.toString())
            FirebaseCrashlytics.getInstance()
                .log("url:$httpUrl http body:$body")
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            value.close()
        }
        return null
    }


}
