/*
 * Retrofit service for the news backend, with three POST endpoints. Each endpoint sends its
 * request object as the body through the configured converter and gets back a BaseResponse
 * wrapping a nullable payload.
 */
package app.net.interceptor

import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.news.entity.LocationReq
import com.norbefen.network.news.entity.WeatherCurrentReq
import com.norbefen.network.news.entity.WeatherCurrentResp
import com.norbefen.network.news.entity.WeatherDetailReq
import com.norbefen.network.news.entity.WeatherDetailResp
import com.norbefen.network.news.entity.WeatherLocationResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface NewsApi {

    /**
     * Must be called from a coroutine, and Retrofit suspends the caller until the response
     * arrives.
     */
    @POST("/api/weather/detail")
    suspend fun getWeatherDetail(@Body req: WeatherDetailReq): BaseResponse<WeatherDetailResp?>

    /**
     * Unlike the other two endpoints, this one is not suspend and returns a Call.
     */
    @POST("/api/city/location")
    fun getLocation(@Body req: LocationReq): Call<BaseResponse<WeatherLocationResp?>>

    @POST("/api/weather/current")
    suspend fun getCurrentWeather(@Body req: WeatherCurrentReq): BaseResponse<WeatherCurrentResp?>
}
