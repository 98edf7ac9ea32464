package ads.mediation;

import continuations.Continuation;
import http.PostRequest;

import org.jetbrains.annotations.NotNull;

public interface InitApi {

    /**
     * POST with no request body. The parsed response arrives through the continuation.
     */
    @PostRequest("/shell/dinit")
    Object fetchDeviceInit(@NotNull Continuation<? super InitResponse> completion);
}
