/*
 * Defines the Retrofit endpoint that posts a request body to /dbid and parses an AdResponse, plus
 * a factory that builds the client. Every create call builds a new OkHttpClient with signing,
 * full-body logging and fixed timeouts.
 */
package ads.mediation

import app.network.ServerUrls
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * With a leading slash, Retrofit resolves the path against the host root, ignoring any path in
     * the base URL.
     */
    @POST("/dbid")
    suspend fun fetchDbId(
        @Body request: AdConfigResponse3
    ): AdResponse

    object ApiFactory {
        @JvmStatic
        fun create(): ApiService {
            val logging = HttpLoggingInterceptor()
                .apply {
                    // BODY level logs the headers and full bodies of both requests and responses.
                    level = HttpLoggingInterceptor.Level.BODY
                }

            val client = OkHttpClient.Builder()
                .apply {
                    // Application interceptors run in the order added, so logging sees the request
                    // as it leaves SignatureInterceptor.
                    addInterceptor(
                        SignatureInterceptor()
                    )
                    addInterceptor(logging)
                    connectTimeout(10, TimeUnit.SECONDS)
                    readTimeout(25, TimeUnit.SECONDS)
                    writeTimeout(25, TimeUnit.SECONDS)
                }
                .build()

            return Retrofit.Builder()
                .apply {
                    // Retrofit requires this base URL to end with a slash, or build throws
                    // IllegalArgumentException.
                    baseUrl(ServerUrls.adConfig)
                    client(client)
                    addConverterFactory(GsonConverterFactory.create(Gson()))
                }
                .build()
                .create(ApiService::class.java)
        }
    }
}
