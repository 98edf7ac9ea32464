/*
 * Holds the NewsApi service: initStore configures the given Api with the application context, the
 * news base URL, a Gson converter, the exception handler and sign, token and retry interceptors,
 * then keeps the built service.
 */
package app.net.interceptor

import app.core.Api
import app.core.StoreHolder
import com.frame.work.base.Ktx
import com.google.gson.Gson
import app.network.ServerUrls
import network.auth.RetryInterceptor
import network.auth.SignInterceptor
import network.auth.TokenInterceptor
import retrofit2.converter.gson.GsonConverterFactory

object NewsApiProvider : StoreHolder<NewsApi>() {

    override fun initStore(api:Api<NewsApi>) {
        api.initApi2(
            Ktx.app,//Context
            ServerUrls.news,//String
            NewsApi::class.java,//Class<Service>
            ApiExceptionHandler(),//ErrorHandler<Service>
            GsonConverterFactory.create(Gson()),//Converter.Factory
            SignInterceptor(), TokenInterceptor(), RetryInterceptor()  // /Array<Interceptor>
        )
        // The non-null assertion throws if the Api built no service, and api stays null until
        // initStore runs.
        this.api = api.service!!
    }

    var api: NewsApi? = null

}
