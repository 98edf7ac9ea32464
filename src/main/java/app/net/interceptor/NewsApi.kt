package app.net.interceptor

import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.news.entity.LocationReq
import com.norbefen.network.news.entity.WeatherCurrentReq
import com.norbefen.network.news.entity.WeatherCurrentResp
import com.norbefen.network.news.entity.WeatherDetailReq
import com.norbefen.network.news.entity.WeatherDetailResp
import com.norbefen.network.news.entity.WeatherLocationResp
import rk.b_2
import tk.a_2
import tk.o_2

/**
 * Each response payload is nullable inside BaseResponse, so callers must handle a missing body.
 */
interface NewsApi {

    @o_2("/api/weather/detail")
    suspend fun getWeatherDetail(@a_2 req: WeatherDetailReq): BaseResponse<WeatherDetailResp?>

    /**
     * Unlike the other two endpoints, this one is not suspend and returns a b_2 wrapper.
     */
    @o_2("/api/city/location")
    fun getLocation(@a_2 req: LocationReq): b_2<BaseResponse<WeatherLocationResp?>>

    @o_2("/api/weather/current")
    suspend fun getCurrentWeather(@a_2 req: WeatherCurrentReq): BaseResponse<WeatherCurrentResp?>
}
