/*
 * Retrofit suspend endpoint that POSTs to /shell/dinit with no body and resumes with the parsed
 * ConfigResponse.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

public interface InitApi {

    @POST("/shell/dinit")
    Object fetchDeviceInit(@NotNull Continuation<? super ConfigResponse> completion);
}
