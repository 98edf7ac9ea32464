package ads.mediation

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 轻量级 HTTP GET 请求工具，用于向指定 URL 发送 fire-and-forget 的 GET 请求。
 *
 * 内部懒加载单例 [OkHttpClient]，配置了连接/读写超时。
 * 调用方无需关心回调结果——仅按 fire-and-forget 模式发送，忽略响应体。
 */
object UrlPinger {
    /**
     * 懒加载的 OkHttpClient 单例，仅在首次访问时创建。
     *
     * 连接超时 10 秒，读写超时 25 秒。
     */
    private val clientHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OkHttpClient.Builder()
            .let { builder ->
                builder.dispatcher(Dispatcher())
                builder.connectTimeout(10L, TimeUnit.SECONDS)
                builder.writeTimeout(25L, TimeUnit.SECONDS)
                builder.readTimeout(25L, TimeUnit.SECONDS)
                builder.build()
            }
    }

    /**
     * 向指定 URL 发送 fire-and-forget 的 GET 请求。
     *
     * 该方法非阻塞式：提交异步请求后立即返回，不关注响应体。
     * 当传入的 URL 为空时，直接返回。
     *
     * @param url 要请求的目标地址（为空时直接返回）
     */
    @JvmStatic fun ping(url: String?) {
        // Null and "" return here. A malformed non-empty URL still reaches Request.Builder.url,
        // which throws IllegalArgumentException to the caller.
        if (url.isNullOrEmpty()) {
            return
        }

        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()

        // enqueue returns at once, and both callbacks run on OkHttp dispatcher threads.
        clientHolder.value.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // fire-and-forget：网络失败静默忽略
            }

            override fun onResponse(call: Call, response: Response) {
                // fire-and-forget：关闭响应体，不读取数据
                response.body?.close()
            }
        })
    }
}
