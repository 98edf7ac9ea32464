package app.net.interceptor

import app.core.Api
import app.core.StoreHolder
import com.frame.work.base.Ktx
import com.google.gson.Gson
import network.auth.RetryInterceptor
import network.auth.TokenInterceptor
import wj.y_2
import app.network.gson.a_2

object NewsApiProvider : StoreHolder<NewsApi>() {

    override fun initStore(api:Api<NewsApi>) {
        Api.initApi2(
            api,
            application = Ktx.app,//Context
            baseUrl = "https://api.example",//String
            service = NewsApi::class.java,//Class<Service>
            errorHandler = ApiExceptionHandler(),//ErrorHandler<Service>
            converterFactory =  a_2(Gson()),//Converter.Factory
            interceptors = arrayOf<y_2>(HeaderSignInterceptor(), TokenInterceptor(),RetryInterceptor())  // /Array<Interceptor>
        )
        // Throws NullPointerException if initApi2 leaves service unset.
        this.api = api.service!!
    }

    /**
     * Stays null until initStore has run.
     */
    var api: NewsApi? = null

}
