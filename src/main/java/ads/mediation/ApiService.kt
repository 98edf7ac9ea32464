package ads.mediation

import com.google.gson.Gson
import java.util.concurrent.TimeUnit

interface ApiService {
    @tk.o_2("/dbid")
    suspend fun fetchDbId(
        @tk.a_2 request: AdConfigResponse3
    ): AdResponse

    object ApiFactory {
        /**
         * Builds a new client and service on every call; a caller that needs one shared instance
         * must keep the result.
         */
        @JvmStatic
        fun create(): ApiService {
            val logging = jk.a_2(androidx.appcompat.widget.a_2())
                .apply {
                    c = jk.a_2.a_3.BODY
                }

            val client = wj.b0_2.a_2()
                .apply {
                    a(
                        SignatureInterceptor()
                    )
                    a(logging)
                    b(10, TimeUnit.SECONDS)
                    c(25, TimeUnit.SECONDS)
                    d(25, TimeUnit.SECONDS)
                }
                .let {
                    wj.b0_2(it)
                }

            return rk.a0_2.b_2()
                .apply {
                    a(AdGlobalState.userAgent)
                    b = client
                    d.add(sk.a_2(Gson()))
                }
                .b()
                .b(ApiService::class.java)
        }
    }
}
